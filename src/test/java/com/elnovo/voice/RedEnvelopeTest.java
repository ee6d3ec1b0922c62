package com.elnovo.voice;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.elnovo.voice.ui.GrabRedEnvelopeActivity;
import com.elnovo.voice.ui.GrabRedEnvelopeDetailActivity;
import com.elnovo.voice.ui.RoomSendEnvelopeActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * C12: the owner sends a red envelope in their room, a member grabs a share, the owner grabs the
 * rest from the room's list and sees the detail; both histories show it; a second grab by the
 * member and a grab of the emptied envelope are refused.
 */
public class RedEnvelopeTest extends RoomTestBase {

    private RoomSendEnvelopeActivity sendScreen(LiveRoomActivity room) {
        click(room, R.id.click_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.user_red_envelope).performClick();
        return next(RoomSendEnvelopeActivity.class);
    }

    @Test
    public void sendGrabDetailHistoriesAndRefusals() throws Exception {
        LiveRoomActivity room = myRoom("100006", "橘子的派对");
        int coins = as("100006", "/user_api/get_user_center_info").getJSONObject("data").getIntValue("coin");
        RoomSendEnvelopeActivity send = sendScreen(room);
        type(send, R.id.et_envelope_coin, "100");
        type(send, R.id.et_envelope_num, "2");
        click(send, R.id.btn_send_envelope);
        toastShows("红包已发出");
        assertEquals(coins - 100, as("100006", "/user_api/get_user_center_info").getJSONObject("data").getIntValue("coin"));

        String id = as("100001", "/voice_redbag_api/get_red_bag_list?voice_id=100006&page=1").getJSONArray("data").getJSONObject(0).getString("id");
        int share = as("100001", "/voice_redbag_api/request_red_bag?id=" + id).getJSONObject("data").getIntValue("money");

        click(room, R.id.live_room_red_envelope_iv);
        GrabRedEnvelopeActivity list = next(GrabRedEnvelopeActivity.class);
        View rows = list.findViewById(R.id.grab_red_envelope_rv);
        waitUntil(() -> find(rows, "发了1个红包") != null);
        rows.findViewById(R.id.red_envelope_small_iv).performClick();
        Dialog grab = ShadowDialog.getLatestDialog();
        grab.findViewById(R.id.envelope_close_rl).performClick();
        waitUntil(() -> find(grab.getWindow().getDecorView(), (100 - share) + "钻") != null);
        grab.findViewById(R.id.envelope_open_money_detail_tv).performClick();
        GrabRedEnvelopeDetailActivity detail = next(GrabRedEnvelopeDetailActivity.class);
        waitUntil(() -> find(detail.getWindow().getDecorView(), "已领取2/2个，共100/100钻") != null);
        waitUntil(() -> find(detail.findViewById(R.id.grab_red_envelope_rv), "小鹿") != null);

        RoomSendEnvelopeActivity histories = sendScreen(room);
        waitUntil(() -> find(histories.findViewById(R.id.envelope_send_history), "总金额: 100钻") != null);
        waitUntil(() -> find(histories.findViewById(R.id.envelope_grab_history), "总金额: " + (100 - share) + "钻") != null);

        assertEquals("您已经抢过这个红包了", as("100001", "/voice_redbag_api/request_red_bag?id=" + id).getString("msg"));
        assertEquals("手慢了，红包抢完了", as("100004", "/voice_redbag_api/request_red_bag?id=" + id).getString("msg"));
    }
}
