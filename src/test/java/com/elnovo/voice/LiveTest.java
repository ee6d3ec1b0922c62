package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnovo.live.activity.LiveAudienceActivity;
import com.elnovo.live.activity.LiveAudienceEndActivity;
import com.elnovo.live.activity.LiveBroadcastActivity;
import com.elnovo.live.activity.LiveBroadcastEndActivity;
import com.elnovo.live.im.LiveIMMessage;
import com.elnovo.voice.dialog.CuckooGiftDialogFragment;
import com.elnovo.voice.ui.LiveReadyActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;

/** G1-G6: live video from the main screen's live tab. */
public class LiveTest extends AppTestBase {
    /** The screens a test opened; destroyed after it, as Android would once they finish. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Waits for the app to open a screen, checks it is cls, and brings it up. */
    private <T extends Activity> T open(Class<T> cls) {
        ActivityController<T> controller = nextController(cls);
        opened.add(controller);
        return controller.get();
    }

    /** Destroys a screen that finished. */
    private void close(Activity screen) {
        opened.removeIf(c -> c.get() == screen && c.destroy() != null);
    }

    @After
    public void closeScreens() throws InterruptedException {
        // The answers still on their way reach the screens first.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ActivityController<?> controller : opened) controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in the seeded user and opens the live tab. */
    private MainActivityNewActivity liveTab(String id) throws Exception {
        JSONObject seeded = call("/user_api/get_user_center_info?uid=" + id + "&token=seed-token-" + id).getJSONObject("data");
        loggedIn(id, "seed-token-" + id, seeded.getString("mobile"));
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

    /** The user goes live from the live tab. */
    private LiveBroadcastActivity broadcast(String host, String title) throws Exception {
        MainActivityNewActivity main = liveTab(host);
        click(main, R.id.tv_start_live);
        LiveReadyActivity ready = open(LiveReadyActivity.class);
        type(ready, R.id.live_ready_title_et, title);
        click(ready, R.id.live_ready_start_btn);
        return open(LiveBroadcastActivity.class);
    }

    /** What the LiteAV stand-in keeps of a setting. */
    private static Object setting(Object pusher, String name) throws Exception {
        java.lang.reflect.Field field = pusher.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(pusher);
    }

    @Test
    public void cameraMenuAndBeautyActOnTheCamera() throws Exception {
        LiveBroadcastActivity live = broadcast("100001", "小鹿的美颜");
        Object pusher = live.liveRoom.getTXLivePusher();
        click(live, R.id.camera_set);
        View menu = dialogView();
        menu.findViewById(R.id.iv_live_light).performClick();
        toastShows("前置摄像头无法打开闪光灯！");
        menu.findViewById(R.id.change_camera).performClick();
        menu.findViewById(R.id.iv_live_light).performClick();
        menu.findViewById(R.id.iv_live_sound).performClick();
        assertEquals(List.of(false, true, true), List.of(setting(pusher, "frontCamera"), setting(pusher, "flashLight"), setting(pusher, "mute")));
        menu.findViewById(R.id.iv_live_sound).performClick();
        assertEquals(false, setting(pusher, "mute"));

        click(live, R.id.live_beauty);
        ViewGroup beauty = live.findViewById(R.id.layoutFaceBeauty);
        assertTrue(beauty.isShown());
        ((SeekBar) beauty.getChildAt(1)).setProgress(7);
        ((SeekBar) beauty.getChildAt(9)).setProgress(3);
        int[] levels = (int[]) setting(pusher, "beauty");
        assertEquals(List.of(7, 3), List.of(levels[1], levels[5]));
        assertTrue(tap(beauty, "关闭"));
        assertFalse(beauty.isShown());
    }

    @Test
    public void goLiveSeeAViewerJoinAndEndWithTheSummary() throws Exception {
        LiveBroadcastActivity live = broadcast("100001", "小鹿开播啦");
        String lid = liveOf("100001").getString("lid");
        await(() -> inGroup("100001", lid));
        assertEquals(1, call("/live_api/userJoin?uid=100003&token=seed-token-100003&lid=" + lid).getIntValue("code"));
        waitUntil(() -> "1人".equals(text(live, R.id.this_player_number)));
        click(live, R.id.live_room_close);
        tapInDialog("确定");
        LiveBroadcastEndActivity end = open(LiveBroadcastEndActivity.class);
        assertEquals("1", text(end, R.id.tv_live_look_num));
        assertEquals(null, liveOf("100001"));
        // Its back control shows with its word, and leaves.
        assertTrue(shows(end.findViewById(R.id.rl_goback), "返回") && end.findViewById(R.id.rl_goback).getHeight() > 0);
        click(end, R.id.rl_goback);
        assertTrue(end.isFinishing());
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
        await(() -> inGroup("100004", lid));
        assertEquals(1, call("/live_api/stop?uid=100005&token=seed-token-100005&lid=" + lid).getIntValue("code"));
        LiveAudienceEndActivity end = open(LiveAudienceEndActivity.class);
        assertEquals("大熊", text(end, R.id.host_name));
        waitUntil(again::isFinishing);
        View back = end.findViewById(R.id.back_home_page);
        assertTrue(shows((View) back.getParent(), "返回") && back.getHeight() > 0);
        click(end, R.id.back_home_page);
        assertTrue(end.isFinishing());
    }

    /** The last live message of the type the user got through the IM service, or null. */
    private JSONObject received(String user, int type) throws Exception {
        JSONObject found = null;
        for (Object m : call("/im/poll?since=0&user=" + user).getJSONObject("data").getJSONArray("messages")) {
            for (Object e : ((JSONObject) m).getJSONArray("elems")) {
                String data = ((JSONObject) e).getString("data");
                JSONObject msg = data == null ? null : JSON.parseObject(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8));
                if (msg != null && msg.getIntValue("type") == type) found = msg;
            }
        }
        return found;
    }

    /** Whether the user got a live message of the type saying text. */
    private boolean heard(String user, int type, String text) throws Exception {
        JSONObject msg = received(user, type);
        return msg != null && msg.getString("msg").contains(text);
    }

    /** Whether the user's IM client has joined the live's group (the IM service shows members its history). */
    private boolean inGroup(String user, String lid) throws Exception {
        return imCall("/im/history", body("user", user, "type", "Group", "peer", "live_" + lid, "count", 1).toJSONString()).getIntValue("code") == 0;
    }

    /** Sends a live message from one host's IM client to another host. */
    private void tell(String from, String to, JSONObject msg) throws Exception {
        imSend(from, "C2C", to, msg.toJSONString());
    }

    /** Whether a view under root shows the text. */
    private static boolean shows(View view, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static JSONObject body(Object... pairs) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) body.put((String) pairs[i], pairs[i + 1]);
        return body;
    }

