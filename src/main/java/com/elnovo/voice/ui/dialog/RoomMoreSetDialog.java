/*
 * Drives the bottom "more" menu of a voice room. show() takes the room data, the current guest-mic
 * state and two callbacks, then sets the labels and icons and picks which of the user, admin and
 * mc sections are visible for the viewer's role. Every tap arrives in onClick, which does one of
 * three things. It hides the dialog and opens another dialog or activity, or it calls the server
 * through Api and updates both the widgets and the shared VoiceRoomData on success, or it hands
 * the action to StartMyRoomCallBack. show() must run before any tap, because onClick reads
 * roomData, callBack and micType, which only show() sets.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.event.FollowRoomEvent;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.FollowBean;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.ReportActivity;
import com.elnovo.voice.ui.RoomSendEnvelopeActivity;
import com.elnovo.voice.ui.WebViewActivity;
import com.elnovo.voice.ui.live.OtherActivity;
import com.elnovo.voice.ui.live.music.MusicSelActivity;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.FollowUtils;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RoomMoreSetDialog extends BaseDialog {
    /**
     * Shows the lock action that the next tap will take, not the current state, so it always reads
     * opposite to isLock.
     */
    @BindView(R.id.lock_hint)
    TextView lock_hint;

    /**
     * Both follow icons always get the same image, so whichever section is visible shows the
     * current follow state.
     */
    @BindView(R.id.im_follow_room)
    ImageView im_follow_room;

    @BindView(R.id.im_follow_room_2)
    ImageView im_follow_room_2;

    /**
     * Bound to admin_sc; visible only to admins who are not the MC.
     */
    @BindView(R.id.admin_sc)
    View ll_sc;
    @BindView(R.id.more_pd)
    View ll_pd;

    @BindView(R.id.admin_wdfj)
    View admin_wdfj;
    @BindView(R.id.more_tzfs)
    View ll_tzfs;

    @BindView(R.id.user)
    View user;

    @BindView(R.id.admin)
    View admin;
    @BindView(R.id.mc)
    View mc;

    @BindView(R.id.more_fjs)
    LinearLayout more_fjs;
    @BindView(R.id.more_mic_type_tv)
    TextView micTypeTv;


    @BindView(R.id.tv_mk)
    TextView tv_mk;

    private RoomCallBack roomCallBack;

    /**
     * Value sent to Api.isOpenGuestMic on the next guest-mode tap: "2" while guest mic is on and
     * "1" while it is off, so the tap asks for the opposite state.
     */
    private String micType;

    private VoiceRoomData roomData;
    private StartMyRoomCallBack callBack;
    /**
     * Mirrors the room's voice_status; true when locked. The lock callbacks flip it only after a
     * successful server reply.
     */
    private boolean isLock = false;
    /**
     * Shared by the report and red-envelope branches; it only ever holds the last Intent that was
     * launched.
     */
    private Intent intent;

    public RoomMoreSetDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        setBottomPop();
        setTrans();
    }

    /**
     * Calls super.show() first, then fills the fields and views. Any later tap depends on the
     * roomData, callBack and micType stored here.
     */
    public void show(RoomCallBack roomCallBack, VoiceRoomData roomData, String isOpenGuestMic, StartMyRoomCallBack callBack) {
        super.show();

        // Only the exact string "1" counts as guest mic on; null or any other value gives micType
        // "1", which means turn it on.
        if ("1".equals(isOpenGuestMic)) {
            micType = "2";
            micTypeTv.setText("关闭嘉宾模式");
        } else {
            micType = "1";
            micTypeTv.setText("开启嘉宾模式");
        }

        this.roomData = roomData;
        this.callBack = callBack;
        this.roomCallBack = roomCallBack;
        setWith(1);
        // voice_status is a string parsed with StringUtils.toInt; 0 means unlocked and any other
        // number means locked.
        if (StringUtils.toInt(this.roomData.getRoomInfo().getVoice().getVoice_status()) == 0) {
            lock_hint.setText("打开房间锁");
            isLock = false;
        } else {
            lock_hint.setText("关闭房间锁");
            isLock = true;
        }

        tv_mk.setText(this.roomData.getMute() ? "已静音" : "未静音");

        im_follow_room.setImageResource(this.roomData.getRoomInfo().getVoice().getIs_focus() == 1 ? R.mipmap.more_collect : R.mipmap.more_collectun);

        im_follow_room_2.setImageResource(this.roomData.getRoomInfo().getVoice().getIs_focus() == 1 ? R.mipmap.more_collect : R.mipmap.more_collectun);

        // Starts from admin and mc shown and user hidden, then narrows by role. For an MC, the
        // follow row and admin_wdfj are hidden and the room-type row is shown. A non-MC admin gets
        // the opposite of that. Everyone else gets the user section instead of admin, and mc stays
        // visible only if findMe() finds the viewer on a mic.
        boolean isMc = this.roomData.getRoomInfo().isMC();
        user.setVisibility(View.GONE);
        admin.setVisibility(View.VISIBLE);
        mc.setVisibility(View.VISIBLE);
        if (isMc) {
            ll_sc.setVisibility(View.GONE);
            ll_pd.setVisibility(View.VISIBLE);
            admin_wdfj.setVisibility(View.GONE);

        } else {
            if (this.roomData.getRoomInfo().getUser().getIs_admin_b()) {
                ll_sc.setVisibility(View.VISIBLE);
                ll_pd.setVisibility(View.GONE);
                admin_wdfj.setVisibility(View.VISIBLE);

            } else {
                user.setVisibility(View.VISIBLE);
                admin.setVisibility(View.GONE);
                if (this.roomData.getRoomInfo().findMe()==null){
                    mc.setVisibility(View.GONE);
                }else {
                    mc.setVisibility(View.VISIBLE);
                }

            }

        }


    }

    @Override
    public int setRes() {
        return R.layout.vlive_room_more;
    }


    /**
     * Every id here reaches this one method; the branches below are chosen by v.getId().
     */
    @OnClick({R.id.user_fjgg, R.id.user_wdfj, R.id.user_sc, R.id.more_pd, R.id.user_jb, R.id.more_fjgg, R.id.more_fjs, R.id.admin_sc, R.id.more_sy, R.id.more_yy, R.id.more_nuble, R.id.more_mic_type_ll, R.id.user_red_envelope, R.id.more_tyt, R.id.more_mkf, R.id.admin_mic_manger_ll, R.id.user_red_envelope_admin, R.id.more_mic_pk_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_pd:
                // Hides this menu before opening the room-type picker for the room id, so the two
                // dialogs do not stack.
                hide();
                new RoomTypeSelDialog(context).show(roomData.getRoomInfo().getVoice().getId());

                break;
            case R.id.admin_sc:
            case R.id.user_sc:
                // Toggles the follow on the room's owner user id. The server result is written to
                // both icons, stored in the shared room model so the next show() agrees, and
                // posted as a FollowRoomEvent so other listeners can sync.
                FollowUtils.doLoveUser(roomData.getRoomInfo().getVoice().getUser_id(), new FollowUtils.Listener() {
                    @Override
                    public void onBack(FollowBean bean) {
                        if (bean.getFollow() == 1) {
                            im_follow_room.setImageResource(R.mipmap.more_collect);
                            im_follow_room_2.setImageResource(R.mipmap.more_collect);
                        } else {
                            im_follow_room.setImageResource(R.mipmap.more_collectun);
                            im_follow_room_2.setImageResource(R.mipmap.more_collectun);
                        }
                        roomData.getRoomInfo().getVoice().setIs_focus(bean.getFollow());
                        FollowRoomEvent event = new FollowRoomEvent();
                        event.setFollow(bean.getFollow());
                        EventBus.getDefault().post(event);
                    }
                });

                break;
            case R.id.more_fjgg:
                OtherActivity.setNotice(context, roomData.getRoomInfo().getVoice().getId());
                hide();
                break;
            case R.id.more_fjs:
                // Locked: sends "-1" as the password to clear the lock. Unlocked: opens a password
                // input and sends the chosen password. Both success paths update isLock, the
                // label, voice_status and voice_psd together, so the next tap and the next show()
                // take the same branch.
                QMUITipDialog tip = BGViewUtil.getLoadTip(context);
                if (isLock) {
                    Api.setRoomPass(roomData.getRoomInfo().getVoice().getId(), "-1", new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            tip.hide();
                            Log.i("房间锁", "onSuccess: " + s);
                            if (HintBean.get(s).isOk()) {
                                ToastUtils.showShort("房间锁已关闭");
                                isLock = false;
                                lock_hint.setText("打开房间锁");
                                // Resets the stored status to "0" and empties the password,
                                // matching the unlocked case that show() reads.
                                roomData.getRoomInfo().getVoice().setVoice_status("0");
                                roomData.getRoomInfo().getVoice().setVoice_psd("");

                            } else {
                                ToastUtils.showShort("请重试");

                            }

                        }
                    });
                } else {
                    // Opens with an empty initial password; only onSetPass starts the request.
                    new RoomPassInputDialog(context, "", new RoomPassInputDialog.Listner() {
                        @Override
                        public void onInputPassSuccess() {

                        }

                        @Override
                        public void onSetPass(String pass, RoomPassInputDialog dialog) {
                            // The loading tip stays up until the server answers; onSuccess and
                            // onError both hide it.
                            tip.show();
                            Api.setRoomPass(roomData.getRoomInfo().getVoice().getId(), pass, new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    tip.hide();
                                    Log.i("房间锁", "onSuccess: ");
                                    if (HintBean.get(s).isOk()) {
                                        // The input dialog closes only on success. On a not-ok
                                        // reply it stays open so the user can enter another
                                        // password.
                                        dialog.hide();
                                        ToastUtils.showShort("房间锁已打开");
                                        isLock = true;
                                        lock_hint.setText("关闭房间锁");
                                        roomData.getRoomInfo().getVoice().setVoice_status("1");
                                        roomData.getRoomInfo().getVoice().setVoice_psd(pass);

                                    } else {
                                        ToastUtils.showShort("房间锁设置失败");
                                    }

                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    tip.hide();
                                    // On a network error both the tip and the input dialog close.
                                    dialog.hide();
                                    ToastUtils.showShort("房间锁设置失败");
                                }
                            });
                        }
                    }).show();

                }


                break;
            case R.id.user_wdfj:
                // The host handles this tap; the dialog itself is left open.
                callBack.StartMyRoom();

                break;

            case R.id.more_yy:
                // On grant the menu hides, and the music picker opens only if findMe() finds the
                // viewer on a mic. On denial the menu stays open and a long toast asks for the
                // permissions.
                PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CONTACTS")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                hide();
                                if (roomData.getRoomInfo().findMe()==null){
                                    ToastUtils.showShort("您还未上麦");
                                }else {
                                    context.startActivity(new Intent(context, MusicSelActivity.class));
                                }



                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever,
                                                 List<String> permissionsDenied) {
                                ToastUtils.showLong("请开启权限后再进行操作！");
                            }
                        }).request();

                break;
            case R.id.more_mkf:
            case R.id.more_sy:
                // Mute and volume do what the room's own mic and volume buttons do.
                hide();
                ((View.OnClickListener) context).onClick(v);
                break;
            case R.id.more_tyt:
                hide();
                // Opens the tuning dialog with the same room data and room callback this dialog
                // was shown with.
                new TuningDialog(context).show(roomData, roomCallBack);
                break;

            case R.id.admin_mic_manger_ll:
                callBack.onClickMicMangerListener();
                break;

            case R.id.more_mic_pk_ll:
                callBack.onClickPkModelListener();
                break;

            case R.id.more_mic_type_ll:
                // Sends the micType computed in show(). On success the host refreshes through
                // onMicChangeListener and the menu hides; micTypeTv is not changed here, because
                // the next show() recomputes it. On failure the server's message is shown and the
                // menu stays open.
                Api.isOpenGuestMic(roomData.getRoomInfo().getVoice().getId(), micType, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (HintBean.get(s).isOk()) {
                            callBack.onMicChangeListener();
                            hide();

                        } else {
                            ToastUtils.showShort(HintBean.get(s).getMsg());

                        }

                    }
                });

                break;
            case R.id.more_nuble:
                // 贵族中心页面，附带当前直播房间id
                WebViewActivity.openH5Activity(context, true, "贵族中心", ConfigModel.getInitData().getApp_h5().getNoble_url() + "?vid=" + roomData.getRoomInfo().getVoice().getId());

                break;
            case R.id.user_fjgg:
                // Opens the hint dialog on top of this menu without hiding it.
                new RoomHintDialog(context).show(roomData.getRoomInfo().getVoice().getId());
                break;
            case R.id.user_jb:   //用户举报
                hide();
                intent = new Intent(context, ReportActivity.class);
                // Passes the room's id, not a user id, under the REPORT_USER_ID key.
                intent.putExtra("REPORT_USER_ID", roomData.getRoomInfo().getVoice().getId());
                context.startActivity(intent);
                break;
            case R.id.user_red_envelope:
            case R.id.user_red_envelope_admin:  //发放红包
                // Both red-envelope rows open the same activity with the room id under "roomId",
                // and this menu stays open.
                intent = new Intent(context, RoomSendEnvelopeActivity.class);
                intent.putExtra("roomId", roomData.getRoomInfo().getVoice().getId());
                context.startActivity(intent);
                break;


        }
    }

    /**
     * Implemented by the host screen. Each method is the hand-off for one tap that this dialog
     * does not handle itself.
     */
    public interface StartMyRoomCallBack {
        void StartMyRoom();

        void onMicChangeListener();  //嘉宾模式调用的方法

        void onClickMicMangerListener();  //麦序管理调用的方法

        void onClickPkModelListener();  //pk模式调用的方法
    }

}
