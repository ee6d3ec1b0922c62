package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnovo.voice.dialog.RoomRankDialog;
import com.elnovo.voice.fragment.VoiceRoomRankListFragment;
import com.elnovo.voice.ui.CuckooVoice7DaysOrderActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * C8: after a member's gift to a seated member, the room's ranks list the sender; the seat's own
 * rank lists them too, and the owner (not the member) resets the seat's tally to zero; closing the
 * ranks while a list's answer is on its way drops it.
 */
public class RoomRankTest extends RoomTestBase {

    private static DialogFragment dialog(LiveRoomActivity room, Class<?> cls) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (DialogFragment) f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static View dialogView(LiveRoomActivity room, Class<?> cls) {
        return dialog(room, cls).getDialog().getWindow().getDecorView();
    }

    /** The seven-day screen's rank lists, in the order of their tabs. */
    private static List<View> lists(CuckooVoice7DaysOrderActivity days) {
        List<View> lists = new ArrayList<>();
        for (Fragment f : days.getSupportFragmentManager().getFragments()) {
            if (f instanceof VoiceRoomRankListFragment) lists.add(f.getView());
        }
        return lists;
    }

    @Test
    public void ranksListTheSenderAndASeatsTallyResets() throws Exception {
        LiveRoomActivity room = myRoom("100003", "阿杰的电台");
        View seats = room.findViewById(R.id.vlive_mpv);
        as("100001", "/voice_api/index?id=100003");
        as("100001", "/voice_api/add_wheat_user?id=100003&wheat_id=7");
        waitUntil(() -> find(seats, "小鹿") != null);
        as("100004", "/gift_api/gift_giving?id=100003&gid=2&to_user_id=100001&count=1");
        waitUntil(() -> find(seats, "50.0") != null);

        // The seven-day ranks: the charm tab lists the receiver, the wealth tab the sender.
        ActivityController<CuckooVoice7DaysOrderActivity> days = Robolectric.buildActivity(CuckooVoice7DaysOrderActivity.class,
                new Intent(app, CuckooVoice7DaysOrderActivity.class).putExtra("id", "100003")).setup();
        shown(lists(days.get()).get(0), "小鹿");
        assertNull(find(lists(days.get()).get(0), "晴天"));
        ((ViewPager) days.get().findViewById(R.id.roll_view_viewpage)).setCurrentItem(1);
        shown(lists(days.get()).get(1), "晴天");
        // Turned, the restored tabs keep their room and rank.
        days.recreate();
        ((ViewPager) days.get().findViewById(R.id.roll_view_viewpage)).setCurrentItem(1);
        shown(lists(days.get()).get(1), "晴天");
        ((ViewPager) days.get().findViewById(R.id.roll_view_viewpage)).setCurrentItem(0);
        shown(lists(days.get()).get(0), "小鹿");
        days.pause().stop().destroy();

        // Closed while a list's refresh is on its way, the ranks drop its answer.
        click(room, R.id.click_love_list);
        DialogFragment closing = dialog(room, RoomRankDialog.class);
        waitUntil(() -> find(closing.getDialog().getWindow().getDecorView(), "未上榜") != null);
        ((VoiceRoomRankListFragment) closing.getChildFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0)).onRefresh();
        closing.dismiss();
        room.getSupportFragmentManager().executePendingTransactions();
        settle();
        click(room, R.id.click_love_list);
        View ranks = dialogView(room, RoomRankDialog.class);
        waitUntil(() -> find(ranks, "晴天") != null);

        View seat = find(seats, "小鹿");
        while (seat.findViewById(R.id.ll_gif) == null) seat = (View) seat.getParent();
        seat.findViewById(R.id.ll_gif).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View seatRank = dialogView(room, com.elnovo.voice.ui.dialog.RankDialogFragment.class);
        waitUntil(() -> find(seatRank, "晴天") != null);
        // Only the owner or an admin resets a tally.
        assertEquals("没有权限", as("100001", "/voice_api/voice_reset?id=100003&to_user_id=100001").getString("msg"));
        seatRank.findViewById(R.id.bt_clear_this_ticket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_this_user_ticket).performClick();
        toastShows("重置成功");
        waitUntil(() -> find(seats, "50.0") == null && find(seats, "0") != null);
        assertEquals(0, as("100003", "/voice_additional_api/user_ranking_list?id=100003&to_user_id=100001").getJSONArray("list").size());
    }
}
