/*
 * Bottom pop-up that resets ticket counts for one user or for every user in the room's even_wheat
 * list through the voice_reset request. show stores the target user, room data, room callback and
 * rank-dialog dismiss hook, which the click handler and clearData read, so show must run before
 * any button is pressed. getSendUID rebuilds the id list from the room data on each call. A reset
 * that the server reports as ok hides this dialog, dismisses the rank dialog and notifies the room
 * callback.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.fragment.VoiceUserTicketRankListFragment;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.EvenWheatBean;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ClearRankDialog extends BaseDialog {

    private String to_user_id;
    private RoomCallBack callback;
    private VoiceRoomData roomData;
    /**
     * Scratch list refilled by getSendUID; it keeps no state between calls.
     */
    private List<EvenWheatBean> users = new ArrayList<>();
    private VoiceUserTicketRankListFragment voiceUserTicketRankListFragment;
    private RankDialogFragment.RankDialogDismiss rankDialogDismiss;

    public ClearRankDialog(Context context) {
        super(context);
    }

    @Override
    public int setRes() {
        return R.layout.dialog_clear_rank;
    }

    @Override
    public void init() {
        super.init();
        setBottomPop();
        setTrans();
    }

    /**
     * Joins the user ids of the room's even_wheat entries with commas, so ids 12 and 34 give
     * "12,34". An empty list gives an empty string.
     */
    private String getSendUID() {
        users.clear();
        users.addAll(roomData.getRoomInfo().getEven_wheat());
        if (users.size() == 0) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < users.size(); i++) {
                // A comma goes before each id only once something has been appended, so the result
                // never starts with a separator.
                if (!TextUtils.isEmpty(builder.toString())) {
                    builder.append(",");
                }
                builder.append(users.get(i).getUser_id());
            }
            LogUtils.i("getSendUID: " + builder.toString());
            return builder.toString();
        }
    }

    public void show(String to_user_id, VoiceRoomData roomData, RoomCallBack callback, RankDialogFragment.RankDialogDismiss rankDialogDismiss) {
        super.show();
        setWith(1f);
        this.to_user_id = to_user_id;
        this.callback = callback;
        this.roomData = roomData;
        this.rankDialogDismiss = rankDialogDismiss;
    }

    @OnClick({R.id.clear_this_user_ticket, R.id.clear_all_user_ticket, R.id.click_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_this_user_ticket:
                clearData(to_user_id);
                break;
            case R.id.clear_all_user_ticket:
                // An empty id list means there is nobody to reset, so a toast is shown and no
                // request is sent.
                if (TextUtils.isEmpty(getSendUID())) {
                    ToastUtils.showShort("没有可重置的普通嘉宾");
                    break;
                }
                clearData(getSendUID());
                break;
            case R.id.click_cancel:
                hide();
                break;
        }
    }

    /**
     * Sends the reset for a single id or a comma-separated id list in the current room. The same
     * string is then passed to onRoomCallbackClearTicket.
     */
    private void clearData(String to_user_id) {
        Api.voice_reset(roomData.getRoomInfo().getVoice().getId(), to_user_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (HintBean.get(s).isOk()) {
                    hide();
                    if (rankDialogDismiss != null) {
                        rankDialogDismiss.dismissDialog();
                    }
                    if (callback != null) {
                        callback.onRoomCallbackClearTicket(to_user_id);
                    }
                }
                // The server's message is shown on every successful response, whether or not the
                // reset was accepted.
                ToastUtils.showShort(HintBean.get(s).getMsg());
            }
        });
    }
}
