/*
 * Robolectric tests of the login screen reached from the splash screen, using the base class's
 * typing, clicking, toast and sms-code helpers against the test backend. openLogin starts the
 * splash screen with no saved session, so the login screen is the next one started. Each test then
 * goes to the profile or main screen, and checks the saved account in SaveData or the uploaded
 * avatar on the server.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.ui.BogoVoiceLoginActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.PerfectRegisterInfoNewActivity;
import com.elnovo.voice.ui.SplashActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** A2-A4: the login screen, as reached from the launcher. */
public class LoginTest extends AppTestBase {

    /**
     * No session is seeded, so the splash screen opens the login screen, which next takes from the
     * queue of started screens.
     */
    private BogoVoiceLoginActivity openLogin() {
        start(SplashActivity.class);
        return next(BogoVoiceLoginActivity.class);
    }


    @Test
    public void signUpThenPasswordLogin() throws Exception {
        BogoVoiceLoginActivity login = openLogin();
        // The same mobile is later given a code and a password, so a new account is made by code
        // and password together.
        type(login, R.id.et_pwd_mobile, "13900000002");
        click(login, R.id.click_b);
        // The sms code is fetched from the server by smsCode after the toast confirms it was sent.
        click(login, R.id.send_code_tv);
        assertEquals("验证码已发送", toast());
        type(login, R.id.et_sms_code, smsCode("13900000002"));
        type(login, R.id.et_pwd_code, "secret1");
        click(login, R.id.click);
        // A new account completes its profile first; back on the login screen, log in by password.
        next(PerfectRegisterInfoNewActivity.class);
        click(login, R.id.click_b);
        // An empty mobile is refused locally, with the app's own string, before any request is
        // made.
        type(login, R.id.et_pwd_mobile, "");
        click(login, R.id.click);
        assertEquals(login.getString(R.string.plase_input_correct_mobile), toast());
        type(login, R.id.et_pwd_mobile, "13800000001");
        type(login, R.id.et_pwd_code, "wrong-password");
        click(login, R.id.click);
        // A wrong password reaches the server, whose message is shown as the toast.
        assertEquals("手机号或密码错误", toast());
        type(login, R.id.et_pwd_code, "123456");
        click(login, R.id.click);
        // Seeded mobile 13800000001 with password 123456 logs in as user 100001, and the main
        // screen opens.
        next(MainActivityNewActivity.class);
        assertEquals("100001", SaveData.getInstance().getId());
    }

    @Test
    public void newUserLogsInByCodeAndCompletesProfile() throws Exception {
        BogoVoiceLoginActivity login = openLogin();
        // code_login_tv switches to code login, so no password is typed.
        click(login, R.id.code_login_tv);
        type(login, R.id.et_pwd_mobile, "13900000003");
        click(login, R.id.send_code_tv);
        // The toast is taken only to clear it before the next step.
        toast();
        type(login, R.id.et_sms_code, smsCode("13900000003"));
        click(login, R.id.click);
        PerfectRegisterInfoNewActivity perfect = next(PerfectRegisterInfoNewActivity.class);

        type(perfect, R.id.et_name, "新朋友");
        // cb_woman is saved as sex 2, which is checked at the end.
        click(perfect, R.id.cb_woman);
        click(perfect, R.id.et_date);
        // Confirming the date dialog untouched gives 1990-01-01.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("1990-01-01", ((android.widget.TextView) perfect.findViewById(R.id.et_date)).getText().toString());
        // The picture picker opens, and answers with a cropped avatar.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS");
        click(perfect, R.id.iv_avatar);
        Intent picker = shadowOf(perfect).getNextStartedActivity();
        // The picker is only checked, not run; its result is given by hand below.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        File avatar = File.createTempFile("avatar", ".png");
        // Three known bytes, so the upload can be checked by size.
        Files.write(avatar.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(avatar.getPath());
        // The cut path is set as well, since the avatar is cropped.
        media.setCutPath(avatar.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picker's answer is a list holding one item, under the library's selection key.
        shadowOf(perfect).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Submitting uploads the avatar and saves the profile before the main screen opens.
        click(perfect, R.id.btn_submit);

        next(MainActivityNewActivity.class);
        assertEquals("新朋友", SaveData.getInstance().getUserInfo().getUser_nickname());
        assertEquals(2, SaveData.getInstance().getUserInfo().getSex());
        String avatarUrl = SaveData.getInstance().getUserInfo().getAvatar();
        // The saved avatar URL must serve the 3 bytes that were picked.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(avatarUrl).build()).execute()) {
            assertEquals(3, r.body().bytes().length);
        }
    }

    @Test
    public void weChatAndQqAnswerNotSignedIn() {
        BogoVoiceLoginActivity login = openLogin();
        // With no client for either sign-in signed in, each answers with the auth failure string.
        click(login, R.id.click_wx);
        assertEquals(login.getString(R.string.auth_login_fail), toast());
        click(login, R.id.click_qq);
        assertEquals(login.getString(R.string.auth_login_fail), toast());
        // Neither button starts a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
