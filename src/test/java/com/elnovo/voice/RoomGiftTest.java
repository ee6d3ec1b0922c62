/*
 * Covers sending gifts in a Robolectric room where the members get their seats through their own
 * server calls in seat(). panel() opens the gift dialog fragment tagged "gif", either from the
 * bottom bar or from a seated member's card, and waits until its recipient picker is ready. give()
 * picks a gift by its name and sends it. Each test then checks the seat's tally in the room and
 * the coins and income that user() reads from the server.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.RechargeActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * C6: in the owner's room a gift from the panel to a seated member, then one from the bag; the
 * owner's gift to themself is refused; a sender with too few coins goes to recharge, which stays unpaid.
 */
public class RoomGiftTest extends RoomTestBase {

    /** The gift panel, opened from the bottom bar or, given a seated user, from their card. */
    private View panel(LiveRoomActivity room, String seated) {
        // A null seated opens the bottom bar's panel; otherwise the panel is reached through that
        // member's seat and card.
        if (seated == null) {
            click(room, R.id.click_gif);
        } else {
            View seat = find(room.findViewById(R.id.vlive_mpv), seated);
            while (seat.findViewById(R.id.img) == null) seat = (View) seat.getParent();
            seat.findViewById(R.id.img).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.room_user_gift).performClick();
            // Runs the transaction that adds the gift fragment, so the lookup by tag below can
            // find it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        DialogFragment dialog = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("gif");
        assertNotNull(dialog);
        View panel = dialog.getDialog().getWindow().getDecorView();
        // A send waits for the seated users: the recipient picker then lists them, or hides when
        // the one the panel is for is not seated.
        RecyclerView users = panel.findViewById(R.id.user_list);
        waitUntil(() -> users.getVisibility() == View.GONE || users.getAdapter().getItemCount() > 0);
        return panel;
    }

    private int user(String uid, String field) throws Exception {
        // Reads one whole-number field of the user's center info, such as coin for the balance or
        // income for what they have received.
        return as(uid, "/user_api/get_user_center_info").getJSONObject("data").getIntValue(field);
    }

    /** A member enters 100004's locked room and takes the seat, through their own calls. */
    private void seat(String uid, String wheat) throws Exception {
        // The entry call carries the room's password, since 100004's room is locked.
        as(uid, "/voice_api/index?id=100004&voice_psd=123456");
        // wheat_id picks the seat the member takes.
        as(uid, "/voice_api/add_wheat_user?id=100004&wheat_id=" + wheat);
    }

