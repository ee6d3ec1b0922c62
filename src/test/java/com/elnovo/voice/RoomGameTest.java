/*
 * A single test in 100006's room opens both pages of the game banner. The second page loads a web
 * game in a dialog fragment whose URL carries the user's uid and token. The first page opens the
 * number game dialog, where one tap draws three numbers the server keeps and a second tap shows
 * them. Showing them posts a result row in the room's messages and resets the server's is_pair to
 * 0.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.ui.live.LiveRoomActivity;
import com.elnovo.voice.widget.number.BallView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * C10: the room's game banner: its web game opens in the web dialog; the number game draws three
 * numbers, which the stand-in keeps, and showing them uses the draw up.
 */
public class RoomGameTest extends RoomTestBase {

    @Test
    public void webGameAndNumberGame() throws Exception {
        LiveRoomActivity room = myRoom("100006", "橘子的派对");
        ViewPager banner = (ViewPager) ((ViewGroup) room.findViewById(R.id.rv_game)).getChildAt(0);
        // The banner must hold exactly two pages before either is tapped.
        waitUntil(() -> banner.getAdapter() != null && banner.getChildCount() == 2);

        banner.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle just before commits the dialog fragment, so the lookup by tag finds it.
        DialogFragment web = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("liveWebViewBigDialogFragment");
        String url = shadowOf((WebView) web.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(api + "/files/games/dice.html?uid=100006&token=seed-token-100006"));
        web.dismiss();

        banner.getChildAt(0).performClick();
        Dialog game = ShadowDialog.getLatestDialog();
        TextView draw = game.findViewById(R.id.number_game_getnum_tv);
        waitUntil(() -> "摇号".contentEquals(draw.getText()));
        // The balls' numbers read on the balls.
        BallView ball = first(game.findViewById(R.id.number_game_rl), BallView.class);
        // The ball's text color must differ from its background color, or the numbers could not be
        // read.
        assertNotEquals(((ColorDrawable) ball.getBackground()).getColor(), ball.getCurrentTextColor());
        draw.performClick();
        // The draw takes no tap until its last ball has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertFalse(draw.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(draw.isEnabled());
        // The draw is saved on the server, which marks it with is_pair 1.
        waitUntil(() -> {
            try {
                return as("100006", "/game_api/get_speed_pair").getJSONObject("data").getIntValue("is_pair") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONObject drawn = as("100006", "/game_api/get_speed_pair").getJSONObject("data");
        // The saved draw is a comma-separated string of three numbers.
        assertEquals(3, drawn.getString("number").split(",").length);
        // The second tap shows the numbers, and the button's label goes back to 摇号.
        draw.performClick();
        waitUntil(() -> "摇号".contentEquals(draw.getText()));
        // The room's messages show the numbers shown, in a row of their own.
        View numbers = row(room.findViewById(R.id.msg_recy), "速配结果");
        shown(numbers, drawn.getString("number").split(",")[0]);
        assertFalse(numbers.findViewById(R.id.line_1).isShown());
        // Showing the numbers uses up the draw, so is_pair is back to 0.
        assertEquals(0, as("100006", "/game_api/get_speed_pair").getJSONObject("data").getIntValue("is_pair"));
    }
}
