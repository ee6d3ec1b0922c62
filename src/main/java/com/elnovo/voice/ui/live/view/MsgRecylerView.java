/*
 * Hosts the live-room message list. notifyMsg is called with the room's data holder, reuses the
 * adapter while the list is unchanged and rebuilds it otherwise, then scrolls to the newest
 * message while auto is true. Touching the list turns auto off, and it comes back three seconds
 * after the finger lifts. Row and name taps open a RoomUserInfoDialog using the binder and
 * callback kept from the latest notifyMsg.
 */
package com.elnovo.voice.ui.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.ui.dialog.RoomUserInfoDialog;
import com.elnovo.voice.ui.live.service.LiveRoomEvent;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MsgRecylerView extends RecyclerView implements BaseQuickAdapter.OnItemClickListener, MsgRecycleAdaper.NameClickListener {

    /**
     * When true, each notifyMsg scrolls to the last message. Touches clear it and the delayed
     * runnable sets it again.
     */
    public boolean auto = true;
    private VoiceRoomData binder;

    private Runnable runnable;
    private List<CustomMsg> msgs = new ArrayList<>();
    private MsgRecycleAdaper adapter;
    private RoomCallBack callback;

    public MsgRecylerView(Context context) {
        super(context);
        init();
    }

    public MsgRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MsgRecylerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        // Every touch event cancels any pending restore, so auto stays off while the user keeps
        // scrolling; only ACTION_UP schedules the 3000 ms restore. Returning false leaves the
        // event to RecyclerView's own scrolling.
        this.setOnTouchListener((v, event) -> {
            auto = false;
            if (runnable != null) {
                removeCallbacks(runnable);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // re-enable auto scrolling a while after the user lets go
                runnable = () -> auto = true;
                postDelayed(runnable, 3000);
            }
            return false;
        });
    }

    public void notifyMsg(VoiceRoomData binder, RoomCallBack callback) {
        this.binder = binder;
        this.callback = callback;
        // List.equals compares elements, so a holder list with the same contents counts as
        // unchanged and only needs a refresh. Otherwise the layout manager and adapter are
        // rebuilt.
        if (msgs.equals(binder.getTextMsgs()) && adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            msgs = binder.getTextMsgs();
            // An empty list gets the configured system message, plus a room announcement row when
            // the voice room has a non-empty announcement.
            if (msgs.size() == 0) {
                msgs.add(LiveRoomEvent.sysMsg(ConfigModel.getInitData().getSystem_message()));
                if (!TextUtils.isEmpty(binder.getRoomInfo().getVoice().getAnnouncement())) {
                    msgs.add(LiveRoomEvent.roomMsg(binder.getRoomInfo().getVoice().getAnnouncement()));
                }
            }
            setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            adapter = new MsgRecycleAdaper(getContext(), binder.getTextMsgs());
            setAdapter(adapter);
            adapter.setNameClickListener(this);
            adapter.setOnItemClickListener(this);
        }

        Log.i("消息列表", "notifyMsg: " + auto + "," + binder.getTextMsgs().size());
        if (auto) {
            toBottom();
        }
    }

    public void toBottom() {
        scrollToPosition(binder.getTextMsgs().size() - 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap opens nothing for system, best-friend and gift rows; gift rows rely on their
        // name taps instead. position indexes msgs, the list kept from the last rebuild.
        if (msgs.get(position).getType() != LiveRoomEvent.BEST_FRIEND_ALL_IN && msgs.get(position).getType() != LiveRoomEvent.SYS_MSG && msgs.get(position).getType() != LiveRoomEvent.SEND_GIF) {
            RoomUserInfoDialog roomUserInfoDialog = new RoomUserInfoDialog(getContext());
            roomUserInfoDialog.show(msgs.get(position).getSender().getUser_id(), binder, callback);
            Log.e("sys", msgs.get(position).getSender().getUser_id() + "==" + msgs.get(position).getSender().getId());
        }
    }

    @Override
    public void onSendNameClickListener(String sendId) {
        RoomUserInfoDialog roomUserInfoDialog = new RoomUserInfoDialog(getContext());
        roomUserInfoDialog.show(sendId, binder, callback);
    }

    @Override
    public void onRecNameClickListener(String recId) {
        RoomUserInfoDialog roomUserInfoDialog = new RoomUserInfoDialog(getContext());
        roomUserInfoDialog.show(recId, binder, callback);
    }
}
