/*
 * Shows a bottom sheet of moderation actions for one user in a voice room. show stores the user,
 * room data and callback, and derives four flags that set the button labels and whether the admin
 * controls appear. Most clicks hand the action to RoomCallBack and hide the sheet. The mute action
 * calls Api.cantSpeak itself and reports success through the callback. show must run before any
 * click, because binder, user and callback are only set there.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.modle.UserInfoBean;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.OtherActivity;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class UserManagerDialog extends BaseDialog {

    @BindView(R.id.click_remove24)
    TextView click_remove;
    @BindView(R.id.click_jinyan)
    TextView click_jinyan;
    @BindView(R.id.click_pullblack)
    TextView click_pullblack;
    @BindView(R.id.click_sermic)
    TextView click_setmic;
    @BindView(R.id.click_admin_list)
    TextView click_admin_list;
    @BindView(R.id.click_setadmin)
    TextView click_setadmin;
    private RoomCallBack callback;
    /**
     * Room data supplied by show. Clicks read the room id and group id from it.
     */
    VoiceRoomData binder;

    public UserManagerDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        this.setBottomPop();
        this.setTrans();
    }

    /**
     * These flags are computed once in show and not refreshed until the next show, so the
     * callbacks act on the state captured then.
     */
    UserInfoBean user;
    boolean isMc = false;
    boolean onMc = false;
    boolean isJy = false;
    boolean isAdmin = false;

    public void show(UserInfoBean bean, VoiceRoomData binder, RoomCallBack callback) {
        super.show();
        this.setWith(1f);
        this.user = bean;
        this.binder = binder;
        this.callback = callback;

        // isMc comes from the room info and decides whether the admin-list and set-admin buttons
        // are visible.
        isMc = binder.getRoomInfo().isMC();
        // The user counts as on mic when the room info returns a non-null entry for their id.
        onMc = binder.getRoomInfo().getEvenBean(bean.getList().getId()) != null;
        // A value of exactly "1" for is_kick_out means muted here. Any other value means not
        // muted.
        isJy = bean.getList().getIs_kick_out().equals("1");
        isAdmin = bean.getList().getIs_admin().equals("1");

        // The kick button is hidden when no kicking_time is configured. Otherwise that value is
        // appended to its label.
        if (TextUtils.isEmpty(ConfigModel.getInitData().getKicking_time())) {
            click_remove.setVisibility(View.GONE);
        } else {
            click_remove.setVisibility(View.VISIBLE);
            click_remove.setText("踢出直播间" + ConfigModel.getInitData().getKicking_time());
        }
        click_setmic.setText(onMc ? "抱下麦" : "抱上麦");
        click_setadmin.setVisibility(isMc ? View.VISIBLE : View.GONE);
        click_admin_list.setVisibility(isMc ? View.VISIBLE : View.GONE);
        click_jinyan.setText(isJy ? "解除禁言" : "禁言");
        click_setadmin.setText(isAdmin ? "取消管理员" : "设为管理员");
        Log.i("用户详情", "show: " + new Gson().toJson(bean));
    }


    @OnClick({
        R.id.click_remove24,
        R.id.click_jinyan,
        R.id.click_pullblack,
        R.id.click_sermic,
        R.id.click_admin_list,
        R.id.click_setadmin
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.click_admin_list:
                // Opens the admin settings screen for this room's id and group id, then closes the
                // sheet.
                OtherActivity.startAdminSet(context, OtherActivity.Type.ADMIN_SET, binder.getRoomInfo().getVoice().getId(), binder.getRoomInfo().getVoice().getGroup_id());
                hide();
                break;
            case R.id.click_jinyan:
                String rid = binder.getRoomInfo().getVoice().getId();
                final String uid = user.getList().getId();
                // The current isJy state is passed to the request as it stands. The success branch
                // uses the same flag to pick the toast and to flip the cached user's is_kick_out
                // between "0" and "1".
                Api.cantSpeak(isJy, rid, uid, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (HintBean.get(s).isOk()) {
                            callback.onRoomCallbackCanSendMessage(isJy, user.getList().getId());
                            ToastUtils.showShort(isJy ? "以解除禁言" : "已将其禁言");
                            user.getList().setIs_kick_out(isJy ? "0" : "1");
                            hide();
                        } else {
                            // On failure the sheet stays open so the action can be retried.
                            ToastUtils.showShort("请重试");
                        }
                    }
                });
                break;
            case R.id.click_setadmin:
                // 管理员设置
                hide();
                if (isAdmin) {
                    callback.onRoomCallbackSetAdmin(false, user.getList().getId());
                } else {
                    callback.onRoomCallbackSetAdmin(true, user.getList().getId());
                }
                break;
            case R.id.click_sermic:
                // Passes !onMc, so a user who is off mic gets a request to move them onto the mic,
                // and a user on mic gets one to move them off.
                callback.onRoomCallbackManagerOtherMic(!onMc, user.getList());
                hide();
                break;
            case R.id.click_remove24:
                // Kicking is left entirely to the callback and only needs the user's id.
                callback.onRoomCallbackKickOut(user.getList().getId());
                hide();
                break;
        }
    }

    @Override
    public int setRes() {
        return R.layout.room_user_manager;
    }
}
