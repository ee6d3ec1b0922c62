/*
 * Drives the owner's moderation of one member in a Robolectric room, with every action starting
 * from the member's card, which card() reopens each time because each action's dialog replaces the
 * one before it. After each action the server is asked directly, as a user, to confirm it: the
 * member's record for the mute, then the refused re-entry after the kick. The admin step is
 * confirmed in the app's admin list screen instead.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elnovo.voice.ui.live.LiveRoomActivity;
import com.elnovo.voice.ui.live.OtherActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * C4: the owner, from a member's card in the online list, bars them from the chat, makes them an
 * admin and finds them in the admin list, then kicks them out; they cannot come back at once.
 */
public class ModerationTest extends RoomTestBase {

    /** The card of the member, opened from the room's online list. */
    private View card(LiveRoomActivity room, String name) {
        // Kept before the click so the wait below can tell when the online list's dialog has
        // replaced it; an earlier dialog that is still open would otherwise satisfy a plain
        // non-null check at once.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(room, R.id.ll_usercount);
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        // Tapping the member's row in the online list opens their card, which is then the latest
        // dialog.
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name);
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shown(card, name);
        return card;
    }

    @Test
    public void muteAdminAndKickFromTheUserCard() throws Exception {
        LiveRoomActivity room = myRoom("100003", "阿杰的电台");
        // The member enters through their own call first, so that they are listed among the room's
        // online users.
        as("100002", "/voice_api/index?id=100003");
        find(card(room, "微信用户"), "管理").performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "禁言").performClick();
        toastShows("已将其禁言");
        // The server's record of the member in this room reports the mute as is_kick_out equal to
        // "1".
        assertEquals("1", as("100003", "/voice_api/sel_voice_user?id=100003&to_user_id=100002").getJSONObject("list").getString("is_kick_out"));

        find(card(room, "微信用户"), "设为管理").performClick();
        toastShows("添加管理员成功");
        // The card is opened again because the admin list is reached from the card's management
        // dialog, and the earlier card has since been replaced.
        find(card(room, "微信用户"), "管理").performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "管理员列表").performClick();
        OtherActivity admins = next(OtherActivity.class);
        shown(admins.getWindow().getDecorView(), "微信用户");

        find(card(room, "微信用户"), "踢出").performClick();
        toastShows("踢出房间成功");
        // Re-entry right after the kick is refused by an answer carrying a message, so the
        // answer's msg is compared rather than an error expected.
        assertEquals("你已被踢出房间，请稍后再进", as("100002", "/voice_api/index?id=100003").getString("msg"));
    }
}
