/*
 * Runs the home tab at an 800 dp tall screen as a seeded or newly registered user. Backend calls
 * beforehand set up follows and room presence. The tests then check the hall's banner and room
 * lists, the make-friend rooms, the contact lists and search. Private helpers reach a pager page's
 * rv_content_list and read one TextView per attached row. shows() waits for the given texts among
 * others, in any order. showsOnly() waits for exactly those texts in that order, and with no texts
 * it waits for an empty list.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnovo.voice.dialog.InvitePasswordDialog;
import com.elnovo.voice.json.jsonmodle.AboutAndFans;
import com.elnovo.voice.ui.CuckooSearchActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.WebViewActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** B1-B4: the home tab's hall, make-friend rooms, contacts and search, from the main screen. */
@Config(qualifiers = "h800dp")
public class HomeTest extends AppTestBase {

    /**
     * Clicking the tab's own view goes through the tab strip's click handling as a tap would. An
     * index with no tab makes getTabAt return null.
     */
    private static void tab(Activity a, int tabs, int index) {
        ((TabLayout) a.findViewById(tabs)).getTabAt(index).view.performClick();
    }

    /** The view of the pager's page. */
    private static View page(View pager, int index) {
        // The page view is read from the fragment the adapter holds. It is null until that
        // fragment has created its view, so callers use it inside a wait or after one.
        return ((FragmentPagerAdapter) ((ViewPager) pager).getAdapter()).getItem(index).getView();
    }

    private static RecyclerView list(View pager, int index) {
        return page(pager, index).findViewById(R.id.rv_content_list);
    }

    /** The texts of the view id in the list's rows, as shown. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(id);
            if (text instanceof TextView) texts.add(((TextView) text).getText().toString());
        }
        return texts;
    }

    /**
     * Returns the whole row, not the matched TextView. The error lists what the rows do show.
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + texts(list, id));
    }

    /** Waits for the list to show rows with the texts (and others' rooms or users, if any). */
    private static void shows(RecyclerView list, int id, String... texts) {
        // containsAll ignores order, extra rows and duplicates.
        waitUntil(() -> texts(list, id).containsAll(Arrays.asList(texts)));
    }

    private static void showsOnly(RecyclerView list, int id, String... texts) {
        // equals needs the same texts, count and order. With no texts, it waits until no attached
        // row has a TextView with that id.
        waitUntil(() -> texts(list, id).equals(Arrays.asList(texts)));
    }

