package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnovo.voice.floatingview.FloatingView;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The voice room from the main screen (B5, B6, C1). */
public class VoiceRoomTest extends AppTestBase {

    private MainActivityNewActivity main(String id) {
        loggedIn(id, "seed-token-" + id, "1380000000" + id.charAt(5));
        start(SplashActivity.class);
        MainActivityNewActivity main = next(MainActivityNewActivity.class);
        waitUntil(() -> main.findViewById(R.id.click_home) != null);
        return main;
    }

    private LiveRoomActivity room(String title) {
        LiveRoomActivity room = next(LiveRoomActivity.class);
        waitUntil(() -> title.contentEquals(((TextView) room.findViewById(R.id.header_name)).getText()));
        return room;
    }

    private String online(String roomId) throws Exception {
        return call("/voice_api/get_voice_userlist?id=" + roomId).getJSONArray("userlist").toJSONString();
    }

    /** Taps the view of the dialog that shows the text. */
    static void tap(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tap(((ViewGroup) root).getChildAt(i), text);
        }
    }

    @Test
    public void homeOpensMyOwnRoom() {
        click(main("100003"), R.id.click_home);
        room("阿杰的电台");
    }

    @Test
    public void minimiseToTheFloatingViewComeBackAndLeave() throws Exception {
        MainActivityNewActivity main = main("100006");
        click(main, R.id.click_home);
        LiveRoomActivity room = room("橘子的派对");
        assertTrue(online("100006").contains("\"user_id\":\"100006\""));
        click(room, R.id.vlive_back);
        assertTrue(room.isFinishing());
        shadowOf(main).receiveResult(room.getIntent(), shadowOf(room).getResultCode(), shadowOf(room).getResultIntent());
        assertEquals("橘子的派对", ((TextView) FloatingView.get().getView().findViewById(R.id.title)).getText().toString());
        FloatingView.get().getView().performClick();
        LiveRoomActivity back = room("橘子的派对");
        assertEquals(null, FloatingView.get().getView());
        click(back, R.id.vlive_close_ll);
        ShadowDialog.getLatestDialog().findViewById(R.id.live_more_close_ll).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), "确定");
        waitUntil(back::isFinishing);
        waitUntil(() -> {
            try {
                return !online("100006").contains("\"user_id\":\"100006\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
