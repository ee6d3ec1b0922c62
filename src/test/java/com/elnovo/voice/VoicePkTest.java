/*
 * createScreen opens LiveCreatPkActivity from the room's more menu, and pick turns a NumberPicker
 * in the latest dialog. The first test checks how the time dialog shows a time given in seconds.
 * The second seats user 100006 through the API and builds a PK between owner and seat. It gives a
 * gift as 100004 to move the score, then steps the main Looper past the PK's end. Finally it reads
 * the newest log entry from the API and finds it on the history screen reached from a second
 * creation screen.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elnovo.voice.pk.LiveCreatPkActivity;
import com.elnovo.voice.ui.LiveRoomPkHistoryActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * C11: the owner makes a PK between themselves and a seated member, by gift value, for five
 * seconds; the room's PK bar shows it, its score and (tapped) its detail, it ends when its time
 * is up, and the room's PK history holds it.
 */
public class VoicePkTest extends RoomTestBase {

    private LiveCreatPkActivity createScreen(LiveRoomActivity room) {
        click(room, R.id.click_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.more_mic_pk_ll).performClick();
        return next(LiveCreatPkActivity.class);
    }

    /** Turns a picker of the latest dialog to the index, as a user's scroll does. */
    private static void pick(int id, int index) {
        // NumberPicker.setValue does not call the change listener, so the listener is called by
        // hand with 0 as the old value, as a scroll would do.
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(id);
        picker.setValue(index);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, index);
    }

    @Test
    public void aTimeOfSecondsOnlyKeepsTheShownMinutes() throws Exception {
        LiveCreatPkActivity create = createScreen(myRoom("100005", "大熊交友"));
        click(create, R.id.live_pk_info_time_rl);
        // Index 30 on this picker is what the label reads back as 30 seconds and 0 minutes.
        pick(R.id.hour_time_rv, 30);
        ShadowDialog.getLatestDialog().findViewById(R.id.pk_time_title_select_tv).performClick();
        // The select click's work is posted, so the Looper runs it before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0分30秒", ((TextView) create.findViewById(R.id.live_pk_info_time_tv)).getText().toString());
    }

    @Test
    public void createWatchEndAndFindInHistory() throws Exception {
        LiveRoomActivity room = myRoom("100005", "大熊交友");
        // 100006 enters room 100005 and then takes seat 8, both through the API and not the UI.
        as("100006", "/voice_api/index?id=100005");
        as("100006", "/voice_api/add_wheat_user?id=100005&wheat_id=8");
        // The seat's nickname showing in the room proves the seat update reached the owner's
        // screen.
        waitUntil(() -> find(room.findViewById(R.id.vlive_mpv), "橘子") != null);

        LiveCreatPkActivity create = createScreen(room);
        click(create, R.id.creat_pk_left_user_civ);
        // The left side is the owner, picked from the room-owner seat in the picker dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.roomer_mic_mcv).findViewById(R.id.img).performClick();
        click(create, R.id.creat_pk_right_user_civ);
        View seat = find(ShadowDialog.getLatestDialog().findViewById(R.id.vlive_mpv), "橘子");
        while (seat.findViewById(R.id.img) == null) seat = (View) seat.getParent();
        seat.findViewById(R.id.img).performClick();
        click(create, R.id.live_pk_info_type_rl);
        // Chooses the gift-value type; the detail dialog later confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.pk_type_money_num_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(create, R.id.live_pk_info_time_rl);
        pick(R.id.day_time_rv, 0);
        // Day 0 and index 5 on the same picker as the first test gives five seconds.
        pick(R.id.hour_time_rv, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.pk_time_title_select_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(create, R.id.submit_live_pk_info_tv);
        // A successful submit closes the creation screen.
        waitUntil(create::isFinishing);

        View bar = room.findViewById(R.id.pk_dialog_parent_rl);
        waitUntil(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("橘子", ((TextView) room.findViewById(R.id.pk_dialog_right_nickname_tv)).getText().toString());
        // One gift of id 2 from 100004 to 100006, the right side, raises that side's score to 50.
        as("100004", "/gift_api/gift_giving?id=100005&gid=2&to_user_id=100006&count=1");
        waitUntil(() -> "50".contentEquals(((TextView) room.findViewById(R.id.pk_dialog_right_num_tv)).getText()));
        bar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本轮按钻石价格进行投票"));
        ShadowDialog.getLatestDialog().dismiss();
        // Moves the main Looper's clock six seconds, past the five-second PK, so its end runs
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitUntil(() -> bar.getVisibility() == View.GONE);

        // The newest PK log entry's time is read first, since the history screen shows that text.
        String time = as("100005", "/voice_pk_api/get_pk_log?id=100005&page=1").getJSONArray("data").getJSONObject(0).getString("create_time");
        LiveCreatPkActivity again = createScreen(room);
        // The creation screen's right bar button opens the history screen.
        again.findViewById(R.id.live_pk_bar_right_bt).performClick();
        LiveRoomPkHistoryActivity history = next(LiveRoomPkHistoryActivity.class);
        waitUntil(() -> find(history.getWindow().getDecorView(), time) != null);
    }
}
