/*
 * Fills a user's card in a voice room in two stages. Visibility and the immediate actions (leave
 * seat, home page, gift, kick, make admin) are set at once from VoiceRoomData and the current
 * user's id. Avatar, name, level and the mute and mic buttons are wired only after getUserInfo
 * answers, because they need the fetched UserModel. Every action goes to the RoomCallBack and then
 * hides the card.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.UserInfoBean;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.BGViewUtil;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A user's card in a voice room: who they are, their home page and a gift; on one's own card on a
 * seat, leaving it; for the host and the admins also kick out, admin, holding them on or off a mic
 * seat, and the manage sheet (mute, the admin list). Each action goes to the room.
 */
public class RoomUserInfoDialog extends BaseDialog {

    public RoomUserInfoDialog(Context context) {
        super(context);
    }

    @Override
    public int setRes() {
        return R.layout.dialog_room_user_info;
    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    public void show(final String userId, final VoiceRoomData roomData, final RoomCallBack callBack) {
        super.show();
        setWith(0.85f);
        // me compares the ids as strings. manager is true for the room's MC, or when the room
        // info's user has getIs_admin_b set.
        boolean me = userId.equals(SaveData.getInstance().getId());
        boolean manager = roomData.getRoomInfo().isMC() || roomData.getRoomInfo().getUser().getIs_admin_b();
        // onMic is read once, when the card opens. The mic label and the later hold-on or hold-off
        // action both follow this snapshot: a user on a seat gets false (take off), anyone else
        // true.
        final boolean onMic = roomData.getRoomInfo().isOnMic(userId);
        // The manage row shows only for a manager looking at someone else's card.
        view.findViewById(R.id.room_user_manage).setVisibility(manager && !me ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.room_user_mic)).setText(onMic ? "抱下麦" : "抱上麦");
        // One's own card on a seat leaves it; the owner keeps the owner's seat.
        view.findViewById(R.id.room_user_leave).setVisibility(me && onMic && !roomData.getRoomInfo().isMC() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.room_user_leave).setOnClickListener(v -> {
            // The seat sent is the current user's location minus one; for example, location 3 goes
            // as 2. The button is visible only on one's own card while on a seat, which is when
            // findMe is looked up here.
            callBack.onRoomCallbackUpMic(false, roomData.getRoomInfo().findMe().getLocation() - 1);
            hide();
        });
        view.findViewById(R.id.room_user_home).setOnClickListener(v -> {
            callBack.onRoomCallbackToHomePage(userId);
            hide();
        });
        view.findViewById(R.id.room_user_gift).setOnClickListener(v -> {
            callBack.onRoomCallbackSendGift(userId);
            hide();
        });
        view.findViewById(R.id.room_user_kick).setOnClickListener(v -> {
            callBack.onRoomCallbackKickOut(userId);
            hide();
        });
        view.findViewById(R.id.room_user_admin).setOnClickListener(v -> {
            callBack.onRoomCallbackSetAdmin(true, userId);
            hide();
        });
        // The lookup is scoped to this room by the id from getVoice().getId().
        Api.getUserInfo(roomData.getRoomInfo().getVoice().getId(), userId, this, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                final UserInfoBean bean = new Gson().fromJson(s, UserInfoBean.class);
                // On a failed code or a null list, the header stays blank and this code gives the
                // mute and mic buttons no listener.
                if (bean.getCode() != 1 || bean.getList() == null) return;
                final UserModel user = bean.getList();
                BGViewUtil.loadUserIcon(user.getAvatar(), (ImageView) view.findViewById(R.id.room_user_icon));
                ((TextView) view.findViewById(R.id.room_user_name)).setText(user.getUser_nickname());
                BGViewUtil.setLevelView(context, view.findViewById(R.id.room_user_level), user.getLevel());
                view.findViewById(R.id.room_user_mute).setOnClickListener(v -> {
                    // The manage sheet gets the whole fetched bean plus the room data and the
                    // callback, and opens as this card hides.
                    new UserManagerDialog(context).show(bean, roomData, callBack);
                    hide();
                });
                view.findViewById(R.id.room_user_mic).setOnClickListener(v -> {
                    callBack.onRoomCallbackManagerOtherMic(!onMic, user);
                    hide();
                });
            }
        });
    }
}
