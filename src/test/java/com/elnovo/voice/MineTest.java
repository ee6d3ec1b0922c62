package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.InviteWebViewActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;
import com.elnovo.voice.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** F1-F4: the mine tab, editing the profile, a user's home page, fans, follows, visitors and history. */
public class MineTest extends AppTestBase {

    /** A new user, signed up through the backend, so that its counts are this test's alone. */
    protected JSONObject newUser(String mobile) throws Exception {
        call("/login_api/code?mobile=" + mobile);
        return call("/login_api/do_registered?mobile=" + mobile + "&password=123456&code=" + smsCode(mobile)).getJSONObject("data");
    }

    protected static String auth(JSONObject user) {
        return "uid=" + user.getString("id") + "&token=" + user.getString("token");
    }

    /** Like next, keeping the controller so that the test can bring the screen back to the front. */
    protected <T extends Activity> ActivityController<T> nextController(Class<T> cls) {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Logs the user in, opens the main screen on the mine tab and waits for its header. */
    protected ActivityController<MainActivityNewActivity> mineTab(JSONObject user) {
        loggedIn(user.getString("id"), user.getString("token"), user.getString("mobile"));
        start(SplashActivity.class);
        ActivityController<MainActivityNewActivity> main = nextController(MainActivityNewActivity.class);
        ((LinearLayout) main.get().findViewById(R.id.main_tabs)).getChildAt(4).performClick();
        waitUntil(() -> main.get().findViewById(R.id.ming_id) != null
                && text(main.get(), R.id.ming_id).equals("ID  " + user.getString("id")));
        return main;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page at url, as the web view would load it. */
    private String page(String url) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    /** Hands the page's first link that starts with prefix to the web screen's client, as a tap on it would. */
    private void tapLink(WebViewActivity web, String prefix) throws Exception {
        WebView view = web.findViewById(R.id.web_view);
        String url = shadowOf(view).getLastLoadedUrl();
        Matcher link = Pattern.compile("href=\"(" + Pattern.quote(prefix) + "[^\"]*)\"").matcher(page(url));
        assertTrue("no " + prefix + " link on " + url, link.find());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link.group(1).replace("&amp;", "&")));
    }

    @Test
    public void mineTabCountsAndPages() throws Exception {
        JSONObject me = newUser("13911190001");
        JSONObject other = call("/login_api/do_mobile_pass?mobile=13800000006&password=123456").getJSONObject("data");
        call("/user_api/get_user_page_info?" + auth(other) + "&to_user_id=" + me.getString("id"));
        call("/user_api/get_user_page_info?" + auth(me) + "&to_user_id=100005");
        call("/user_api/get_user_page_info?" + auth(me) + "&to_user_id=100003");
        MainActivityNewActivity main = mineTab(me).get();
        waitUntil(() -> text(main, R.id.count_history).equals("2"));
        assertEquals("1", text(main, R.id.count_visitors));

        // The wallet's page: a recharge goes to the payment stand-in, which leaves it unpaid.
        click(main, R.id.mine_wallet_market_ll);
        WebViewActivity wallet = next(WebViewActivity.class);
        assertEquals(ConfigModel.getInitData().getApp_h5().getMy_wallet(), shadowOf((WebView) wallet.findViewById(R.id.web_view)).getLastLoadedUrl());
        tapLink(wallet, "wallet://open_native");
        toastShows("支付未完成");
        assertEquals(0, call("/user_api/get_user_center_info?" + auth(me)).getJSONObject("data").getIntValue("coin"));

        // Inviting: the page's share opens the share sheet; sharing fails, the QR code shows the link.
        click(main, R.id.mine_get_money_ll);
        InviteWebViewActivity invite = next(InviteWebViewActivity.class);
        tapLink(invite, "invite_share");
        Dialog share = ShadowDialog.getLatestDialog();
        LinearLayout sheet = (LinearLayout) ((android.view.ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(0).performClick();
        toastShows("分享失败");
        sheet.getChildAt(4).performClick();
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode);
        assertTrue(qr.getDrawable() != null);
    }
}
