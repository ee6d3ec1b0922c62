/*
 * online reads a room's online user list from the API as JSON text for contains checks. The tests
 * open the user's own room from home, lock 100006's room to show the password dialog refusing and
 * then accepting, and minimise a room. The room is minimised to the floating view, reopened from
 * it, and closed, after which its owner leaves the online list.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import android.widget.TextView;

import com.elnovo.voice.dialog.InvitePasswordDialog;
import com.elnovo.voice.floatingview.FloatingView;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The voice room from the main screen (B5, B6, C1). */
public class VoiceRoomTest extends RoomTestBase {

    private String online(String roomId) throws Exception {
        // The checks look for "\"user_id\":\"100006\"" in this text, which relies on the id being
        // written as a JSON string.
        return call("/voice_api/get_voice_userlist?id=" + roomId).getJSONArray("userlist").toJSONString();
    }

    @Test
    public void homeOpensMyOwnRoom() {
        MainActivityNewActivity main = main("100003");
        assertEquals("我的房间", text(main, R.id.click_home));
        click(main, R.id.click_home);
        room("阿杰的电台");
    }

    /** Taps the room in the hall's hot list and gives the password it asks for. */
    private void enter(MainActivityNewActivity main, String room, String password) {
        tapHotRoom(main, room);
        // The password dialog comes after the tap's network answer, so it is waited for rather
        // than taken at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof InvitePasswordDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(password);
        tap(dialog.findViewById(R.id.tv_right));
    }

    @Test
    public void aLockedRoomAsksItsPasswordRefusesAWrongOneAndTheRightOneEnters() throws Exception {
        // Locks room 100006 as its owner with password 246810 before any screen opens.
        as("100006", "/voice_api/voice_psd?id=100006&voice_psd=246810");
        try {
            MainActivityNewActivity main = main("100001");
            enter(main, "橘子的派对", "135790");
            // A wrong password still starts a room screen; it shows the error and finishes.
            LiveRoomActivity refused = next(LiveRoomActivity.class);
            toastShows("房间密码错误");
            assertTrue(refused.isFinishing());
            enter(main, "橘子的派对", "246810");
            room("橘子的派对");
        } finally {
            // Sets the password to -1 even when an assertion fails, so later tests find the room
            // open.
            as("100006", "/voice_api/voice_psd?id=100006&voice_psd=-1");
        }
    }

    @Test
    public void minimiseToTheFloatingViewComeBackAndLeave() throws Exception {
        MainActivityNewActivity main = main("100006");
        click(main, R.id.click_home);
        LiveRoomActivity room = room("橘子的派对");
        assertTrue(online("100006").contains("\"user_id\":\"100006\""));
        click(room, R.id.vlive_back);
        assertTrue(room.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself, so it is passed
        // to the main screen here; the floating view it then shows carries the room title.
        shadowOf(main).receiveResult(room.getIntent(), shadowOf(room).getResultCode(), shadowOf(room).getResultIntent());
        assertEquals("橘子的派对", ((TextView) FloatingView.get().getView().findViewById(R.id.title)).getText().toString());
        FloatingView.get().getView().performClick();
        LiveRoomActivity back = room("橘子的派对");
        // Reopening the room removes the floating view.
        assertEquals(null, FloatingView.get().getView());
        click(back, R.id.vlive_close_ll);
        // Close goes through the more menu and then a confirm dialog whose button reads 确定.
        ShadowDialog.getLatestDialog().findViewById(R.id.live_more_close_ll).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), "确定").performClick();
        waitUntil(back::isFinishing);
        waitUntil(() -> {
            try {
                // Polls the backend until the owner has left the room's user list; the lambda
                // cannot throw a checked exception, so a failed call is wrapped as AssertionError.
                return !online("100006").contains("\"user_id\":\"100006\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
