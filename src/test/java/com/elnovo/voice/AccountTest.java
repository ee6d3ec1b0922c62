/*
 * Runs two end-to-end flows through AppTestBase against the backend. The first resets a password
 * from the login screen with an SMS code and then logs in with the new password. The second starts
 * a saved session that has no mobile, lands on the bind screen, and binds a number.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.ui.BogoVoiceLoginActivity;
import com.elnovo.voice.ui.CuckooAuthPhoneActivity;
import com.elnovo.voice.ui.ForgentPasswardActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;

import org.junit.Test;

/** A5, A6: resetting the password, binding a mobile. */
public class AccountTest extends AppTestBase {


    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        start(SplashActivity.class);
        BogoVoiceLoginActivity login = next(BogoVoiceLoginActivity.class);
        click(login, R.id.forget_ped_tv);
        ForgentPasswardActivity reset = next(ForgentPasswardActivity.class);
        type(reset, R.id.et_pwd_mobile, "13800000003");
        click(reset, R.id.send_code_tv);
        // Consumes the toast from sending the code, so the next toast() returns the answer to
        // submit.
        toast();
        String code = smsCode("13800000003");
        // Changes only the sixth digit of the real code (0 becomes 1, anything else becomes 0), so
        // the code is surely wrong but keeps its length: 482917 becomes 482910.
        type(reset, R.id.et_pwd_code, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        type(reset, R.id.et_pwd, "newpass1");
        click(reset, R.id.submit);
        assertEquals("验证码错误", toast());
        type(reset, R.id.et_pwd_code, code);
        click(reset, R.id.submit);
        assertEquals("密码修改成功", toast());
        // The login screen is still alive underneath, so the test reuses the same instance once
        // the reset screen finishes.
        waitUntil(reset::isFinishing);

        type(login, R.id.et_pwd_mobile, "13800000003");
        // Any password other than the new one must be rejected.
        type(login, R.id.et_pwd_code, "123456");
        click(login, R.id.click);
        assertEquals("手机号或密码错误", toast());
        type(login, R.id.et_pwd_code, "newpass1");
        click(login, R.id.click);
        next(MainActivityNewActivity.class);
    }

    @Test
    public void accountWithoutMobileMustBindOne() throws Exception {
        // An empty mobile makes the saved session lack a phone, which sends start-up to the bind
        // screen.
        loggedIn("100002", "seed-token-100002", "");
        start(SplashActivity.class);
        CuckooAuthPhoneActivity bind = next(CuckooAuthPhoneActivity.class);
        // The config makes binding mandatory: no way to skip it.
        assertEquals(View.GONE, bind.findViewById(R.id.btn_jump).getVisibility());
        type(bind, R.id.et_phone, "13900000004");
        click(bind, R.id.tv_send_code);
        toast();
        type(bind, R.id.ed_code, smsCode("13900000004"));
        click(bind, R.id.btn_submit);
        next(MainActivityNewActivity.class);
        assertEquals("13900000004", SaveData.getInstance().getUserInfo().getMobile());
    }
}
