/*
 * An Android activity screen for a voice live room: ButterKnife binds the layout's views to
 * fields, and one onClick switch turns taps into dialogs (mic management, emoji, gifts, volume,
 * more settings, message input, private messages) or into starting the PK-creation and
 * red-envelope screens. The activity passes itself as the callback to those dialogs, which it can
 * do because it implements RoomCallBack, the gift view's SendGiftViewCallback and ChildListener.
 * The mic button is the one path with network work: it calls Api.userCloseMic and, on success,
 * reports the change through onRoomCallbackMuteMe and IMHelp. Almost every branch reads the shared
 * roomData, roomInfo and roomId fields. This class reads them but never assigns them, so whatever
 * fills them must do so before the first tap.
 */
package com.elnovo.voice.ui.live;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elnovo.live.view.VoiceGiftItemView;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.inter.ChildListener;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.json.live.LiveSendGiftBackBean;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.modle.LiveRoomInfoBean;
import com.elnovo.voice.modle.MicManBean;
import com.elnovo.voice.modle.PkInfoBean;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.pk.LiveCreatPkActivity;
import com.elnovo.voice.pk.PkInfoSmallDialog;
import com.elnovo.voice.pk.view.AnimDownloadProgressButton;
import com.elnovo.voice.ui.GrabRedEnvelopeActivity;
import com.elnovo.voice.ui.dialog.EmojDialog;
import com.elnovo.voice.ui.dialog.GiftDialogFragment;
import com.elnovo.voice.ui.dialog.MicManagerDialog;
import com.elnovo.voice.ui.dialog.MsgInputDialog;
import com.elnovo.voice.ui.dialog.PrivateMsgDialogFragment;
import com.elnovo.voice.ui.dialog.RoomMoreSetDialog;
import com.elnovo.voice.ui.dialog.VolumSetDialog;
import com.elnovo.voice.ui.dialog.WaitUpMicDialog;
import com.elnovo.voice.ui.live.service.LiveRoomEvent;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.ui.live.view.JoinRoomAnimView;
import com.elnovo.voice.ui.live.view.LiveRoomMsgView;
import com.elnovo.voice.ui.live.view.LiveSendGiftNewView;
import com.elnovo.voice.ui.live.view.MsgRecylerView;
import com.elnovo.voice.ui.live.view.VoiceRoomSvgaView;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.im.IMHelp;
import com.elnovo.voice.widget.SVGARoomTitleView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.stx.xhb.xbanner.XBanner;

import okhttp3.Call;
import okhttp3.Response;

public class LiveRoomUiActivity extends BaseLiveRoomActivity implements LiveSendGiftNewView.SendGiftViewCallback, RoomCallBack, ChildListener {

    @BindView(R.id.rv_game)
    XBanner rv_game;

    @BindView(R.id.live_header)
    LiveRoomHeaderView header_view;
    @BindView(R.id.svga_view)
    VoiceRoomSvgaView giftSvgaView;
    @BindView(R.id.room_title_view)
    SVGARoomTitleView titleSvgaView;
    @BindView(R.id.manger_num)
    TextView man_num;
    @BindView(R.id.msg_recy)
    MsgRecylerView msg_list_view;
    @BindView(R.id.center)
    LiveRoomCenterView center;
    @BindView(R.id.view_live_room_msg)
    LiveRoomMsgView view_live_room_msg;
    @BindView(R.id.more_mkf)
    ImageView icon_mk;
    @BindView(R.id.iv_bg_img)
    ImageView bg_img;
    @BindView(R.id.ll_loading)
    View ll_loading;
    @BindView(R.id.gift_item_first)
    VoiceGiftItemView giftItemView;
    @BindView(R.id.rl_man)
    View rl_man;
    @BindView(R.id.join_anim)
    JoinRoomAnimView joinRoomAnimView;

    @BindView(R.id.msg_size)
    TextView ms_size;
    @BindView(R.id.msg_hint)
    View msg_hint;
    @BindView(R.id.rl_bg_view)
    View rl_bg_view;