    /** The gift panel open in the live. */
    private static View panel(LiveAudienceActivity live) {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof CuckooGiftDialogFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** The seeded host's card as the viewer sees it. */
    private JSONObject hostCard() throws Exception {
        return call("/live_api/userInfo?uid=100003&token=seed-token-100003&to_uid=100006").getJSONObject("data");
    }

    @Test
    public void inALiveChatLikeGiveViewersCardShareAndLetters() throws Exception {
        String lid = liveOf("100006").getString("lid");
        imCall("/im/group/join", body("group", "live_" + lid, "user", "100006").toJSONString());
        imText("100006", "C2C", "100003", "欢迎来看直播");
        int coins = coins("100003");
        int tickets = hostCard().getIntValue("income_total");
        LiveAudienceActivity live = watch(liveTab("100003").findViewById(R.id.roll_view_viewpage), "橘子");
        // The live's IM client is signed in and has its join answered, so it sends to the live's group.
        await(() -> LiveIMMessage.mConnectSuccess && ("live_" + lid).equals(setting(live.imMessage, "mGroupID")));

        // Chat and danmu reach the host and show here, from controls that show their words.
        assertTrue(shows(live.findViewById(R.id.bottom_layout), "私信") && shows(live.findViewById(R.id.bottom_input), "发送"));
        click(live, R.id.live_message);
        type(live, R.id.et_input, "主播好");
        click(live, R.id.iv_send);
        ((android.widget.CheckBox) live.findViewById(R.id.input_checkbox)).setChecked(true);
        type(live, R.id.et_input, "弹幕来了");
        click(live, R.id.iv_send);
        await(() -> heard("100006", 0, "主播好") && heard("100006", 2, "弹幕来了"));
        waitUntil(() -> shows(live.findViewById(R.id.room_content_view), "阿杰: "));
        // The chat and the host's name read over the video.
        int behind = ((ColorDrawable) live.findViewById(R.id.video_view_full_screen).getBackground()).getColor();
        for (int id : new int[]{R.id.item_tv_msg, R.id.item_tv_name, R.id.this_player_name}) {
            assertTrue(ColorUtils.calculateContrast(((TextView) live.findViewById(id)).getCurrentTextColor(), behind) >= 4.5);
        }
        // A like.
        click(live, R.id.live_heart);
        await(() -> heard("100006", 8, "阿杰 点亮了直播间"));
        // A gift: the viewer's coins down, the host's tickets up, shown in the live.
        click(live, R.id.live_gift);
        waitUntil(() -> shows(panel(live), "玫瑰"));
        assertTrue(tap(panel(live), "玫瑰"));
        panel(live).findViewById(R.id.btn_send).performClick();
        await(() -> coins("100003") == coins - 10);
        assertEquals(tickets + 10, hostCard().getIntValue("income_total"));
        waitUntil(() -> text(live, R.id.gift_num).endsWith("：10"));
        // The gift's banner counts the one gift.
        TextView count = live.findViewById(R.id.gift_item_first).findViewById(R.id.gift_num);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "x1".contentEquals(count.getText());
        });
        // The viewers, from the top bar's avatars.
        RecyclerView avatars = live.findViewById(R.id.live_top_recyclerview);
        waitUntil(() -> avatars.getChildCount() > 0);
        avatars.getChildAt(0).performClick();
        waitUntil(() -> shows(dialogView(), "阿杰"));
        tapInDialog("关闭");
        // The host's card, and following the host from it.
        click(live, R.id.this_player_img);
        waitUntil(() -> shows(dialogView(), "橘子") && shows(dialogView(), "+关注"));
        tapInDialog("+关注");
        await(() -> hostCard().getIntValue("is_follow") == 1);
        // Private letters: the host's letter is in the list.
        click(live, R.id.live_letter);
        waitUntil(() -> shows(dialogView(), "欢迎来看直播"));
        assertTrue(shows(dialogView(), "橘子"));
        ShadowDialog.getLatestDialog().dismiss();
        // A share, which the share stand-in fails.
        click(live, R.id.live_share);
        tapInDialog("微信");
        toastShows("分享失败");
        // Turned with the gift panel still open, the panel gives again.
        ActivityController<?> screen = opened.get(opened.size() - 1);
        screen.recreate();
        LiveAudienceActivity turned = (LiveAudienceActivity) screen.get();
        waitUntil(() -> shows(panel(turned), "玫瑰"));
        assertTrue(tap(panel(turned), "玫瑰"));
        panel(turned).findViewById(R.id.btn_send).performClick();
        await(() -> coins("100003") == coins - 20);
    }

    /** The host asks the other host, from the PK list, for a PK of the first length offered; answers the PK's id. */
    private int askForPk(LiveBroadcastActivity live, String other, String otherId) throws Exception {
        JSONObject before = received(otherId, 21);
        click(live, R.id.img_pk_btn);
        waitUntil(() -> shows(dialogView(), other));
        tapInDialog(other);
        waitUntil(() -> shows(dialogView(), "1分钟"));
        tapInDialog("发起PK");
        tapInDialog("确定");
        await(() -> received(otherId, 21) != null && !received(otherId, 21).equals(before));
        return received(otherId, 21).getIntValue("pk_id");
    }

    @Test
    public void pkRejectedOnceThenAcceptedRunsAndEnds() throws Exception {
        String lid = goLive("100005", "大熊等PK").getString("lid");
        LiveBroadcastActivity live = broadcast("100004", "晴天求PK");
        String mine = liveOf("100004").getString("lid");
        await(() -> inGroup("100004", mine));

        int asked = askForPk(live, "大熊", "100005");
        assertEquals("100004", call("/live_pk_api/refusedPK?uid=100005&token=seed-token-100005&pk_id=" + asked).getJSONObject("data").getString("user_id1"));
        tell("100005", "100004", body("type", 23));
        toastShows("对方主播拒绝了你的PK请求！");

        int pk = askForPk(live, "大熊", "100005");
        JSONObject info = call("/live_pk_api/acceptPK?uid=100005&token=seed-token-100005&pk_id=" + pk).getJSONObject("data").getJSONObject("pkInfo");
        tell("100005", "100004", body("type", 22, "pk_id", pk, "pkInfo", info));
        waitUntil(() -> live.findViewById(R.id.ll_pk_info).isShown() && text(live, R.id.pk_count_timer).endsWith("秒"));
        // A viewer's gift to this host counts for its side.
        assertEquals(1, call("/gift_api/gift_giving?uid=100003&token=seed-token-100003&gid=2&count=1&to_user_id=100004&id=" + mine).getIntValue("code"));
        LinearLayout bar = live.findViewById(R.id.view_pk);
        waitUntil(() -> "50".contentEquals(((TextView) bar.getChildAt(0)).getText()) && "0".contentEquals(((TextView) bar.getChildAt(1)).getText()));
        // The other host ends it: it stops here, and both hosts are free for a PK again.
        assertEquals(1, call("/live_pk_api/endPK?uid=100005&token=seed-token-100005&pk_id=" + pk).getIntValue("code"));
        toastShows("对方主播结束了PK");
        assertFalse(live.findViewById(R.id.ll_pk_info).isShown());
        assertTrue(call("/live_pk_api/liveList?uid=100004&token=seed-token-100004").getString("data").contains("大熊"));
    }

    @Test
    public void hotAndNearbyListTheSeededLives() throws Exception {
        MainActivityNewActivity main = liveTab("100003");
        ViewPager pager = main.findViewById(R.id.roll_view_viewpage);
        // The pages' titles and the start button show beside the pages.
        assertTrue(shows(main.findViewById(R.id.tab_page_indicator), "附近") && main.findViewById(R.id.tab_page_indicator).getHeight() > 0
                && main.findViewById(R.id.tv_start_live).getHeight() > 0);
        waitUntil(() -> names(pager, 0).contains("橘子") && names(pager, 0).contains("微信用户"));
        pager.setCurrentItem(1);
        waitUntil(() -> names(pager, 1).size() >= 2);
        assertTrue(names(pager, 1).containsAll(List.of("橘子", "微信用户")));
    }
}
