/*
 * Checks the room's chat in both directions. A text typed in the input dialog shows in the message
 * list under the sender's name. An emoji picked in the emoji dialog shows on the owner's seat. A
 * message put into the room's IM group through imSend shows in the list. The group's history, read
 * back through imCall, must hold both the text and the emoji, which shows they were sent to the
 * group and not only drawn on screen.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.ui.live.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** C3: a text and an emoji go to the room; a text another member sends shows in its messages. */
public class RoomChatTest extends RoomTestBase {

    @Test
    public void textAndEmojiReachTheRoom() throws Exception {
        LiveRoomActivity room = myRoom("100004", "晴天的小屋");
        View messages = room.findViewById(R.id.msg_recy);
        click(room, R.id.click_msg);
        Dialog input = ShadowDialog.getLatestDialog();
        type((EditText) input.findViewById(R.id.msg_ed), "大家晚上好");
        input.findViewById(R.id.msg_send).performClick();
        // Sent by the user, under the name their login saved.
        assertEquals("晴天: ", ((TextView) row(messages, "大家晚上好").findViewById(R.id.item_tv_msg_user_name)).getText().toString());

        click(room, R.id.click_emoj);
        Dialog emojis = ShadowDialog.getLatestDialog();
        // The emoji page fills in later; each pass idles the shadow looper and expects 3 children
        // on the page before one is tapped.
        waitUntil(() -> {
            shadowIdle();
            RecyclerView page = emojis.findViewById(R.id.rv_content_list);
            return page != null && page.getChildCount() == 3;
        });
        ((RecyclerView) emojis.findViewById(R.id.rv_content_list)).getChildAt(0).performClick();
        // The picked emoji's face shows on the owner's seat view, roomer_mic_mcv.
        View face = room.findViewById(R.id.roomer_mic_mcv).findViewById(R.id.emoj);
        waitUntil(() -> face.getVisibility() == View.VISIBLE);

        // The body follows the room's message form: type 0 with a text and a sender object, sent
        // to the group named "voice_" plus the room's id.
        imSend("100001", "Group", "voice_100004", "{\"type\":0,\"text\":\"晴天你好\",\"sender\":{\"user_id\":\"100001\",\"user_nickname\":\"小鹿\",\"level\":\"3\"}}");
        shown(messages, "晴天你好");
        // The emoji goes to the room once its face has shown.
        StringBuilder sent = new StringBuilder();
        waitUntil(() -> {
            // Cleared on every pass, so a retry rebuilds the text from the latest history instead
            // of adding the same messages again.
            sent.setLength(0);
            try {
                for (Object m : imCall("/im/history", "{\"user\":\"100004\",\"type\":\"Group\",\"peer\":\"voice_100004\",\"count\":10}").getJSONObject("data").getJSONArray("messages")) {
                    // Each message's first element holds its payload in Base64; it is decoded as
                    // UTF-8 and joined so that one contains() searches them all.
                    String data = ((JSONObject) m).getJSONArray("elems").getJSONObject(0).getString("data");
                    sent.append(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // The wait ends once the emoji's payload, marked by "dice_", is in the history; the
            // assert below then finds the earlier text in the same history.
            return sent.toString().contains("dice_");
        });
        assertTrue(sent.toString(), sent.toString().contains("大家晚上好"));
    }
}