    //pk底部进度
    @BindView(R.id.pk_dialog_parent_rl)
    RelativeLayout pkParentRl;
    @BindView(R.id.pk_dialog_progress_btn)
    AnimDownloadProgressButton pkProgress;
    @BindView(R.id.pk_dialog_right_nickname_tv)
    TextView rightNameTv;
    @BindView(R.id.pk_dialog_left_nickname_tv)
    TextView leftNameTv;
    @BindView(R.id.pk_dialog_right_num_tv)
    TextView rightNumTv;
    @BindView(R.id.pk_dialog_left_num_tv)
    TextView leftNumTv;
    @BindView(R.id.pk_dialog_less_time_tv)
    TextView pkLessTimeTv;
    @BindView(R.id.pk_dialog_less_time_rl)
    RelativeLayout pkLessTimeRl;

    /**
     * Starting value passed to VolumSetDialog on the more_sy tap.
     */
    protected int voiceVolume = 50;

    /**
     * Room state handed to most dialogs; the branches also use its getRoomInfo() for the isMC and
     * admin checks, the voice id and the group id.
     */
    protected VoiceRoomData roomData;
    /**
     * Passed as the "roomId" extra to both LiveCreatPkActivity and GrabRedEnvelopeActivity.
     */
    protected String roomId;
    /**
     * Supplies the gift target (voice user id), the voice id for the gift dialog and the
     * is_open_guest flag.
     */
    protected LiveRoomInfoBean roomInfo;
    public String livePkId;
    public String userLeftId;
    public String userRightId;
    /**
     * Given to a new PkInfoSmallDialog each time the PK bar (pk_dialog_parent_rl) is tapped.
     */
    public PkInfoBean pk_info;

