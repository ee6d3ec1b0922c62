/*
 * Three launches from SplashActivity. With no stored session the app opens login and holds the
 * config answer. With a seeded session it opens the main screen with five tabs. With a token the
 * backend rejects, opening the mine tab sends the app back to login and clears the session.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnovo.voice.manage.SaveData;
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
        // Both values come from the loaded config; the agreement link is built on api, the backend
        // base the tests talk to.
        assertEquals(1, ConfigModel.getInitData().getIs_binding_mobile());
        assertEquals(api + "/h5/user_agreement", ConfigModel.getInitData().getApp_h5().getUser_agreement());
    }

    @Test
    public void loggedInStartOpensMainWithItsTabs() {
        loggedIn("100001", "seed-token-100001", "13800000001");
        start(SplashActivity.class);
        MainActivityNewActivity main = next(MainActivityNewActivity.class);
        LinearLayout tabs = main.findViewById(R.id.main_tabs);
        // The fifth child, index 4, is the mine tab, the one the other tests click.
        assertEquals(5, tabs.getChildCount());
        assertEquals(main.getString(R.string.tab_mine), ((TextView) tabs.getChildAt(4)).getText().toString());
    }

    /** A8: an answer of 10001 (here the mine tab's, for a token the backend no longer knows) logs out. */
    @Test
    public void expiredSessionLogsOutToLogin() {
        // The token does not follow the seed-token pattern, so the backend does not know it.
        loggedIn("100001", "expired-token", "13800000001");
        start(SplashActivity.class);
        MainActivityNewActivity main = next(MainActivityNewActivity.class);
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(4).performClick();
        // Only the mine tab's request is made here, so the return to login comes from its 10001
        // answer.
        next(BogoVoiceLoginActivity.class);
        assertFalse(SaveData.getInstance().isLogin());
    }
}