    /** Picks the gift shown and sends it to the recipient the panel was opened for. */
    private void give(View panel, String gift) throws InterruptedException {
        // Gift names show only after the panel's list has loaded, so the wait comes before the
        // tap.
        waitUntil(() -> find(panel, gift) != null);
        tap(find(panel, gift));
        // The panel takes one send each half second (of the wall clock).
        Thread.sleep(600);
        panel.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void giftAndBagGiftToASeatedMember() throws Exception {
        LiveRoomActivity room = myRoom("100004", "晴天的小屋");
        // The member is seated before the panel opens, so the recipient picker lists them.
        seat("100003", "6");
        waitUntil(() -> find(room.findViewById(R.id.vlive_mpv), "阿杰") != null);
        int coins = user("100004", "coin");
        int tickets = user("100003", "income");

        View panel = panel(room, "阿杰");
        waitUntil(() -> find(panel.findViewById(R.id.user_list), "阿杰") != null);
        // The panel's balance must match the server's before sending, so the panel's data is known
        // to be loaded.
        waitUntil(() -> String.valueOf(coins).contentEquals(((TextView) panel.findViewById(R.id.tv_diamonds)).getText()));
        give(panel, "玫瑰");
        // The gift's message reaches the room: its line in the room's messages, the member's seat's tally.
        assertFalse(row(room.findViewById(R.id.msg_recy), "玫瑰×1").findViewById(R.id.line_1).isShown());
        // One gift worth 10 shows as 10.0 on the member's seat.
        waitUntil(() -> find(room.findViewById(R.id.vlive_mpv), "10.0") != null);
        // The same gift takes 10 coins from the sender and adds 10 to the member's income.
        assertEquals(coins - 10, user("100004", "coin"));
        assertEquals(tickets + 10, user("100003", "income"));

        View bag = panel(room, "阿杰");
        bag.findViewById(R.id.ll_bag).performClick();
        // A bag gift costs no coins: the balance stays 10 down, while the tally reaches 60.0, so
        // this gift added 50.
        give(bag, "爱心");
        waitUntil(() -> find(room.findViewById(R.id.vlive_mpv), "60.0") != null);
        assertEquals(coins - 10, user("100004", "coin"));
        assertEquals(tickets + 60, user("100003", "income"));
        // After one gift leaves the bag, its first entry holds 4.
        assertEquals("4", as("100004", "/page_data_api/get_bag_list").getJSONArray("list").getJSONObject(0).getString("giftnum"));
    }

    @Test
    public void bagsAllCountThenAGiftSendsOne() throws Exception {
        LiveRoomActivity room = myRoom("100004", "晴天的小屋");
        seat("100003", "6");
        waitUntil(() -> find(room.findViewById(R.id.vlive_mpv), "阿杰") != null);
        int coins = user("100004", "coin");

        View panel = panel(room, "阿杰");
        waitUntil(() -> find(panel.findViewById(R.id.user_list), "阿杰") != null);
        panel.findViewById(R.id.ll_bag).performClick();
        // Opens the count picker for the bag tab.
        panel.findViewById(R.id.click_count).performClick();
        RecyclerView counts = panel.findViewById(R.id.count_list);
        // The bag's counts end with "all", below the list's fold.
        waitUntil(() -> counts.getAdapter().getItemCount() == 4);
        // Scrolled so the last row is laid out and can be found by tapRow.
        counts.scrollToPosition(3);
        tapRow(counts, "全部");
        // Back in the gift tab the counts are loaded again, without the bag's "all".
        panel.findViewById(R.id.ll_gift).performClick();
        panel.findViewById(R.id.click_count).performClick();
        // Loaded again for the gift tab, there are only 3 counts.
        waitUntil(() -> counts.getAdapter().getItemCount() == 3);
        give(panel, "玫瑰");
        waitUntil(() -> find(room.findViewById(R.id.vlive_mpv), "10.0") != null);
        assertEquals(coins - 10, user("100004", "coin"));
    }

    @Test
    public void aGiftGoesToTheChosenUsersWithThePickerHidden() throws Exception {
        LiveRoomActivity room = myRoom("100004", "晴天的小屋");
        seat("100003", "6");
        seat("100005", "7");
        waitUntil(() -> find(room.findViewById(R.id.vlive_mpv), "大熊") != null);
        int coins = user("100004", "coin");
        int tickets = user("100005", "income");

        View panel = panel(room, "阿杰");
        // Tapping the second member's row in the picker adds them as a recipient next to the
        // member the panel was opened for.
        tapRow(panel.findViewById(R.id.user_list), "大熊");
        // Hides the picker with both members chosen.
        panel.findViewById(R.id.click_choice).performClick();
        give(panel, "玫瑰");
        waitUntil(() -> find(room.findViewById(R.id.vlive_mpv), "10.0") != null);
        // Two recipients at 10 each cost 20, while the second member's income grows by only their
        // own 10.
        assertEquals(coins - 20, user("100004", "coin"));
        assertEquals(tickets + 10, user("100005", "income"));
    }

    @Test
    public void tooFewCoinsLeadToRechargeWhichStaysUnpaid() throws Exception {
        // The owner here has no coins, as the final check reads 0.
        LiveRoomActivity room = myRoom("100002", "微信用户的房间");
        // The bottom bar's panel is addressed to the room's owner, who gives to nobody but others.
        give(panel(room, null), "玫瑰");
        toastShows("请选择送礼对象");
        as("100003", "/voice_api/index?id=100002");
        // Seating a member gives the owner someone to send to, so the next send reaches the
        // balance check.
        as("100003", "/voice_api/add_wheat_user?id=100002&wheat_id=6");
        waitUntil(() -> find(room.findViewById(R.id.vlive_mpv), "阿杰") != null);
        View panel = panel(room, "阿杰");
        give(panel, "玫瑰");
        // The send is refused for the balance, and the panel's charge button leads to recharge.
        toastShows("余额不足，请充值");
        panel.findViewById(R.id.ll_charge).performClick();
        RechargeActivity wallet = next(RechargeActivity.class);
        // The wallet's page, whose orders the payment stand-in leaves unpaid (as the mine tab's test shows).
        assertEquals(ConfigModel.getInitData().getApp_h5().getMy_wallet() + "?uid=100002&token=seed-token-100002", shadowOf((WebView) wallet.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Opening the wallet page charges nothing, so the balance is still 0.
        assertEquals(0, user("100002", "coin"));
    }
}
