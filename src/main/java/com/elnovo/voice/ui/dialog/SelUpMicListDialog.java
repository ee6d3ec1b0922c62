/*
 * Shows a room's audience in a list sheet so one user can be picked and put on a mic seat. show
 * builds the list over the users field, shows it at half the screen's height, and only then asks
 * the server for the audience, so the sheet opens empty and fills when the answer comes. A tap
 * turns the row into a UserModel and either hands it straight to the callback or asks the server
 * to seat that user, reporting the seat to the callback only when the server says ok.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.AddVoiceWheatBean;
import com.elnovo.voice.modle.RoomUsersBean;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.BGViewUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The audience of a room, to choose a user to hold onto a mic seat (location, or any free seat at
 * -1).
 */
public class SelUpMicListDialog extends BGDialogBase {
    /**
     * The adapter is built over this same list, and the click handler reads it by position; it is
     * cleared and refilled in place, so the rows and the click positions always index one list.
     */
    private final List<RoomUsersBean.UserlistBean> users = new ArrayList<>();
    /**
     * An index into the room's wheat_type list; any negative value means no particular seat and
     * skips the server request.
     */
    private final int location;

    public SelUpMicListDialog(Context context, int location, DialogInterface.OnDismissListener onDismissListener) {
        super(context, R.style.dialogBlackBg);
        this.location = location;
        setOnDismissListener(onDismissListener);
    }

    public void show(VoiceRoomData roomData, final RoomCallBack callBack) {
        RecyclerView list = new RecyclerView(getContext());
        list.setBackgroundColor(0xFFFFFFFF);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given users itself, so clearing and refilling that list followed by
        // notifyDataSetChanged is enough to redraw the rows.
        final BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder>(R.layout.item_common_list, users) {
                    @Override
                    protected void convert(BaseViewHolder helper, RoomUsersBean.UserlistBean item) {
                        helper.setText(R.id.item_common_title, item.getUser_nickname());
                        // A level of 5, for example, reads "Lv5".
                        helper.setText(R.id.item_common_sub, "Lv" + item.getLevel());
                        BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.item_common_img));
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            RoomUsersBean.UserlistBean item = users.get(position);
            UserModel user = new UserModel();
            // Both the id and user_id of the new model come from the row's user_id.
            user.setId(item.getUser_id());
            user.setUser_id(item.getUser_id());
            user.setUser_nickname(item.getUser_nickname());
            user.setAvatar(item.getAvatar());
            // With no seat chosen, only the user goes to the callback, without a seat id or
            // earnings.
            if (location < 0) {
                callBack.onRoomCallbackManagerOtherMic(true, user);
            } else {
                // location must fall inside wheat_type; location 2, for example, seats the user at
                // the third entry's wheat_id.
                String wid = roomData.getRoomInfo().getVoice().getWheat_type().get(location).getWheat_id();
                Api.voice_up(roomData.getRoomInfo().getVoice().getId(), wid, user.getUser_id(), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        AddVoiceWheatBean data = new Gson().fromJson(s, AddVoiceWheatBean.class);
                        // A failed answer only shows a toast, and the callback is not told.
                        if (data.isOk()) {
                            ToastUtils.showShort("抱人上麦成功");
                            callBack.onRoomCallbackManagerOtherMic(true, wid, user, data.getGift_earnings());
                        } else {
                            ToastUtils.showShort("抱人上麦失败");
                        }
                    }
                });
            }
            // The sheet closes as soon as a row is tapped, without waiting for the request; its
            // answer still reaches the callback afterwards.
            dismiss();
        });
        list.setAdapter(adapter);
        setContentView(list);
        // For a 1920-pixel-tall screen this is 960 pixels.
        setHeight((int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.5));
        showBottom();
        Api.getLiveUsers(roomData.getRoomInfo().getVoice().getId(), this, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RoomUsersBean bean = new Gson().fromJson(s, RoomUsersBean.class);
                // Only a code of 1 with a non-null list replaces the rows; any other answer leaves
                // the list as it was, which is empty on the first load.
                if (bean.getCode() == 1 && bean.getUserlist() != null) {
                    users.clear();
                    users.addAll(bean.getUserlist());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
