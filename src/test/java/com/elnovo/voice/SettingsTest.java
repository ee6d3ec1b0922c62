/*
 * Both tests reach SettingActivityNew the same way. They log a user in, start at the splash
 * screen, switch to the fifth main tab and tap its settings row. One test then logs out. The other
 * registers a new mobile through the backend and cancels that account on the cancel screen with
 * the SMS code, after a wrong code is refused. It then checks that the backend no longer accepts
 * the account's password.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.ui.BogoVoiceLoginActivity;
import com.elnovo.voice.ui.CuckooAccountSecureActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SettingActivityNew;
import com.elnovo.voice.ui.SplashActivity;
import com.elnovo.voice.ui.UnRegeistActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A7: settings from the mine tab: log out; account security and cancelling the account. */
public class SettingsTest extends AppTestBase {

    private SettingActivityNew openSettings(String id, String token, String mobile) {
        // The session is stored before the splash screen starts, so it goes to the main screen
        // rather than to login.
        loggedIn(id, token, mobile);
        start(SplashActivity.class);
        MainActivityNewActivity main = next(MainActivityNewActivity.class);
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(4).performClick();
        // The settings row only exists once the mine tab's layout has been put in.
        waitUntil(() -> main.findViewById(R.id.mine_setting_ll) != null);
        // The mine tab hands on the mobile its user-center answer gave.
        waitUntil(() -> ((TextView) main.findViewById(R.id.ming_id)).getText().toString().startsWith("ID"));
        click(main, R.id.mine_setting_ll);
        return next(SettingActivityNew.class);
    }

    @Test
    public void logOut() {
        // Same seeded login pattern as RoomTestBase: the token is "seed-token-" plus the id.
        click(openSettings("100001", "seed-token-100001", "13800000001"), R.id.ll_login_out);
        next(BogoVoiceLoginActivity.class);
        assertFalse(SaveData.getInstance().isLogin());
    }

    @Test
    public void cancelAccountWithTheCodeSentToItsMobile() throws Exception {
        // A new registration rather than a seeded user, so the account being cancelled is not one
        // the other tests log in as.
        String mobile = "13900000005";
        // A code has to be sent before registering; smsCode(mobile) reads it for the registration
        // call.
        call("/login_api/code?mobile=" + mobile);
        JSONObject user = call("/login_api/do_registered?mobile=" + mobile + "&password=123456&code=" + smsCode(mobile)).getJSONObject("data");
        click(openSettings(user.getString("id"), user.getString("token"), mobile), R.id.ll_account_secure);
        CuckooAccountSecureActivity secure = next(CuckooAccountSecureActivity.class);
        // Waiting for the mobile to show means the account data has loaded before the cancel row
        // is tapped.
        waitUntil(() -> mobile.contentEquals(((TextView) secure.findViewById(R.id.tv_mobile_status)).getText()));
        click(secure, R.id.ll_unregeist);
        // Tapping the cancel row first shows an agreement dialog; its right button goes on to the
        // cancel screen.
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_right).performClick();
        UnRegeistActivity cancel = next(UnRegeistActivity.class);
        click(cancel, R.id.tv_send_code);
        toastShows("验证码已发送");
        // The typed code can never equal the real one: "111111" when the real code is "000000",
        // otherwise "000000".
        type(cancel, R.id.et_code, "000000".equals(smsCode(mobile)) ? "111111" : "000000");
        click(cancel, R.id.btn_unregeist);
        toastShows("验证码错误");
        // The code is read again after tv_send_code, so it is the one the cancel screen had sent.
        type(cancel, R.id.et_code, smsCode(mobile));
        click(cancel, R.id.btn_unregeist);
        toastShows("账号已注销");
        next(BogoVoiceLoginActivity.class);
        // With the account cancelled, the same mobile and password that registered it now get the
        // backend's wrong-credentials message.
        assertEquals("手机号或密码错误", call("/login_api/do_mobile_pass?mobile=" + mobile + "&password=123456").getString("msg"));
    }
}
