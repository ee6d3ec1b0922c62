/*
 * Runs the viewer side of a live room. On start it asks the server to enter the room whose id came
 * in the intent. With the returned live info it joins the IM group, loads host data, the viewer
 * list and updates, and plays the stream in the full-screen video view. If the server reports a PK
 * already running, or one starts later over IM, it plays the opponent's stream in a second view
 * and tracks gift progress and the countdown. IM callbacks drive counters, chat and danmaku.
 * Leaving goes through quitRoom, which tells the server, quits the IM group and finishes the
 * activity. Handlers other than clickShareDialog read liveRoomBean without a null check, so they
 * assume the enter call has already succeeded.
 */
package com.elnovo.live.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elnovo.live.bean.CustomLiveAcceptPKMsg;
import com.elnovo.live.bean.CustomLiveEmceeStopPKMsg;
import com.elnovo.live.bean.CustomLiveGiftMsg;
import com.elnovo.live.bean.CustomLiveMsg;
import com.elnovo.live.bean.CustomLiveRefreshGiftProgressPKMsg;
import com.elnovo.live.bean.CustomLiveRejectPKMsg;
import com.elnovo.live.bean.CustomLiveRequestPKMsg;
import com.elnovo.live.bean.CustomLiveSystemStartPKMsg;
import com.elnovo.live.bean.PkInfoBean;
import com.elnovo.live.heart.HeartLayout;
import com.elnovo.live.im.LiveIMMessage;
import com.elnovo.live.liveroom.LiveRoom;
import com.elnovo.live.view.CuckooLiveConversationDialogFragment;
import com.elnovo.live.view.CuckooRoomTopView;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.dialog.CuckooGiftDialogFragment;
import com.elnovo.voice.dialog.CuckooShareDialog;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequest;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.live.EnterLiveBean;
import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.json.live.LiveRoomBean;
import com.elnovo.voice.json.live.LiveSendGiftBackBean;
import com.elnovo.voice.json.live.LiveUserBean;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.utils.DialogHelp;
import com.elnovo.voice.utils.FollowUtils;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;
import com.elnovo.voice.widget.LiveSendGiftView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import okhttp3.Call;
import okhttp3.Response;

public class LiveAudienceActivity extends LiveRoomBaseActivity implements LiveIMMessage.IMMessageListener, LiveSendGiftView.SendGiftViewCallback, CuckooRoomTopView.CuckooRoomTopClickCallback {


