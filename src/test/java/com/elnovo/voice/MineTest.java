/*
 * Checks the mine tab and the screens reached from it by logging a user in through the splash
 * screen and comparing what the app shows with the backend it calls. Most tests sign up fresh
 * users so that their visitor, follow, fan and history counts start at zero. They set up those
 * counts with direct API calls and only then open the UI. Seeded users such as 100005 and 100006
 * supply fixed relations. Shared helpers sign users up, build auth queries, open the mine tab,
 * hand a page's link to its WebViewClient, answer the picture picker and reach a home page tab's
 * list.
 */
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
import com.elnovo.voice.modle.UserImgModel;
import com.elnovo.voice.json.jsonmodle.AboutAndFans;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnovo.voice.ui.InviteWebViewActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;
import com.elnovo.voice.ui.WebViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.fragment.CuckooHomePageFriendFragment;
import com.elnovo.voice.fragment.CuckooHomePageMountFragment;
import com.elnovo.voice.fragment.PictureMyFragment;
import com.elnovo.voice.ui.CuckooGiftCabinetGiftListActivity;
import com.elnovo.voice.ui.CuckooHistoryActivity;
import com.elnovo.voice.ui.EditActivity;
import com.elnovo.voice.ui.ReportActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;
import com.elnovo.voice.msg.ui.AboutFansActivity;
import com.elnovo.tencent.qcloud.tim.uikit.ui.UserChatActivity;
import com.elnovo.voice.ui.EditBirthdayActivity;
import com.elnovo.voice.ui.EditImagesActivity;
import com.elnovo.voice.ui.EditNickNameActivity;
import com.elnovo.voice.ui.EditSignActivity;
import com.elnovo.voice.ui.PictureMangerActivity;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.Response;

/** F1-F4: the mine tab, editing the profile, a user's home page, fans, follows, visitors and history. */
public class MineTest extends AppTestBase {

    /** A new user, signed up through the backend, so that its counts are this test's alone. */
    protected JSONObject newUser(String mobile) throws Exception {
        // A code must be requested first, because do_registered needs the code smsCode returns for
        // the same number. The returned data object supplies the id, token and mobile that auth
        // and mineTab read.
        call("/login_api/code?mobile=" + mobile);
        return call("/login_api/do_registered?mobile=" + mobile + "&password=123456&code=" + smsCode(mobile)).getJSONObject("data");
    }

    protected static String auth(JSONObject user) {
        // Builds the query pair every authenticated call here appends; for example, id 200 with
        // token abc gives uid=200&token=abc.
        return "uid=" + user.getString("id") + "&token=" + user.getString("token");
    }

    /** Logs the user in, opens the main screen on the mine tab and waits for its header. */
    protected ActivityController<MainActivityNewActivity> mineTab(JSONObject user) {
        // Login state is stored before the splash starts, so the splash moves on to
        // MainActivityNewActivity, which nextController then takes.
        loggedIn(user.getString("id"), user.getString("token"), user.getString("mobile"));
        start(SplashActivity.class);
        ActivityController<MainActivityNewActivity> main = nextController(MainActivityNewActivity.class);
        ((LinearLayout) main.get().findViewById(R.id.main_tabs)).getChildAt(4).performClick();
        waitUntil(() -> main.get().findViewById(R.id.ming_id) != null
                && text(main.get(), R.id.ming_id).equals("ID  " + user.getString("id")));
        return main;
    }