    /**
     * The ids must match the R.id cases in the switch below. An id listed here with no case is
     * bound but does nothing on tap, and a case whose id is missing here never fires. The three
     * bare numbers have no name in R and name no view, so they bind nothing.
     */
    @OnClick({R.id.click_more, R.id.pos_manager, R.id.click_gif, R.id.click_msg, R.id.msg_hint, 2131297672,
            2131297658, R.id.click_emoj, R.id.view_live_room_msg, R.id.more_mkf, R.id.more_sy, 2131297810,
            R.id.pk_dialog_parent_rl, R.id.live_room_red_envelope_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pk_dialog_parent_rl:
                // A new dialog is built on every tap, so it shows whatever pk_info holds at that
                // moment, and the field always keeps the latest one.
                pkInfoSmallDialog = new PkInfoSmallDialog(getNowContext(), pk_info);
                pkInfoSmallDialog.show();
                break;
            case R.id.pos_manager:
                // Only the MC or a user whose admin flag is set gets the full mic manager;
                // everyone else gets the wait-for-mic queue. The same check is repeated in
                // onClickMicMangerListener below.
                if (roomData.getRoomInfo().isMC() || roomData.getRoomInfo().getUser().getIs_admin_b()) {
                    new MicManagerDialog(getNowContext()).show(roomData, this);
                } else {
                    new WaitUpMicDialog(getNowContext()).show(roomData, this);
                }
                break;
            case R.id.view_live_room_msg:
                new PrivateMsgDialogFragment().show(getSupportFragmentManager(), "private_msg");
                break;
            case R.id.click_emoj:
                // The emoji dialog is created once and reused for every later tap, unlike the gift
                // and PK dialogs, which are rebuilt each time.
                if (emojDialog == null) {
                    emojDialog = new EmojDialog(this);
                }
                emojDialog.show(roomData, this);
                break;
            case R.id.click_gif:
                // The gift dialog opens with the room voice record's user id as the recipient.
                toShowGiftDialog(roomInfo.getVoice().getUser_id());
                break;
            case R.id.more_sy:
                new VolumSetDialog(this, voiceVolume).show(this);
                break;
            case R.id.more_mkf:
                // The flag comes from the "voice" preferences file and defaults to true when
                // "muteMe" was never stored. It is sent as is, and this branch does not write it
                // back.
                boolean muteMe = SPUtils.getInstance("voice").getBoolean("muteMe", true);
                Api.userCloseMic(muteMe,
                        roomData.getRoomInfo().getVoice().getId(),
                        SaveData.getInstance().getId(), new StringCallback() {
                            @Override
                            public void onSuccess(String body, Call call, Response response) {
                                // The parsed HintBean decides the outcome: isOk() leads to the
                                // local callback and the IM broadcast, otherwise its message is
                                // shown as a toast.
                                HintBean bean = JSON.parseObject(body, HintBean.class);
                                if (bean.isOk()) {
                                    // Logs the mute state read before the callback on the next
                                    // line.
                                    Log.e("more_mkf", roomData.getMute() + "");
                                    // The callback receives the opposite of the current roomData
                                    // mute state, not the preference value that was sent to the
                                    // server.
                                    onRoomCallbackMuteMe(!roomData.getMute());
                                    // Broadcasts closeSpeak to the room's IM group with this
                                    // user's id and a flag read from roomData.getMute() after the
                                    // callback ran: true gives "1", false gives "0", both passed
                                    // through StringUtils.toInt.
                                    IMHelp.sendIM(LiveRoomEvent.closeSpeak(
                                            SaveData.getInstance().getId(),
                                            StringUtils.toInt(roomData.getMute() ? "1" : "0")),
                                            roomData.getRoomInfo().getVoice().getGroup_id());
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            }
                        });
                break;
            case R.id.msg_hint:
                // Scrolls the message list to its newest entry, then passes the hint view and
                // false to BGViewUtil.alpha.
                msg_list_view.toBottom();
                BGViewUtil.alpha(msg_hint, false);
                break;
            case R.id.click_more:
                RoomMoreSetDialog roomMoreSetDialog = new RoomMoreSetDialog(this);
                // The open-guest flag is turned into a string by concatenation, for example 1
                // becomes "1". The same conversion is used for the PK intent extra below.
                roomMoreSetDialog.show(this, roomData, roomInfo.getVoice().getIs_open_guest() + "", new RoomMoreSetDialog.StartMyRoomCallBack() {
                    @Override
                    public void StartMyRoom() {
                        // For the MC this only hides the settings dialog. Anyone else closes the
                        // room and leaves with result code 200.
                        if (LiveRoomUiActivity.this.roomData.getRoomInfo().isMC()) {
                            roomMoreSetDialog.hide();
                        } else {
                            closeRoom();
                            // The result has to be set before finish(), or the caller will not
                            // receive it.
                            setResult(200, null);
                            finish();
                        }
                    }

                    @Override
                    public void onMicChangeListener() {
                        // A mic change first runs notifyRoomInfo and then sends a refreshMicNum
                        // event through sendEvent.
                        notifyRoomInfo();
                        sendEvent(LiveRoomEvent.refreshMicNum());
                    }

                    @Override
                    public void onClickPkModelListener() {
                        // Starts PK creation with the room id and the open-guest flag, both as
                        // String extras.
                        Intent intent = new Intent(getNowContext(), LiveCreatPkActivity.class);
                        intent.putExtra("roomId", roomId);
                        intent.putExtra("isOpenGust", "" + roomInfo.getVoice().getIs_open_guest());
                        startActivity(intent);
                    }

                    @Override
                    public void onClickMicMangerListener() {
                        if (LiveRoomUiActivity.this.roomData.getRoomInfo().isMC() || LiveRoomUiActivity.this.roomData.getRoomInfo().getUser().getIs_admin_b()) {
                            new MicManagerDialog(getNowContext()).show(roomData, LiveRoomUiActivity.this);
                        } else {
                            new WaitUpMicDialog(getNowContext()).show(roomData, LiveRoomUiActivity.this);
                        }
                    }
                });
                break;
            case R.id.click_msg:
                // A new input dialog is built for every tap; it gets roomData and this activity as
                // its listener.
                MsgInputDialog dialog = new MsgInputDialog(this, roomData, this);
                dialog.show();
                break;
            case R.id.live_room_red_envelope_iv://点击红包
                // The isInRoom extra is set to true so the red-envelope screen receives the room
                // context together with roomId.
                Intent red_intent = new Intent(getNowContext(), GrabRedEnvelopeActivity.class);
                red_intent.putExtra("roomId", roomId);
                red_intent.putExtra("isInRoom", true);
                startActivity(red_intent);
                break;
        }
    }

    @Override
    public void notifyRoomInfo() {

    }

    @Override
    public void sendEvent(CustomMsg msg) {

    }

    @Override
    public void onRoomCallbackUpMic(boolean isUp, int position) {

    }

    @Override
    public void onRoomCallbackSetWheatStatus(int status, final String micId) {

    }

    @Override
    public void onRoomCallbackMuteMe(boolean muted) {

    }

    @Override
    public void onRoomCallbackEnableInEarMonitoring(boolean enable) {

    }

    @Override
    public void onRoomCallbackSetVoiceRever(int reverb) {

    }

    @Override
    public void onRoomCallbackSetVolume(int volume) {

    }

    @Override
    public void onRoomCallbackToHomePage(String userId) {

    }

    @Override
    public void onRoomCallbackCanSendMessage(boolean canSend, String userId) {

    }

    @Override
    public void onRoomCallbackKickOut(String userId) {

    }

    @Override
    public void onRoomCallbackSetAdmin(boolean isAdmin, String userId) {

    }

    @Override
    public void onRoomCallbackClearTicket(String userId) {

    }

    @Override
    public void onRoomCallbackApplyMic(int type) {

    }

    @Override
    public void onRoomCallbackApplyMic(String userId) {

    }

    @Override
    public void onRoomCallbackCancelApply() {

    }

    @Override
    public void onRoomCallbackManagerOtherMic(boolean isUp, MicManBean.ListBean bean, String type) {

    }

    @Override
    public void onRoomCallbackManagerOtherMic(boolean isUp, UserModel bean) {

    }

    @Override
    public void onRoomCallbackManagerOtherMic(boolean isUp, String model, UserModel value, String micId) {

    }

    @Override
    public void onRoomCallbackSendGif(UserModel user, String gifId, String toUserId, String num, String gifUrl, int gifType, String giftName, String animUrl, int giftGiveTo) {

    }

    @Override
    public void onRoomCallbackSendEmoj(String emojId, String micId) {

    }

    @Override
    public void onRoomCallbackSendGift(String giftId) {

    }

    @Override
    public void onRoomCallbackSendMsg(String msg) {

    }

    @Override
    public void onRoomCallbackOpenRankList(String title, String roomId) {

    }

    /**
     * Each call builds a new gift fragment for the current voice id and user id, registers this
     * activity as both constructor listener and send callback, sets the recipient and shows it
     * under the tag "gif". The field is replaced each time, so later calls act on the newest
     * fragment.
     */
    protected void toShowGiftDialog(String toUserId) {
        giftDialogFragment = new GiftDialogFragment(roomInfo.getVoice().getId(), SaveData.getInstance().getId(), roomData,this);
        giftDialogFragment.setmCallback(this);
        giftDialogFragment.setToUserId(toUserId);
        giftDialogFragment.show(getSupportFragmentManager(), "gif");
    }


    @Override
    public void onSendGiftSuccess(LiveSendGiftBackBean backBean) {
        // Dismisses the fragment stored by the most recent toShowGiftDialog call, so that call
        // must have run before this callback arrives.
        giftDialogFragment.dismiss();
    }


    /**
     * Lazily created in the click_emoj branch and kept for reuse.
     */
    protected EmojDialog emojDialog;
    /**
     * Assigned only in toShowGiftDialog and dismissed in onSendGiftSuccess.
     */
    protected GiftDialogFragment giftDialogFragment;
    /**
     * Replaced on every PK-bar tap.
     */
    protected PkInfoSmallDialog pkInfoSmallDialog;


    @Override
    protected Context getNowContext() {
        // The activity itself serves as the context for every dialog and intent built in onClick.
        return this;
    }

    @Override
    protected int getLayoutRes() {
        // Layout inflated for this screen, the one that holds every view id bound above.
        return R.layout.activity_voice_live;
    }

    @Override
    public void closeRoom() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSendMsg(String msg) {

    }

    @Override
    public void onClickSend(LiveGetGift.DataBean giftInfo, int count) {
    }
}
