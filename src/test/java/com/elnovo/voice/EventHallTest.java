/*
 * Robolectric tests that seed the server and IM service with call and imCall, then drive the main
 * screen's hall tab by taps. Each test builds its state first (gifts, a red bag, chat messages, an
 * IM login) and only then opens the hall, so the screens load that state when they first ask for
 * it. From the hall, a tap opens the next screen through next, and the test polls with waitUntil
 * until the expected text shows. Expected strings use "|" between the texts of neighbouring views,
 * as texts joins them.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnovo.tencent.qcloud.tim.uikit.ui.UserChatActivity;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.ui.CuckooMainVoiceRankActivity;
import com.elnovo.voice.ui.FindMoshinActivity;
import com.elnovo.voice.ui.GiftWallActivity;
import com.elnovo.voice.ui.GiftWeekRankActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** D1-D5: the event hall tab, newcomers, the gift wall, the app ranks and the weekly ranks. */
public class EventHallTest extends HallTestBase {

    /**
     * Tab index 1 is the hall; the rank row turning up means its layout is in place before the
     * caller looks for other views.
     */
    private MainActivityNewActivity hall(String id) {
        MainActivityNewActivity main = openTab(id, 1);
        waitUntil(() -> main.findViewById(R.id.home_hall_rank_rl) != null);
        return main;
    }