    @Test
    public void hallShowsBannerHotRoomsAndRoomsOfAType() throws Exception {
        MainActivityNewActivity main = mainScreen("100001", "seed-token-100001", "13800000001");
        // The banner's first child is its ViewPager. Both it and the adapter can be missing at
        // first, hence the null checks.
        waitUntil(() -> main.findViewById(R.id.banner) != null
                && ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // A banner opens its page, which the backend serves.
        waitUntil(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        // The url the banner passes to the web screen is fetched straight from the backend.
        // try-with-resources closes the response.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(started(WebViewActivity.class).getStringExtra("url")).build()).execute()) {
            assertEquals(200, page.code());
        }
        // The two hottest rooms head the hot list, the others follow in a grid.
        // The hall's page may not be there yet, so its list is looked up while waiting.
        waitUntil(() -> {
            // Looked up on each poll, because the hall page may not have inflated yet.
            RecyclerView hot = main.findViewById(R.id.hall_hot_bottom_room_rv);
            if (hot == null) return false;
            List<String> shown = texts(hot, R.id.title);
            // The two top rooms sit in left_title and right_title, apart from the grid, so their
            // texts join the grid's before the check.
            shown.add(((TextView) main.findViewById(R.id.left_title)).getText().toString());
            shown.add(((TextView) main.findViewById(R.id.right_title)).getText().toString());
            return shown.containsAll(Arrays.asList("阿杰的电台", "晴天的小屋", "大熊交友", "橘子的派对"));
        });
        tab(main, R.id.qmui_tab_segment, 2);
        // The home pager's page 0 holds its own pager, and that pager's page 2 is the list for
        // segment 2.
        RecyclerView feeling = list(page(main.findViewById(R.id.vp), 0).findViewById(R.id.vp), 2);
        shows(feeling, R.id.title, "晴天的小屋");
        row(feeling, R.id.title, "晴天的小屋").performClick();
        // A locked room asks for its password instead of opening.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof InvitePasswordDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void makeFriendRoomsListedAndOneOpens() throws Exception {
        // 100003 enters room 100005, so that room's row counts one person.
        call("/voice_api/index?id=100005&uid=100003&token=seed-token-100003");
        MainActivityNewActivity main = mainScreen("100001", "seed-token-100001", "13800000001");
        tab(main, R.id.tab1, 1);
        RecyclerView rooms = list(main.findViewById(R.id.vp), 1);
        shows(rooms, R.id.follow_name, "大熊交友", "橘子的派对");
        // 阿杰 is in 大熊's room: its row counts him.
        assertEquals("1", ((TextView) row(rooms, R.id.follow_name, "大熊交友").findViewById(R.id.follow_num)).getText().toString());
        row(rooms, R.id.follow_name, "大熊交友").performClick();
        // The room screen is started with the room's id as an extra.
        assertEquals("100005", started(LiveRoomActivity.class).getStringExtra(LiveRoomActivity.VOICE_ROOM_ID));
    }

    @Test
    public void followingAFanBackMakesAFriendAndTheSexFilterNarrowsTheList() throws Exception {
        // A fresh number, so the registration below creates a new user.
        String mobile = "13905050051";
        call("/login_api/code?mobile=" + mobile);
        // The code requested just before is passed to registration, and the new user's id and
        // token form the session for the next call.
        JSONObject me = call("/login_api/do_registered?mobile=" + mobile + "&password=123456&code=" + smsCode(mobile)).getJSONObject("data");
        String session = "uid=" + me.getString("id") + "&token=" + me.getString("token");
        call("/login_api/perfect_reg_info?" + session + "&user_nickname=通讯录&sex=1&avatar=&birthday=2000-01-01");
        // 晴天 (a woman) and 大熊 (a man) follow the new user.
        call("/personal_api/click_attention?id=" + me.getString("id") + "&uid=100004&token=seed-token-100004");
        call("/personal_api/click_attention?id=" + me.getString("id") + "&uid=100005&token=seed-token-100005");
        call("/voice_api/index?id=100003&uid=100005&token=seed-token-100005");

        MainActivityNewActivity main = mainScreen(me.getString("id"), me.getString("token"), mobile);
        // Main tab 2 is contacts. The contact tabs are friends (0), follows (1) and fans (2).
        tab(main, R.id.tab1, 2);
        tab(main, R.id.contact_tab, 2);
        RecyclerView fans = list(main.findViewById(R.id.contact_vp), 2);
        showsOnly(fans, R.id.name, "晴天", "大熊");
        TextView follow = row(fans, R.id.name, "晴天").findViewById(R.id.aboutandfans_loveme);
        assertEquals("+关注", follow.getText().toString());
        // Following a fan back from the fans list makes them mutual. The backend check below shows
        // that the new user is now among 100004's fans.
        follow.performClick();
        toastShows("关注成功");
        assertEquals("已关注", follow.getText().toString());
        assertTrue(call("/user_api/get_fans_list?uid=100004&token=seed-token-100004").getJSONArray("data").toJSONString().contains(me.getString("id")));
        // 大熊 is in 阿杰's room: his row's entry takes the user there.
        View entry = row(fans, R.id.name, "大熊").findViewById(R.id.iv_planning);
        // The entry is visible only for a fan who is in a room.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        assertEquals("100003", started(LiveRoomActivity.class).getStringExtra(LiveRoomActivity.VOICE_ROOM_ID));

        tab(main, R.id.contact_tab, 1);
        // Only the fan followed back appears in the follows list and in the friends list.
        showsOnly(list(main.findViewById(R.id.contact_vp), 1), R.id.name, "晴天");
        tab(main, R.id.contact_tab, 0);
        RecyclerView friends = list(main.findViewById(R.id.contact_vp), 0);
        showsOnly(friends, R.id.name, "晴天");
        // Tapping a friend's button unfollows them.
        TextView unfollow = row(friends, R.id.name, "晴天").findViewById(R.id.aboutandfans_loveme);
        unfollow.performClick();
        toastShows("已取消关注");
        assertEquals("+关注", unfollow.getText().toString());

        tab(main, R.id.contact_tab, 2);
        // Toggling the fans list's checkbox leaves just one of the two fans listed.
        main.findViewById(R.id.contact_online_cb).performClick();
        showsOnly(fans, R.id.name, "晴天");
    }

    @Test
    public void followsPastAPageShowEachUserOnceWhenTheListComesBack() throws Exception {
        // Two pages of follows: the other 19 seed users.
        for (String id : "100002 100003 100004 100005 100006".split(" ")) call("/personal_api/click_attention?id=" + id + "&uid=100001&token=seed-token-100001");
        // 5 + 14 = 19 follows for 100001, more than one page of 10.
        for (int id = 108001; id <= 108014; id++) call("/personal_api/click_attention?id=" + id + "&uid=100001&token=seed-token-100001");
        MainActivityNewActivity main = mainScreen("100001", "seed-token-100001", "13800000001");
        tab(main, R.id.tab1, 2);
        tab(main, R.id.contact_tab, 1);
        RecyclerView follows = list(main.findViewById(R.id.contact_vp), 1);
        // getData is the adapter's own list, so the waits see rows as they are loaded.
        List<AboutAndFans> rows = ((BaseQuickAdapter<AboutAndFans, ?>) follows.getAdapter()).getData();
        waitUntil(() -> rows.size() == 10);
        // Scrolling to the tenth row reaches the end of the first page and loads the remaining 9.
        follows.scrollToPosition(9);
        waitUntil(() -> rows.size() == 19);
        // Away to the fans and back: the follows load again, each user once.
        tab(main, R.id.contact_tab, 2);
        tab(main, R.id.contact_tab, 1);
        // The first wait sees the list change on reload. Without it, the second wait would pass at
        // once on the old 19 rows.
        waitUntil(() -> rows.size() != 19);
        waitUntil(() -> rows.size() >= 19);
        // Distinct ids must equal the row count, so a reload that appends to the old rows, or
        // repeats a page, fails.
        assertEquals(rows.stream().map(AboutAndFans::getId).distinct().count(), rows.size());
    }

    @Test
    public void searchFindsUsersAndRoomsByIdOrNameAndNothingForNoMatch() {
        MainActivityNewActivity main = mainScreen("100001", "seed-token-100001", "13800000001");
        click(main, R.id.click_search);
        CuckooSearchActivity search = next(CuckooSearchActivity.class);
        RecyclerView users = search.findViewById(R.id.search_user_rv);
        RecyclerView rooms = search.findViewById(R.id.search_room_rv);
        // The same search runs by id, then by name, then by text that matches nothing. Each time
        // the users and rooms lists are checked.
        type(search, R.id.search_key_et, "100005");
        click(search, R.id.search_btn_tv);
        shows(users, R.id.item_tv_name, "大熊");
        shows(rooms, R.id.title, "大熊交友");
        type(search, R.id.search_key_et, "晴天");
        click(search, R.id.search_btn_tv);
        shows(users, R.id.item_tv_name, "晴天");
        shows(rooms, R.id.title, "晴天的小屋");
        type(search, R.id.search_key_et, "没有这个名字");
        click(search, R.id.search_btn_tv);
        // Empty expectations: both lists must end up with no rows.
        showsOnly(users, R.id.item_tv_name);
        showsOnly(rooms, R.id.title);
    }
}
