package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.live.activity.LiveAudienceActivity;
import com.elnovo.live.activity.LiveAudienceEndActivity;
import com.elnovo.live.activity.LiveBroadcastActivity;
import com.elnovo.live.activity.LiveBroadcastEndActivity;
import com.elnovo.voice.ui.LiveReadyActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** G1-G6: live video from the main screen's live tab. */
public class LiveTest extends AppTestBase {
    /** The screens a test opened; destroyed after it, as Android would once they finish. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Waits for the app to open a screen, checks it is cls, and brings it up. */
    private <T extends Activity> T open(Class<T> cls) {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Destroys a screen that finished. */
    private void close(Activity screen) {
        opened.removeIf(c -> c.get() == screen && c.destroy() != null);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in the seeded user and opens the live tab. */
    private MainActivityNewActivity liveTab(String id) {
        loggedIn(id, "seed-token-" + id, "1380000000" + id.charAt(5));
        start(SplashActivity.class);
        MainActivityNewActivity main = open(MainActivityNewActivity.class);
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(2).performClick();
        waitUntil(() -> main.findViewById(R.id.roll_view_viewpage) != null);
        return main;
    }

    /** The names a live list page shows. */
    private static List<String> names(ViewPager pager, int page) {
        RecyclerView list = findList(((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView());
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_common_title);
            if (title != null) names.add(title.getText().toString());
        }
        return names;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view showing the text, in a dialog or screen (a dialog's action has no id). */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            target.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void tapInDialog(String text) {
        assertTrue(text, tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The live the host is running now, as the hot list gives it. */
    private JSONObject liveOf(String host) throws Exception {
        for (Object live : call("/live_api/hot").getJSONObject("data").getJSONArray("data")) {
            if (host.equals(((JSONObject) live).getString("user_id"))) return (JSONObject) live;
        }
        return null;
    }

    /** The host goes live, as their app would, and answers the live. */
    private JSONObject goLive(String host, String title) throws Exception {
        return call("/live_api/live_start?uid=" + host + "&token=seed-token-" + host + "&title=" + title).getJSONObject("data");
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void goLiveSeeAViewerJoinAndEndWithTheSummary() throws Exception {
        MainActivityNewActivity main = liveTab("100001");
        click(main, R.id.tv_start_live);
        LiveReadyActivity ready = open(LiveReadyActivity.class);
        type(ready, R.id.live_ready_title_et, "小鹿开播啦");
        click(ready, R.id.live_ready_start_btn);
        LiveBroadcastActivity live = open(LiveBroadcastActivity.class);
        String lid = liveOf("100001").getString("lid");
        assertEquals(1, call("/live_api/userJoin?uid=100003&token=seed-token-100003&lid=" + lid).getIntValue("code"));
        waitUntil(() -> "1人".equals(text(live, R.id.this_player_number)));
        click(live, R.id.live_room_close);
        tapInDialog("确定");
        LiveBroadcastEndActivity end = open(LiveBroadcastEndActivity.class);
        assertEquals("1", text(end, R.id.tv_live_look_num));
        assertEquals(null, liveOf("100001"));
    }

    /** Opens the live of the host named, from the live tab's hot list. */
    private LiveAudienceActivity watch(ViewPager pager, String name) {
        waitUntil(() -> names(pager, 0).contains(name));
        RecyclerView list = findList(((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView());
        list.getChildAt(names(pager, 0).indexOf(name)).performClick();
        return open(LiveAudienceActivity.class);
    }

    private boolean inLive(String lid, String uid) throws Exception {
        return call("/live_api/userList?page=1&lid=" + lid).getJSONObject("data").getJSONArray("data").toJSONString().contains("\"" + uid + "\"");
    }

    private static void await(Callable<Boolean> condition) {
        waitUntil(() -> {
            try {
                return condition.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void watchALiveLeaveAndSeeItsEnd() throws Exception {
        String lid = goLive("100005", "大熊的直播").getString("lid");
        ViewPager pager = liveTab("100004").findViewById(R.id.roll_view_viewpage);
        LiveAudienceActivity live = watch(pager, "大熊");
        await(() -> inLive(lid, "100004"));
        waitUntil(() -> "大熊".equals(text(live, R.id.this_player_name)));
        click(live, R.id.live_room_close);
        waitUntil(live::isFinishing);
        close(live);
        await(() -> !inLive(lid, "100004"));

        LiveAudienceActivity again = watch(pager, "大熊");
        await(() -> inLive(lid, "100004"));
        assertEquals(1, call("/live_api/stop?uid=100005&token=seed-token-100005&lid=" + lid).getIntValue("code"));
        LiveAudienceEndActivity end = open(LiveAudienceEndActivity.class);
        assertEquals("大熊", text(end, R.id.host_name));
        waitUntil(again::isFinishing);
    }

    @Test
    public void hotAndNearbyListTheSeededLives() {
        MainActivityNewActivity main = liveTab("100003");
        ViewPager pager = main.findViewById(R.id.roll_view_viewpage);
        waitUntil(() -> names(pager, 0).contains("橘子") && names(pager, 0).contains("微信用户"));
        pager.setCurrentItem(1);
        waitUntil(() -> names(pager, 1).size() >= 2);
        assertTrue(names(pager, 1).containsAll(List.of("橘子", "微信用户")));
    }
}