    @Test
    public void hallShowsTopAvatarsAndBarragesAndOpensTheChatRoom() throws Exception {
        // One gift, one red bag and one group message from another user feed the gift, red bag and
        // chat barrages that are checked below.
        call("/deal_api/send_gift?uid=108001&token=seed-token-108001&gid=2&to_user_id=108002&count=1");
        call("/voice_redbag_api/add_red_bag?uid=108001&token=seed-token-108001&id=100003&redbag_coin=100&redbag_num=2&redbag_type=1");
        imCall("/im/group/join", "{\"user\":\"108006\",\"group\":\"hall_chat_room\"}");
        imText("108006", "Group", "hall_chat_room", "大家晚上好");
        MainActivityNewActivity main = hall("108001");
        // The barrages fly their lines one at a time.
        StringBuilder shown = barrageLines(main.findViewById(R.id.gift_barrageView), main.findViewById(R.id.red_bag_barrageView),
                main.findViewById(R.id.chat_room_barrageView));
        // They load each time the hall comes back into sight.
        LinearLayout tabs = main.findViewById(R.id.main_tabs);
        // Leaving for tab 0 and coming back makes the hall load again after the seeding above.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick();
        RecyclerView avatars = main.findViewById(R.id.home_hall_rank_head_rv);
        // Each check moves the main looper 500 ms so the barrages go on to their next line, and
        // passes only once three avatars and all three lines have shown.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return avatars.getAdapter() != null && avatars.getAdapter().getItemCount() == 3
                    && shown.indexOf("星辰 送给 月影爱心1个") >= 0
                    && shown.indexOf("星辰发了一个红包") >= 0 && shown.indexOf("大家晚上好") >= 0;
        });
        // The chat room screen must show the same message the barrage showed.
        click(main, R.id.event_hall_chat_room_ll);
        UserChatActivity chat = next(UserChatActivity.class);
        waitUntil(() -> texts(chat.getWindow().getDecorView()).contains("大家晚上好"));
    }

    @Test
    public void newcomersAreListedAndFilteredBySex() throws Exception {
        // Only 100004 is signed in to the IM service, which sets up the two colours checked at the
        // end.
        imCall("/im/login", "{\"user\":\"100004\",\"sig\":\"sig-100004\"}");
        MainActivityNewActivity main = hall("108002");
        click(main, R.id.home_hall_find_friend_rl);
        FindMoshinActivity find = next(FindMoshinActivity.class);
        View list = find.findViewById(R.id.moshin_recyclerview);
        waitUntil(() -> texts(list).contains("星辰") && texts(list).contains("月影"));
        // The right-hand text opens the sex menu; its third child is the choice that makes the
        // label read "女生".
        click(find, R.id.self_my_right_tv);
        PopupWindow sex = shadowOf(app).getLatestPopupWindow();
        ((ViewGroup) sex.getContentView()).getChildAt(2).performClick();
        // The filter has taken effect once 月影 is still listed and 星辰 has dropped out.
        waitUntil(() -> texts(list).contains("月影") && !texts(list).contains("星辰"));
        assertEquals("女生", ((TextView) find.findViewById(R.id.self_my_right_tv)).getText().toString());
        // Of two room owners, the one signed in to the IM service reads as online (blue), the other not.
        assertEquals(Color.parseColor("#40AFFF"), onlineColour(list, "晴天"));
        assertEquals(Color.parseColor("#D0D0D0"), onlineColour(list, "橘子"));
    }

    private static int onlineColour(View list, String name) {
        texts(list);
        // Only the rows laid out now are searched; when no row has the name, 0 comes back and the
        // colour assertion fails.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.find_moshin_title_tv)).getText())) {
                return ((TextView) row.findViewById(R.id.find_moshin_offin_tv)).getCurrentTextColor();
            }
        }
        return 0;
    }

    @Test
    public void giftWallListsAGiftSentEarlier() throws Exception {
        // Three of gift 1 from 108003 to 108005 should appear on the wall as "玫瑰*3" followed by
        // the two users' names.
        call("/deal_api/send_gift?uid=108003&token=seed-token-108003&gid=1&to_user_id=108005&count=3");
        MainActivityNewActivity main = hall("108003");
        click(main, R.id.gift_wall_ll);
        GiftWallActivity wall = next(GiftWallActivity.class);
        waitUntil(() -> texts(wall.findViewById(R.id.gift_wall_rv)).contains("玫瑰*3|") && texts(wall.findViewById(R.id.gift_wall_rv)).contains("|流云|青柠"));
    }

    private CuckooMainVoiceRankActivity ranks(String id) {
        click(hall(id), R.id.home_hall_rank_rl);
        return next(CuckooMainVoiceRankActivity.class);
    }

    @Test
    public void appRanksOrderUsersByWhatTheyReceivedAndSent() throws Exception {
        // These two gifts, one received by 108006 and one by 108003, set this week's charm and
        // wealth orders that are checked below.
        call("/deal_api/send_gift?uid=108004&token=seed-token-108004&gid=4&to_user_id=108006&count=1");
        call("/deal_api/send_gift?uid=108002&token=seed-token-108002&gid=3&to_user_id=108003&count=1");
        click(hall("108004"), R.id.home_hall_rank_rl);
        // The controller is kept so the same screen can be recreated later in the test.
        ActivityController<CuckooMainVoiceRankActivity> screen = nextController(CuckooMainVoiceRankActivity.class);
        CuckooMainVoiceRankActivity rank = screen.get();
        // Page 0 of the pager's adapter is the charm rank and page 1 the wealth rank.
        FragAdapter tabs = (FragAdapter) ((ViewPager) rank.findViewById(R.id.main_rank_vp)).getAdapter();
        // This week's charm (received) and wealth (sent) ranks.
        View charm = tabs.getItem(0).getView();
        waitUntil(() -> texts(charm).contains("石头") && texts(charm).contains("流云"));
        assertTrue(texts(charm).contains("|1  石头|") && texts(charm).indexOf("石头") < texts(charm).indexOf("流云"));
        // Under the rank's pages, its periods' tabs show with their words.
        assertTrue(texts(charm).endsWith("周榜|月榜|总榜") && charm.findViewById(R.id.tab).getHeight() > 0);
        View wealth = tabs.getItem(1).getView();
        waitUntil(() -> texts(wealth).contains("晚风") && texts(wealth).contains("月影"));
        assertTrue(texts(wealth).indexOf("晚风") < texts(wealth).indexOf("月影"));
        // Turned, the screen's restored pages keep their rank: the first is still charm.
        screen.recreate();
        // After recreate, the restored page is found by the tag that FragmentPagerAdapter gives
        // its pages, built from the pager's id and the page index 0, rather than through the
        // adapter.
        View turned = screen.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_rank_vp + ":0").getView();
        waitUntil(() -> texts(turned).contains("石头") && texts(turned).contains("流云"));
    }

    @Test
    public void weeklyRanksShowThisWeekAndLastWeek() throws Exception {
        // The counts fall as 4 - i, so 108002 gets 4, 108003 gets 3, 108004 gets 2 and 108001 gets
        // 1, which puts 108001 fourth this week.
        String[] receivers = {"108002", "108003", "108004", "108001"};
        for (int i = 0; i < receivers.length; i++) {
            call("/deal_api/send_gift?uid=108006&token=seed-token-108006&gid=1&to_user_id=" + receivers[i] + "&count=" + (4 - i));
        }
        CuckooMainVoiceRankActivity rank = ranks("108006");
        // The week button opens the weekly rank screen, whose pager holds the last-week and
        // this-week lists.
        click(rank, R.id.main_rank_week_btn);
        GiftWeekRankActivity week = next(GiftWeekRankActivity.class);
        View stars = week.findViewById(R.id.gift_week_viewpager_vp);
        // Last week's winners overall and by gift (seeded), and this week's fourth place down.
        waitUntil(() -> texts(stars).contains("晚风|上周总榜") && texts(stars).contains("青柠|玫瑰") && texts(stars).contains("星辰"));
    }
}