    /** The page at url, as the web view would load it. */
    private String page(String url) throws Exception {
        // Fetches the page with a plain OkHttp client, because the Robolectric WebView records the
        // URL but loads no content.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    /** Hands the page's first link that starts with prefix to the web screen's client, as a tap on it would. */
    private void tapLink(WebViewActivity web, String prefix) throws Exception {
        WebView view = web.findViewById(R.id.web_view);
        String url = shadowOf(view).getLastLoadedUrl();
        // Takes the first href whose value starts with the quoted prefix; with prefix
        // invite_share, href="invite_share?a=1&amp;b=2" gives invite_share?a=1&b=2 once &amp; is
        // unescaped. The assertion requires the client to claim the URL rather than leave it to
        // the view.
        Matcher link = Pattern.compile("href=\"(" + Pattern.quote(prefix) + "[^\"]*)\"").matcher(page(url));
        assertTrue("no " + prefix + " link on " + url, link.find());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link.group(1).replace("&amp;", "&")));
    }

    /** Taps the view that opens the picture picker and answers it with a picture. */
    protected void pick(Activity a, android.view.View tap) throws Exception {
        // The picker ignores a tap that comes within 800 ms of the last one (this test's or another's),
        // by the time the app reads: the test's clock and the wall clock both move on.
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap.performClick();
        // The tap must start PictureSelectorActivity. The picker never runs; receiveResult
        // delivers the one picked file straight back to the activity as if it had.
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        // Three bytes in a temp file are enough, since only the path is handed over and the
        // content is never checked here.
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        Thread.sleep(1000);
    }

    @Test
    public void mineTabCountsAndPages() throws Exception {
        JSONObject me = newUser("13911190001");
        JSONObject other = newUser("13911190007");
        call("/user_api/get_user_page_info?" + auth(other) + "&to_user_id=" + me.getString("id"));
        call("/personal_api/click_attention?" + auth(other) + "&id=" + me.getString("id"));
        call("/personal_api/click_attention?" + auth(me) + "&id=" + other.getString("id"));
        call("/user_api/get_user_page_info?" + auth(me) + "&to_user_id=100005");
        call("/user_api/get_user_page_info?" + auth(me) + "&to_user_id=100003");
        MainActivityNewActivity main = mineTab(me).get();
        waitUntil(() -> text(main, R.id.count_history).equals("2"));
        assertEquals("1", text(main, R.id.count_visitors));
        assertEquals("1", text(main, R.id.count_follow));
        assertEquals("1", text(main, R.id.count_fans));

        // The wallet's page: a recharge goes to the payment stand-in, which leaves it unpaid.
        click(main, R.id.mine_wallet_market_ll);
        WebViewActivity wallet = next(WebViewActivity.class);
        // The wallet URL must be the configured my_wallet page with this user's auth as its query.
        assertEquals(ConfigModel.getInitData().getApp_h5().getMy_wallet() + "?" + auth(me), shadowOf((WebView) wallet.findViewById(R.id.web_view)).getLastLoadedUrl());
        tapLink(wallet, "wallet://open_native");
        toastShows("支付未完成");
        // After the unfinished payment the backend's coin balance must still be 0.
        assertEquals(0, call("/user_api/get_user_center_info?" + auth(me)).getJSONObject("data").getIntValue("coin"));

        // Inviting: the page's share opens the share sheet; sharing fails, the QR code shows the link.
        click(main, R.id.mine_get_money_ll);
        InviteWebViewActivity invite = next(InviteWebViewActivity.class);
        tapLink(invite, "invite_share");
        Dialog share = ShadowDialog.getLatestDialog();
        // The share sheet's buttons are found by position under the dialog's content root. Child 0
        // is a share target whose failure shows a toast, and child 4 opens the dialog with the QR
        // code image.
        LinearLayout sheet = (LinearLayout) ((android.view.ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(0).performClick();
        toastShows("分享失败");
        sheet.getChildAt(4).performClick();
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode);
        assertTrue(qr.getDrawable() != null);
    }

    @Test
    public void editProfile() throws Exception {
        // Storage permissions are granted before either of the two picks below opens the picker.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<MainActivityNewActivity> main = mineTab(newUser("13911190002"));
        click(main.get(), R.id.click_edit);
        ActivityController<EditActivity> edit = nextController(EditActivity.class);
        // A fresh user has no wall pictures, so tv_imgs reading 0 marks the profile as loaded.
        waitUntil(() -> text(edit.get(), R.id.tv_imgs).equals("0"));

        click(edit.get(), R.id.rl_nickname);
        EditNickNameActivity nick = next(EditNickNameActivity.class);
        // A lone space is refused with the empty-nickname toast, and the screen stays open for the
        // next attempt.
        type(nick, R.id.ed_nick_name, " ");
        click(nick, R.id.redact_savebtn);
        toastShows("请输入昵称");
        type(nick, R.id.ed_nick_name, "小新");
        click(nick, R.id.redact_savebtn);
        waitUntil(nick::isFinishing);
        // Pausing and resuming the edit screen is what makes it show the saved value, as the wait
        // that follows requires; each sub-screen below repeats this.
        edit.pause().resume();
        waitUntil(() -> text(edit.get(), R.id.tv_nickname).equals("小新"));

        click(edit.get(), R.id.rl_sign);
        EditSignActivity sign = next(EditSignActivity.class);
        type(sign, R.id.ed_sign, "你好");
        click(sign, R.id.redact_savebtn);
        waitUntil(sign::isFinishing);
        edit.pause().resume();
        waitUntil(() -> text(edit.get(), R.id.tv_sign).equals("你好"));

        click(edit.get(), R.id.rl_birthday);
        EditBirthdayActivity birthday = next(EditBirthdayActivity.class);
        ((android.widget.DatePicker) birthday.findViewById(R.id.data_picker)).updateDate(2000, 0, 2);
        click(birthday, R.id.redact_savebtn);
        waitUntil(birthday::isFinishing);
        edit.pause().resume();
        waitUntil(() -> text(edit.get(), R.id.tv_birthday).equals("2000-01-02"));

        // A wall picture: the grid's add place opens the picker; the picked picture is uploaded.
        click(edit.get(), R.id.rl_imgs);
        EditImagesActivity images = next(EditImagesActivity.class);
        RecyclerView grid = images.findViewById(R.id.redact_recycler);
        // With no pictures the grid holds just one cell, the add place, so child 0 is what opens
        // the picker.
        waitUntil(() -> grid.getChildCount() == 1);
        pick(images, grid.getChildAt(0).findViewById(R.id.redact_imglist));
        // The grid reloads from the backend once the picture is saved: the picture first, then the add place.
        waitUntil(() -> !"0".equals(((UserImgModel) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0)).getId()));
        edit.pause().resume();
        waitUntil(() -> text(edit.get(), R.id.tv_imgs).equals("1"));

        // The mine tab and my home page show the changes.
        main.pause().resume();
        waitUntil(() -> text(main.get(), R.id.ming_name).equals("小新"));
        click(main.get(), R.id.click_mine);
        CuckooHomePageActivity home = next(CuckooHomePageActivity.class);
        // Age is the whole years from the birthday to today, so it is one lower on the day before
        // each anniversary than on the day itself.
        int age = Period.between(LocalDate.of(2000, 1, 2), LocalDate.now()).getYears();
        waitUntil(() -> text(home, R.id.userinfo_bar_location_text).equals(age + " 岁"));
        waitUntil(() -> text(home, R.id.tv_sign).equals("你好"));

        // My photos: the photo tab's manager uploads one.
        click(home, R.id.tv_btn_picture);
        click(home, R.id.add_picture_tv);
        PictureMangerActivity photos = next(PictureMangerActivity.class);
        pick(photos, photos.findViewById(R.id.add_picture_tv));
        toastShows("上传成功");
        RecyclerView list = photos.findViewById(R.id.rv_content_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    /** A message from one user to another, sent to the IM service as the IM client sends it. */
    private int sendIm(JSONObject from, JSONObject to) throws Exception {
        // Returns the code field of the IM service's reply; the blocking checks expect 0 before
        // the block and 20007 after it.
        return imText(from.getString("id"), "C2C", to.getString("id"), "hi").getIntValue("code");
    }

    /** Opens the home page of the latest visitor of the mine tab's user. */
    protected CuckooHomePageActivity openVisitor(MainActivityNewActivity main) {
        // The first row must be labelled as a visit to my page. Tapping its avatar opens that
        // visitor's home page, and callers set up exactly one visitor.
        click(main, R.id.click_visitors_ll);
        CuckooHistoryActivity visitors = next(CuckooHistoryActivity.class);
        RecyclerView list = visitors.findViewById(R.id.rv_content_list);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("看过你的主页", ((TextView) list.getChildAt(0).findViewById(R.id.item_history_state_tv)).getText().toString());
        list.getChildAt(0).findViewById(R.id.find_moshin_civ).performClick();
        return next(CuckooHomePageActivity.class);
    }

    @Test
    public void otherUsersHomePage() throws Exception {
        JSONObject me = newUser("13911190003");
        JSONObject other = newUser("13911190004");
        call("/user_api/update_user_info_190708?" + auth(other) + "&user_nickname=小蓝&sign=hello");
        call("/user_api/get_user_page_info?" + auth(other) + "&to_user_id=" + me.getString("id"));
        call("/gift_api/gift_giving?uid=100006&token=seed-token-100006&gid=1&count=3&id=100006&to_user_id=" + other.getString("id"));
        Request upload = new Request.Builder().url(api + "/private_photo_api/private_photos_upload").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("uid", other.getString("id")).addFormDataPart("token", other.getString("token"))
                .addFormDataPart("a.png", "a.png", RequestBody.create(MediaType.get("image/png"), new byte[]{1, 2, 3})).build()).build();
        new OkHttpClient().newCall(upload).execute().close();
        call("/voice_api/index?" + auth(other) + "&id=");
        call("/user_api/get_user_page_info?" + auth(me) + "&to_user_id=100006");

        MainActivityNewActivity main = mineTab(me).get();
        CuckooHomePageActivity home = openVisitor(main);
        waitUntil(() -> text(home, R.id.home_page_title_name).equals("小蓝"));

        // Their gifts: the info page counts them, the gift cabinet lists them.
        waitUntil(() -> text(home, R.id.list_bar_gift_text).equals("收到的礼物(1)"));
        click(home, R.id.list_bar_gift_text);
        CuckooGiftCabinetGiftListActivity cabinet = next(CuckooGiftCabinetGiftListActivity.class);
        RecyclerView gifts = cabinet.findViewById(R.id.rv_content_list);
        waitUntil(() -> gifts.getChildCount() == 1);
        // The info page's count of 1 and the single cabinet row both stand for the one giving,
        // whose quantity shows as X3.
        assertEquals("X3", ((TextView) gifts.getChildAt(0).findViewById(R.id.item_tv_count)).getText().toString());

        // Their photos.
        click(home, R.id.tv_btn_picture);
        PictureMyFragment photos = (PictureMyFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PictureMyFragment).findFirst().get();
        RecyclerView photoList = photos.getView().findViewById(R.id.rv_content_list);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) photoList.getAdapter()).getData().size() == 1);
        // On someone else's photos the add button stays hidden, unlike on my own page above.
        assertEquals(android.view.View.GONE, photos.getView().findViewById(R.id.add_picture_tv).getVisibility());

        // Following them raises their fans; chatting with them; going to the room they are in.
        click(home, R.id.userinfo_bar_loveme);
        waitUntil(() -> text(home, R.id.userinfo_bar_loveme).equals("已关注"));
        // The fan count is read from the other user's own center info, so the follow must have
        // reached the backend.
        assertEquals("1", call("/user_api/get_user_center_info?" + auth(other)).getJSONObject("data").getString("attention_fans"));
        click(home, R.id.userinfo_bar_chat);
        started(UserChatActivity.class);
        click(home, R.id.home_page_join_room_rl);
        assertEquals(other.getString("id"), started(LiveRoomActivity.class).getStringExtra(LiveRoomActivity.VOICE_ROOM_ID));

        // Reporting them needs a reason.
        click(home, R.id.float_meun);
        ShadowDialog.getLatestDialog().findViewById(R.id.report_this_user).performClick();
        ReportActivity report = next(ReportActivity.class);
        // Submitting without a reason only toasts. The reasons arrive later, hence the wait before
        // the first one is chosen.
        click(report, R.id.btn_report_submit);
        toastShows("请选择举报原因");
        android.widget.RadioGroup reasons = report.findViewById(R.id.rg_report_type);
        waitUntil(() -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        click(report, R.id.btn_report_submit);
        toastShows("举报成功");

        // Blocking them: the IM service refuses their messages to me.
        assertEquals(0, sendIm(other, me));
        click(home, R.id.float_meun);
        ShadowDialog.getLatestDialog().findViewById(R.id.join_black_list).performClick();
        toastShows(home.getString(R.string.action_success));
        assertEquals(20007, sendIm(other, me));

        // 橘子's home page, from my history: their mounts, and their best friend, whose row opens their card.
        click(main, R.id.click_history_ll);
        RecyclerView history = next(CuckooHistoryActivity.class).findViewById(R.id.rv_content_list);
        waitUntil(() -> history.getChildCount() == 2);
        history.getChildAt(1).findViewById(R.id.find_moshin_civ).performClick();
        CuckooHomePageActivity orange = next(CuckooHomePageActivity.class);
        click(orange, R.id.tv_btn_mount);
        RecyclerView mounts = tab(orange, CuckooHomePageMountFragment.class);
        waitUntil(() -> mounts.getChildCount() == 2);
        assertEquals("敞篷跑车", ((TextView) mounts.getChildAt(1).findViewById(R.id.item_mount_name_tv)).getText().toString());
        click(orange, R.id.tv_btn_friend);
        RecyclerView friends = tab(orange, CuckooHomePageFriendFragment.class);
        // (The list shows its empty view until the answer comes.)
        waitUntil(() -> friends.getChildCount() == 1 && friends.getChildAt(0).findViewById(R.id.item_friend_nickname_tv) != null);
        assertEquals("大熊", ((TextView) friends.getChildAt(0).findViewById(R.id.item_friend_nickname_tv)).getText().toString());
        friends.getChildAt(0).performClick();
        // A tap on follow while the card still loads does nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.info_follow).performClick();
        waitUntil(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.info_name)).getText().toString().equals("大熊"));
    }

    @Test
    public void deletingABestFriendFromMyOwnHomePage() throws Exception {
        // Logs in as seeded user 100006 with its fixed token instead of signing up, because the
        // test needs that user's seeded best friend, 100005, whom the final query checks.
        MainActivityNewActivity main = mineTab(new JSONObject().fluentPut("id", "100006").fluentPut("token", "seed-token-100006")
                .fluentPut("mobile", "13800000006")).get();
        click(main, R.id.click_mine);
        CuckooHomePageActivity home = next(CuckooHomePageActivity.class);
        click(home, R.id.tv_btn_friend);
        RecyclerView friends = tab(home, CuckooHomePageFriendFragment.class);
        waitUntil(() -> friends.getChildCount() == 1 && friends.getChildAt(0).findViewById(R.id.item_friend_nickname_tv) != null);
        friends.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_best_friend).performClick();
        toastShows("删除成功");
        // A friend count of 0 for 100005 shows the pair was removed on the backend, not only from
        // the list.
        assertEquals(0, call("/user_api/get_my_friend?to_user_id=100005").getJSONObject("list").getIntValue("count"));
    }

    /** The list of the home page's tab. */
    private static RecyclerView tab(CuckooHomePageActivity home, Class<?> tab) {
        // Returns the list of the first attached fragment of the given class. get() throws if that
        // tab's fragment is not attached, so callers click the tab first.
        return home.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get()
                .getView().findViewById(R.id.rv_content_list);
    }

    /**
     * The other user visits and follows me, so visitors and fans read 1. My visit back adds me to
     * their visitors and them to my history, and my follow makes follows read 1.
     */
    @Test
    public void visitorsAndHistory() throws Exception {
        JSONObject me = newUser("13911190005");
        JSONObject other = newUser("13911190006");
        call("/user_api/update_user_info_190708?" + auth(other) + "&user_nickname=小绿");
        call("/user_api/get_user_page_info?" + auth(other) + "&to_user_id=" + me.getString("id"));
        call("/personal_api/click_attention?" + auth(other) + "&id=" + me.getString("id"));
        ActivityController<MainActivityNewActivity> main = mineTab(me);
        waitUntil(() -> text(main.get(), R.id.count_visitors).equals("1"));
        assertEquals("1", text(main.get(), R.id.count_fans));

        // My visitor's home page: opening it puts me among their visitors and them in my history.
        CuckooHomePageActivity home = openVisitor(main.get());
        waitUntil(() -> text(home, R.id.home_page_title_name).equals("小绿"));
        click(home, R.id.userinfo_bar_loveme);
        waitUntil(() -> text(home, R.id.userinfo_bar_loveme).equals("已关注"));
        // The first entry of the other user's visitor log must be me, which shows that opening the
        // page recorded the visit.
        assertEquals(me.getString("id"), call("/user_api/get_visitors_log?" + auth(other)).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id"));
        main.pause().resume();
        waitUntil(() -> text(main.get(), R.id.count_history).equals("1"));
        click(main.get(), R.id.click_history_ll);
        CuckooHistoryActivity history = next(CuckooHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_content_list);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("小绿", ((TextView) list.getChildAt(0).findViewById(R.id.find_moshin_title_tv)).getText().toString());
        click(history, R.id.history_clear);
        toastShows("已清空");
        // Clearing empties the list on screen and on the backend, whose user_access then reads 0.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals(0, call("/user_api/get_user_center_info?" + auth(me)).getJSONObject("data").getIntValue("user_access"));

        // My fans and my follows: each is the other user now.
        main.pause().resume();
        waitUntil(() -> text(main.get(), R.id.count_follow).equals("1"));
        // The fans and follows entries both open AboutFansActivity. With the mutual follow, the
        // only row in each is the other user.
        for (int entry : new int[]{R.id.click_fans, R.id.click_follow}) {
            click(main.get(), entry);
            AboutFansActivity fans = next(AboutFansActivity.class);
            RecyclerView rows = fans.findViewById(R.id.rv_content_list);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
            waitUntil(() -> adapter.getData().size() == 1);
            assertEquals("小绿", ((AboutAndFans) adapter.getItem(0)).getUser_nickname());
        }
    }
}