    /**
     * Intent extra key holding the room id. initView reads it into roomId, and enterRoom() sends
     * it to the server.
     */
    public static final String L_ID = "L_ID";
    private static final String TAG = "LiveAudienceActivity";
    @BindView(R.id.live_letter)
    ImageView liveLetter;
    @BindView(R.id.live_message)
    ImageView liveMessage;
    @BindView(R.id.live_gift)
    ImageView liveGift;
    @BindView(R.id.live_share)
    ImageView liveShare;
    @BindView(R.id.live_heart)
    ImageView liveHeart;
    @BindView(R.id.heart_layout)
    HeartLayout heartLayout;
    private TXCloudVideoView mLivePlayerView;//直播Video
    private LiveRoomBean.DataBean liveRoomBean;
    @BindView(R.id.input_checkbox)
    CheckBox inputCheckbox;
    @BindView(R.id.iv_thumb)
    ImageView iv_thumb;
    @BindView(R.id.live_root_layout)
    RelativeLayout liveRootLayout;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    /**
     * Created on the first gift click and reused afterwards, so it keeps the lid and host id
     * passed at that first creation.
     */
    private CuckooGiftDialogFragment cuckooGiftDialogFragment;
    private TXCloudVideoView mPkPlayerView;//Pk直播Video
    private String roomId;
    /**
     * Set before the light request is sent, so repeated heart taps trigger at most one request
     * while it is pending or after it succeeded. liveLight puts it back to false on failure, so a
     * later tap retries.
     */
    private boolean isLight = false;
    /**
     * Cleared when the server answers a quit request, whatever code it returns. It is not cleared
     * on a network error.
     */
    private boolean isNeedQuitRoom = true;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_live_audience;
    }

    @Override
    protected void initView() {
        super.initView();
        // getStringExtra returns null when the extra is absent. The value is passed unchanged to
        // Api.enterLiveRoom.
        roomId = getIntent().getStringExtra(L_ID);
        view_room_top.setRoomTopClickCallback(this);
        // The full-screen view carries this room's stream. The pk view carries the opponent's
        // stream during a PK.
        mPkPlayerView = findViewById(R.id.video_view_pk);
        mLivePlayerView = findViewById(R.id.video_view_full_screen);
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {
        super.initSet();
    }

    @Override
    protected void initData() {
        super.initData();
        // The listener is registered before the enter request starts, so IM messages arriving
        // after the group join reach the handlers below.
        imMessage.setIMMessageListener(this);
        enterRoom();
    }

    /**
     * Called only from enterRoom()'s success path, after liveRoomBean has been assigned. The host
     * info, user list and update requests are fired without waiting on each other, and playback
     * starts right after. Example: host user_id "12" and bean.getUser_id1() 12 give startPK(true),
     * which plays channel_id2 as the opponent.
     */
    private void onLoadingLiveInfoCompete(PkInfoBean bean) {
        joinGroup();
        view_room_top.setLiveName(liveRoomBean.getUser_nickname());
        getHostInfo(String.valueOf(liveRoomBean.getUser_id()));
        getUserList(String.valueOf(liveRoomBean.getLid()), 1);
        getUpdateInfo(String.valueOf(liveRoomBean.getLid()));
        Utils.loadHttpImg(liveRoomBean.getHead_image(), iv_thumb);
        view_room_top.setLiveAvatar(liveRoomBean.getHead_image());
        view_room_top.setLid(liveRoomBean.getLid());
        //开始播放
        enterRoom(liveRoomBean.getLid(), liveRoomBean.getPlay_rtmp(), mLivePlayerView, new LiveRoom.EnterRoomCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showLong("进入直播间错误");
            }
        });
        // A null bean, or an id of zero or less, means no PK is in progress, so only normal
        // playback runs.
        if (bean != null && bean.getId() > 0) {//如果已经PK中
            mPKId = bean.getId();
            // The host id string is converted with StringUtils.toInt and compared with user_id1 to
            // decide which side of the PK this room is on.
            if (StringUtils.toInt(liveRoomBean.getUser_id()) == bean.getUser_id1()) {
                startPK(true, bean);
            } else {
                startPK(false, bean);
            }
        }
    }

    /**
     * An empty playUrl reports error -1 and plays nothing. Otherwise the view is attached before
     * startPlay so the player has a surface to render to. getPlayType picks the play type from the
     * URL. onSuccess fires right after startPlay, so it means playback was requested, not that
     * frames arrived.
     */
    public void enterRoom(@NonNull String liveId,
                          @NonNull String playUrl,
                          @NonNull TXCloudVideoView videoView,
                          LiveRoom.EnterRoomCallback callback) {
        if (playUrl.length() > 0) {
            int playType = getPlayType(playUrl);
            liveRoom.getTXLivePlayer().setPlayerView(videoView);//关联界面和SDK
            liveRoom.getTXLivePlayer().startPlay(playUrl, playType);// 播放
            callback.onSuccess();
        } else {
            callback.onError(-1, "房间不存在");
        }
    }

    /**
     * 加入群组直播间
     */
    private void joinGroup() {
        LogUtils.d("群组ID:" + liveRoomBean.getGroup_id());
        // If joining the group fails, the viewer leaves through quitRoom with go false, which
        // finishes the activity once the server answers.
        imMessage.jionGroup(liveRoomBean.getGroup_id(), new LiveIMMessage.Callback() {
            @Override
            public void onSuccess(Object... args) {

            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                ToastUtils.showLong("加入群组失败！error:" + errorInfo + " code:" + errorCode);
                quitRoom(String.valueOf(liveRoomBean.getLid()), false);
            }
        });
    }

    /**
     * live_message hides the bottom bar, shows the input row and opens the keyboard. iv_send
     * passes the checkbox state to sendMessage.
     */
    @OnClick({R.id.live_message, R.id.iv_send, R.id.live_heart, R.id.live_letter, R.id.live_gift, R.id.live_share, R.id.rl_user_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_message:
                bottomLayout.setVisibility(View.GONE);
                bottomInput.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etInput);
                break;
            case R.id.live_heart:
                clickHeart();
                break;
            case R.id.live_share:
                clickShareDialog();
                break;
            case R.id.live_gift:
                clickShowGiftDialog();
                break;
            case R.id.live_letter:
                new CuckooLiveConversationDialogFragment().show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_send:
                sendMessage(inputCheckbox.isChecked());
        }
    }

    /**
     * Returns early until the room info has loaded. The share URL is the configured share page
     * plus the viewer's own id and the host's user id. Example: base?invite_code=5&id=12 for
     * viewer 5 in host 12's room. The image is the viewer's own avatar.
     */
    private void clickShareDialog() {
        if (liveRoomBean == null) {
            return;
        }
        CuckooShareDialog dialog = new CuckooShareDialog(this);
        dialog.setImg(SaveData.getInstance().getUserInfo().getAvatar());
        dialog.setShareUrl(ConfigModel.getInitData().getApp_h5().getShare_live() + "?invite_code=" + SaveData.getInstance().getId() + "&id=" + liveRoomBean.getUser_id());
        dialog.show();
    }

    /**
     * The floating heart animates on every tap, but the server light call is made only when
     * isLight is false.
     */
    private void clickHeart() {
        heartLayout.addFavor();
        if (!isLight) {
            isLight = true;
            liveLight(String.valueOf(liveRoomBean.getLid()));
        }
    }

    /**
     * The callback is set after show and points to this activity, so a confirmed gift arrives in
     * onSendGiftSuccess.
     */
    private void clickShowGiftDialog() {
        if (cuckooGiftDialogFragment == null) {
            cuckooGiftDialogFragment = new CuckooGiftDialogFragment(String.valueOf(liveRoomBean.getLid()), String.valueOf(liveRoomBean.getUser_id()));
        }
        cuckooGiftDialogFragment.show(getSupportFragmentManager(), "");
        cuckooGiftDialogFragment.setmCallback(this);
    }

    /**
     * Confirming calls quitRoom with go false. The activity then finishes after the server
     * answers, whether the answer is a success or an error.
     */
    private void quitLiveRoom() {
        DialogHelp.getConfirmDialog(this, "是否退出直播间？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        quitRoom(String.valueOf(liveRoomBean.getLid()), false);
                    }
                }).show();
    }

    /**
     * Shows a loading dialog while the room is requested. Code 1 parses the live info and PK info
     * and continues setup. Any other code, or a network error, shows a toast and finishes the
     * activity.
     */
    private void enterRoom() {
        showLoadingDialog(getString(R.string.loading));
        Api.enterLiveRoom(uId, uToken, roomId, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return LiveAudienceActivity.this;
            }

            @Override
            public void onSuccess(String t, Call call, Response response) {
                hideLoadingDialog();
                JsonRequest request = JsonRequest.getJsonObj(t);
                if (request.getCode() == 1) {
                    EnterLiveBean enterLiveBean = EnterLiveBean.objectFromData(request.getData()
                            .toString());
                    liveRoomBean = enterLiveBean.getLiveInfo();
                    PkInfoBean pkInfoBean = enterLiveBean.getPkInfo();
                    onLoadingLiveInfoCompete(pkInfoBean);
                } else {
                    ToastUtils.showLong(request.getMsg());
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
                ToastUtils.showLong(e.getMessage());
                finish();
            }
        });
    }

    /**
     * With go false the activity finishes once the server responds or the request fails. With go
     * true it stays open. The IM group is quit only when the server returns code 1, and that
     * result is ignored.
     */
    private void quitRoom(String lid, boolean go) {
        showLoadingDialog("正在关闭直播...");
        Api.quitLiveRoom(uId, uToken, lid, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String t, Call call, Response response) {
                hideLoadingDialog();
                JsonRequest request = JsonRequest.getJsonObj(t);
                if (request.getCode() == 1) {
                    imMessage.quitGroup(liveRoomBean.getGroup_id(), new LiveIMMessage.Callback() {
                        @Override
                        public void onSuccess(Object... args) {

                        }

                        @Override
                        public void onError(int errorCode, String errorInfo) {

                        }
                    });

                } else {
                    ToastUtils.showShort(request.getMsg());
                }
                isNeedQuitRoom = false;
                if (!go) {
                    finish();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
                ToastUtils.showLong(e.getMessage());
                if (!go) {
                    finish();
                }

            }
        });
    }

    /**
     * Called with the host's user id. The follow control in the top view is toggled by whether
     * is_follow equals 1.
     */
    private void getHostInfo(String lid) {
        Api.getLiveUserInfo(uId, uToken, lid, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String t, Call call, Response response) {
                JsonRequest request = JsonRequest.getJsonObj(t);
                if (request.getCode() == 1) {
                    LiveUserBean userBean = LiveUserBean.objectFromData(request.getData()
                            .toString());
                    view_room_top.setFollowVisible(userBean.getIs_follow() == 1);
                } else {
                    ToastUtils.showShort(request.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * A null callback is passed, so the follow result is not handled here.
     */
    private void doLoveHost(String touid) {
        FollowUtils.doLoveUser(touid, null);
    }

    /**
     * Code 1 keeps isLight true. Any other code or an error resets it, so the next heart tap sends
     * the request again.
     */
    private void liveLight(String lid) {
        Api.liveLight(uId, uToken, lid, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String t, Call call, Response response) {
                JsonRequestBase request = JsonRequestBase.getJsonObj(t, JsonRequestBase.class);
                if (request.getCode() == 1) {
                    isLight = true;
                } else {
                    isLight = false;
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showLong(e.getMessage());
                isLight = false;
            }
        });
    }

    /**
     * super is not called, so back never closes the screen directly. It always asks for
     * confirmation first.
     */
    @Override
    public void onBackPressed() {
        quitLiveRoom();
    }

    @Override
    public void onC2CCustomMessage(String fromUserId, String token, String extra) {
    }

    @Override
    public void onGroupCustomMessage(String fromUserId, String token, String extra) {

    }

    @Override
    public void onGroupTextMessage(String fromUserId, String fromUserName, String fromUserHeadPic, String fromGroupId, String msg) {

    }

    /**
     * Posted to the UI thread because every branch touches views. Type codes handled: 5 enter, 6
     * leave, 7 live ended, and 0, 2 and 8 chat-style messages. Type 2 is also shown as danmaku.
     * Any other type is ignored.
     */
    @Override
    public void onLiveTextMessage(CustomLiveMsg liveMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (liveMsg.getType() == 5) {
                    roomContentView.addEnterMsg(liveMsg);
                    roomContentView.addCustomMsg(liveMsg);
                    getUserList(liveRoomBean.getLid(), 1);
                    getUpdateInfo(liveRoomBean.getLid());
                    // personNum is the current viewer count and goes down on leave messages.
                    // lookNum only counts entries and is passed to the end screen.
                    personNum++;
                    view_room_top.setWatchNum(personNum);
                    lookNum++;
                } else if (liveMsg.getType() == 6) {
                    // Leave messages from the current user are skipped by comparing the sender id
                    // with uId as a string.
                    if (!liveMsg.getSender().getId().equals(String.valueOf(uId))) {
                        getUserList(liveRoomBean.getLid(), 1);
                        personNum--;
                        setPersonNum(personNum);
                    }
                } else if (liveMsg.getType() == 7) {//直播结束
                    // The end screen receives the host's avatar, user id, nickname and the
                    // accumulated lookNum before this activity finishes.
                    LiveAudienceEndActivity.startLiveEndActivity(LiveAudienceActivity.this, liveRoomBean.getHead_image(), lookNum, liveRoomBean.getUser_id(), liveRoomBean.getUser_nickname());
                    finish();
                } else if (liveMsg.getType() == 0) {
                    roomContentView.addCustomMsg(liveMsg);
                } else if (liveMsg.getType() == 2) {
                    roomContentView.addCustomMsg(liveMsg);
                    addDanMu(liveMsg);
                } else if (liveMsg.getType() == 8) {
                    roomContentView.addCustomMsg(liveMsg);
                }
            }
        });
    }

    @Override
    public void onLiveGiftMessage(CustomLiveGiftMsg liveGiftMessage) {
        // to_diamonds is parsed with StringUtils.toInt and added to the running total. Example:
        // 100 then 50 shows 150.
        giftCoinNum = giftCoinNum + StringUtils.toInt(liveGiftMessage.getInfo().getTo_diamonds());
        view_room_top.setGiftNum(giftCoinNum);
        roomContentView.addGift(liveGiftMessage);
        roomContentView.addCustomMsg(liveGiftMessage);
    }

    @Override
    public void onLiveRequestPkMessage(CustomLiveRequestPKMsg msg) {

    }

    @Override
    public void onLiveAcceptMessage(CustomLiveAcceptPKMsg msg) {

    }

    @Override
    public void onLiveRejectPkMessage(CustomLiveRejectPKMsg msg) {
    }

    @Override
    public void onLiveEmceeStopPkMessage(CustomLiveEmceeStopPKMsg msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopPK();
            }
        });
    }

    @Override
    public void onLiveStartPkMessage(CustomLiveSystemStartPKMsg msg) {
        // Ignored while a PK is already running, so a repeated start message does not restart the
        // PK view.
        if (mIsBeingPK) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPKId = msg.getPkInfo().getId();
                if (StringUtils.toInt(liveRoomBean.getUser_id()) == msg.getPkInfo().getUser_id1()) {
                    startPK(true, msg.getPkInfo());
                } else {
                    startPK(false, msg.getPkInfo());
                }
            }
        });
    }

    @Override
    public void onLiveRefreshGiftProgressPK(CustomLiveRefreshGiftProgressPKMsg msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PkInfoBean bean = msg.getInfo();
                setPkProgress(bean);
            }
        });

    }


    /**
     * Clears the pending request flag and marks the PK as running. Side one means this host is
     * user_id1, so the opponent stream is channel_id2; otherwise it is channel_id1. A loading
     * animation shows until playback begins, and a play error ends the PK. Status 2 also shows the
     * result through setWin. The countdown starts from the bean's status and count_down.
     */
    private void startPK(boolean isRoomSideOne, PkInfoBean pkInfoBean) {
        Log.e(TAG, "oo1num" + pkInfoBean.toString());
        mPendingPKReq = false;
        mIsBeingPK = true;
        //主播端或副播端逻辑(设置 PK 界面)
        String pkChannelId = isRoomSideOne ? pkInfoBean.getChannel_id2() : pkInfoBean.getChannel_id1();
        setPkProgress(pkInfoBean);
        ll_pk_info.setVisibility(View.VISIBLE);
        ll_pk_bg.setVisibility(View.VISIBLE);
        adjustFullScreenVideoView(false);
        showPKLoadingAnimation(true);
        startPlayPKStream(pkChannelId, mPkPlayerView, new LiveRoom.PKStreamPlayCallback() {
            @Override
            public void onPlayBegin() {
                showPKLoadingAnimation(false);
            }

            @Override
            public void onPlayError() {
                stopPK();
            }
        });
        if (pkInfoBean.getStatus() == 2 && viewLivePkContent != null) {
            viewLivePkContent.setWin(pkInfoBean.isWin(StringUtils.toInt(liveRoomBean.getUser_id())));
        }
        startPkDownTime(pkInfoBean.getStatus(), pkInfoBean.getCount_down());
    }

    /**
     * This room's income is always passed first. Example: the host is user 2, income1 is 300 and
     * income2 is 500, giving setProgress(500, 300). When both incomes are zero the bar is left
     * unchanged.
     */
    private void setPkProgress(PkInfoBean bean) {
        if (StringUtils.toInt(liveRoomBean.getUser_id()) == bean.getUser_id1()) {
            if (bean.getIncome1() != 0 || bean.getIncome2() != 0) {
                viewLivePkContent.setProgress(bean.getIncome1(), bean.getIncome2());
            }
        } else {
            if (bean.getIncome1() != 0 || bean.getIncome2() != 0) {
                viewLivePkContent.setProgress(bean.getIncome2(), bean.getIncome1());
            }
        }
    }

    @Override
    protected Context getNowContext() {
        return this;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback when the screen is destroyed. The true argument is passed to stopPlay
        // unchanged.
        liveRoom.getTXLivePlayer().stopPlay(true);
    }

    @Override
    public void onClickSend(LiveGetGift.DataBean bean, int num) {

    }

    /**
     * After the server confirms a gift, the sent info and its from_msg text are broadcast to the
     * group as a JSON custom message. A send failure is only logged.
     */
    @Override
    public void onSendGiftSuccess(LiveSendGiftBackBean data) {
        CustomLiveGiftMsg customLiveGiftMsg = new CustomLiveGiftMsg();
        customLiveGiftMsg.setMsg(data.getSend().getFrom_msg());
        customLiveGiftMsg.setInfo(data.getSend());
        imMessage.sendGroupCustomMessage(JSON.toJSONString(customLiveGiftMsg), new LiveIMMessage.Callback() {
            @Override
            public void onSuccess(Object... args) {
                LogUtils.d("直播间IM消息发送成功!");
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                LogUtils.e("直播间IM消息发送失败! errorInfo:" + errorInfo + " code:" + errorCode);
            }
        });
    }

    @Override
    protected void OnBsPkCountDownStatus(int status) {
        // Status 3 ends the PK round. Status 2 starts the punishment countdown using the
        // configured punishment time.
        if (status == 3) {//PK 回合结束
            stopPK();
        } else if (status == 2) {//惩罚时间
            startPkDownTime(2, ConfigModel.getInitData().getPk_punish_time());
        }
    }

    @Override
    public void onrRoomTopClickEmceeHeadIcon() {
        getUserInfo(String.valueOf(liveRoomBean.getUser_id()));
    }

    @Override
    public void onrRoomTopClickCloseLive() {
        // Closing from the top bar quits at once, with no confirmation dialog, unlike back press.
        quitRoom(String.valueOf(liveRoomBean.getLid()), false);
    }

    @Override
    public void onRoomTopClickFollowEmcee() {
        doLoveHost(String.valueOf(liveRoomBean.getUser_id()));
    }

    @Override
    public void onRoomTopClickUserList(String lid) {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onGroupDestroyed(String groupId) {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onPusherChanged() {

    }


    @Override
    public void onSendMsg(String text) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDebugLog(String log) {

    }
}
