package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.ui.live.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * C2: in the owner's room a member takes a free seat and leaves it; the owner agrees to another's
 * application from the mic queue, and locks a seat, which then refuses the member, and opens it
 * again. The members act through their client's calls. A seated member in the room withdraws
 * an application, keeping the seat, and leaves it from their own card.
 */
public class MicSeatsTest extends RoomTestBase {
    private static final String MEMBER = "{\"user_id\":\"100001\",\"user_nickname\":\"小鹿\"}";

    @Test
    public void takeLeaveLockedAndQueuedSeats() throws Exception {
        LiveRoomActivity room = myRoom("100005", "大熊交友");
        View seats = room.findViewById(R.id.vlive_mpv);
        as("100001", "/voice_api/index?id=100005");
        assertEquals("上麦成功", as("100001", "/voice_api/add_wheat_user?id=100005&wheat_id=2").getString("msg"));
        waitUntil(() -> find(seats, "小鹿") != null);

        // 阿杰 asks for the guest seat, the one before 小鹿's; the owner agrees in the mic manager.
        as("100003", "/voice_api/index?id=100005");
        assertEquals("已申请上麦", as("100003", "/voice_api/add_wheat_user?id=100005&wheat_id=1").getString("msg"));
        imSend("100003", "Group", "voice_100005", "{\"type\":55,\"sender\":{\"user_id\":\"100003\",\"user_nickname\":\"阿杰\"}}");
        waitUntil(() -> "1".contentEquals(((TextView) room.findViewById(R.id.manger_num)).getText()));
        click(room, R.id.pos_manager);
        View queue = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> find(queue, "同意上麦") != null);
        assertNull(find(queue, "下麦"));
        find(queue, "同意上麦").performClick();
        toastShows("上麦成功");
        waitUntil(() -> find(room.findViewById(R.id.guest_mic_mcv), "阿杰") != null && seated("100003"));

        as("100001", "/voice_api/upd_wheat_user?id=100005&to_user_id=100001&wheat_id=2&status=3");
        imSend("100001", "Group", "voice_100005", "{\"type\":60,\"wheat_id\":\"2\",\"sender\":" + MEMBER + "}");
        waitUntil(() -> find(seats, "小鹿") == null);
        assertFalse(room.findViewById(R.id.first_mic_mcv).findViewById(R.id.gif_count).isShown());

        // A locked seat's placeholder differs from a free one's; unlocked, the seat is free again.
        View seat = room.findViewById(R.id.second_mic_mcv);
        seat.findViewById(R.id.img).performClick();
        find(shadowOf(app).getLatestPopupWindow().getContentView(), "锁定麦位").performClick();
        toastShows("修改成功");
        assertEquals("该麦位已锁定", as("100001", "/voice_api/add_wheat_user?id=100005&wheat_id=3").getString("msg"));
        assertEquals(R.mipmap.vlive_lock_wheat, placeholder(seat));
        assertEquals(R.mipmap.vlive_upper_wheat, placeholder(room.findViewById(R.id.third_mic_mcv)));
        seat.findViewById(R.id.img).performClick();
        find(shadowOf(app).getLatestPopupWindow().getContentView(), "解锁麦位").performClick();
        toastShows("修改成功");
        assertEquals(R.mipmap.vlive_upper_wheat, placeholder(seat));
        assertEquals("上麦成功", as("100001", "/voice_api/add_wheat_user?id=100005&wheat_id=3").getString("msg"));

        // The owner holds 晴天 onto the seat tapped, though an earlier one is free.
        as("100004", "/voice_api/index?id=100005");
        room.findViewById(R.id.third_mic_mcv).findViewById(R.id.img).performClick();
        find(shadowOf(app).getLatestPopupWindow().getContentView(), "抱人上麦").performClick();
        View audience = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shown(audience, "阿杰");
        first(audience, RecyclerView.class).scrollToPosition(3);
        tapRow(audience, "晴天");
        waitUntil(() -> find(room.findViewById(R.id.third_mic_mcv), "晴天") != null);
        assertNull(find(room.findViewById(R.id.first_mic_mcv), "晴天"));
    }

    /** The art an empty seat shows. */
    private static int placeholder(View seat) {
        return shadowOf(seat.findViewById(R.id.volume_view).getBackground()).getCreatedFromResId();
    }

    /** Whether the stand-in has the user on a seat of 大熊's room. */
    private boolean seated(String uid) {
        try {
            return as("100005", "/voice_api/management_voice?id=100005").getJSONArray("list").stream()
                    .anyMatch(m -> uid.equals(((JSONObject) m).getString("user_id")) && "1".equals(((JSONObject) m).getString("status")));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aSeatedMemberCancelsNoSeatAndLeavesFromTheirOwnCard() throws Exception {
        tapHotRoom(main("100001"), "大熊交友");
        LiveRoomActivity room = room("大熊交友");
        View seat = room.findViewById(R.id.first_mic_mcv);
        seat.findViewById(R.id.img).performClick();
        waitUntil(() -> find(seat, "小鹿") != null);
        click(room, R.id.pos_manager);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消申请").performClick();
        toastShows("已取消申请上麦");
        assertTrue(seated("100001"));

        seat.findViewById(R.id.img).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下麦").performClick();
        waitUntil(() -> find(seat, "小鹿") == null && !seated("100001"));
    }
}
