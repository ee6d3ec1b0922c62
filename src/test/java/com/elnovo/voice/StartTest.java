package com.elnovo.voice;

import static org.junit.Assert.assertEquals;

import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.BogoVoiceLoginActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;

import org.junit.Test;

/** A1: the launcher loads the config, then opens login when logged out and the main screen when logged in. */
public class StartTest extends AppTestBase {

    @Test
    public void loggedOutStartLoadsConfigAndOpensLogin() {
        start(SplashActivity.class);
        next(BogoVoiceLoginActivity.class);
        assertEquals(1, ConfigModel.getInitData().getIs_binding_mobile());
        assertEquals(api + "/h5/user_agreement", ConfigModel.getInitData().getApp_h5().getUser_agreement());
    }

    @Test
    public void loggedInStartOpensMain() {
        loggedIn("100001", "seed-token-100001", "13800000001");
        start(SplashActivity.class);
        next(MainActivityNewActivity.class);
    }
}
