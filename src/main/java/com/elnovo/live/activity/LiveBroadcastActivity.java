/*
 * Runs the host side of a live room: it shows the local camera preview, pushes the stream to the
 * RTMP address carried by the StartLiveBean in the intent, joins that room's IM group, and starts
 * a repeating task that refreshes room info. Incoming IM callbacks update the chat list, viewer
 * counts, gift total and PK state. A PK goes through these steps: the host picks an opponent,
 * sends a C2C request, the opponent accepts or rejects through the server API and answers by IM,
 * and then both sides call startPK to play the other's stream in a second view. Ending the live
 * calls the close API, leaves the group, and may open a summary screen. Much of the state used
 * here comes from the base activity, including mIsBeingPK, mPendingPKReq, mPKId, giftCoinNum,
 * personNum and lookNum.
 */
package com.elnovo.live.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.elnovo.live.bean.LiveAcceptPkBean;
import com.elnovo.live.bean.LiveEndPkBean;
import com.elnovo.live.bean.LiveRejectPkBean;
import com.elnovo.live.bean.PkInfoBean;
import com.elnovo.live.dialog.LivePKConfirmDialog;
import com.elnovo.live.dialog.LivePKEmceeListDialog;
import com.elnovo.live.dialog.LivePlugsMenuDialog;
import com.elnovo.live.im.LiveIMMessage;
import com.elnovo.live.liveroom.BaseRoom;
import com.elnovo.live.liveroom.LiveRoom;
import com.elnovo.live.liveroom.common.view.BeautySettingPannel;
import com.elnovo.live.view.CuckooLiveConversationDialogFragment;
import com.elnovo.live.view.CuckooRoomTopView;
import com.elnovo.live.view.LiveStartLiveCountDownView;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.dialog.CuckooShareDialog;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequest;
import com.elnovo.voice.json.live.StartLiveBean;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements the IM listener, beauty panel listener, room-top click callback and timed-task
 * interface itself, so all of those events come straight back into this activity; most of the raw
 * group and C2C callbacks below are left empty.
 */
public class LiveBroadcastActivity extends LiveRoomBaseActivity implements LiveIMMessage.IMMessageListener, BeautySettingPannel.IOnBeautyParamsChangeListener,
        CuckooRoomTopView.CuckooRoomTopClickCallback, BGTimedTaskManage.BGTimeTaskRunnable {

    @BindView(R.id.input_checkbox)
    CheckBox inputCheckbox;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.camera_set)
    ImageView iv_camera_set;
    @BindView(R.id.live_share)
    ImageView liveShare;
    @BindView(R.id.live_message)
    ImageView iv_live_message;
    @BindView(R.id.live_letter)
    ImageView iv_live_letter;
    @BindView(R.id.img_pk_btn)
    ImageView img_pk_btn;
    @BindView(R.id.live_beauty)
    ImageView iv_live_beauty;
    @BindView(R.id.live_root_layout)
    RelativeLayout liveRootLayout;
    @BindView(R.id.layoutFaceBeauty)
    BeautySettingPannel mBeautyPannelView;
    @BindView(R.id.view_start_live_count)
    LiveStartLiveCountDownView view_start_live_count;


    /**
     * Intent extra key for the Parcelable StartLiveBean. initView reads it, and the lid, push URL
     * and group id used throughout the activity all come from that bean.
     */
    public static final String LIVE_START_LIVE_INFO = "LIVE_START_LIVE_INFO";

    /**
     * Receives the local camera preview that initView starts.
     */
    private TXCloudVideoView mCloudVideoView;
    private LivePlugsMenuDialog livePlugsMenuDialog;
    private StartLiveBean startLiveBean;
    /**
     * Plays the opposing host's stream only while a PK is running.
     */
    private TXCloudVideoView mPlayerPkView;
    /**
     * These four values are cached because setBeautyFilter takes all of them at once. Each panel
     * change updates one value and sends the full set again. For example, changing only whitening
     * to 6 sends (style 0, level 5, white 6, ruddy 2).
     */
    private int mBeautyLevel   = 5;      //美颜等级
    private int mWhiteningLevel = 3;     //美白等级
    private int mRuddyLevel     = 2;     //红润等级
    private int mBeautyStyle    = 0;     //美颜风格
    /**
     * Heartbeat timer. startLive creates it and onDestroy stops it.
     */
    private BGTimedTaskManage liveHearTask;

    @Override
    protected void initView() {
        super.initView();
        // Must run before any other use of startLiveBean. Without this extra, the getLid call
        // further down would throw a NullPointerException.
        startLiveBean = getIntent().getParcelableExtra(LIVE_START_LIVE_INFO);

        iv_live_message.setOnClickListener(this);
        iv_live_letter.setOnClickListener(this);
        ivSend.setOnClickListener(this);
        iv_camera_set.setOnClickListener(this);
        liveShare.setOnClickListener(this);
        img_pk_btn.setOnClickListener(this);
        iv_live_beauty.setOnClickListener(this);

        mBeautyPannelView.setBeautyParamsChangeListener(this);
        // The panel only hides itself on close; the live_beauty click makes it visible again.
        mBeautyPannelView.setBeautyDialogCloseListener(new BeautySettingPannel.BeautyDialogCloseListener() {
            @Override
            public void onClickClose() {
                mBeautyPannelView.setVisibility(View.GONE);
            }
        });

        mCloudVideoView = findViewById(R.id.video_view_full_screen);
        mPlayerPkView = findViewById(R.id.video_view_pk);
        // The preview starts in initView, before initData starts pushing, so the camera image is
        // already on screen during the start countdown.
        liveRoom.startLocalPreview(mCloudVideoView);

        // giftCoinNum starts from the base class value, and onLiveGiftMessage adds to it as gifts
        // arrive.
        view_room_top.setGiftNum(giftCoinNum);
        view_room_top.setLiveAvatar(SaveData.getInstance().getUserInfo().getAvatar());
        view_room_top.setLiveName(SaveData.getInstance().getUserInfo().getUser_nickname());
        view_room_top.setLid(startLiveBean.getLid());

        view_room_top.setRoomTopClickCallback(this);
    }

    @Override
    protected void initSet() {
        super.initSet();
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initData() {
        // The base setup runs first so that liveRoom, imMessage and the views are ready before
        // startLive uses them.
        super.initData();
        startLive();
    }

    /**
     * 开始直播
     */
    private void startLive() {
        liveHearTask = new BGTimedTaskManage();
        // The interval is the application heart time in seconds converted to milliseconds; a heart
        // time of 10 gives 10000 ms. Each tick calls onRunTask, which calls getUpdateInfo for this
        // room.
        liveHearTask.setTime(CuckooApplication.getHearttime() * 1000);
        liveHearTask.setTimeTaskRunnable(this);
        liveHearTask.startRunnable(true);
        createRoom(startLiveBean.getPush_rtmp());
        // The three-step countdown is only an animation; pushing has already been requested on the
        // line before.
        view_start_live_count.startCountDownAnimation(3);
        // The listener is set before the group is joined, so messages that arrive right after
        // joining reach this activity.
        imMessage.setIMMessageListener(this);
        joinChatGroup();
    }

    public void createRoom(String pushURL) {
        // Starts the push and tunes the encoder once the push succeeds. Push errors are received
        // but not acted on, so the host stays in the room without a stream.
        liveRoom.startPushStream(pushURL, 2, new BaseRoom.PusherStreamCallback() {
            @Override
            public void onSuccess() {
                // The pusher may be missing even on success, so the config change is skipped in
                // that case and the GOP stays at its default.
                if (liveRoom.getTXLivePusher() != null) {
                    TXLivePushConfig config = liveRoom.getTXLivePusher().getConfig();
                    config.setVideoEncodeGop(5);
                    liveRoom.getTXLivePusher().setConfig(config);
                }

                // Registers this host's own push URL as the main stream of the room's stream
                // mixer.
                liveRoom.getmStreamMixturer().setMainVideoStream(pushURL);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });

    }

    /**
     * 进入群组
     */
    private void joinChatGroup() {
        LogUtils.d("群组ID:" + startLiveBean.getGroup_id());
        // If joining the group fails, the live ends at once through endLive with isClick false.
        // That runs the close API and finishes the activity without opening the summary screen.
        imMessage.jionGroup(startLiveBean.getGroup_id(), new LiveIMMessage.Callback() {
            @Override
            public void onError(int code, String error) {
                ToastUtils.showLong("加入群组失败！error:" + error + " code:" + code);
                endLive(startLiveBean.getLid(), false, false);
            }

            @Override
            public void onSuccess(Object... args) {
                LogUtils.d("开启直播间成功！");
            }
        });
    }


    /**
     * Shared handler for the bottom-bar buttons. The views are wired both by these annotations and
     * by the setOnClickListener calls in initView.
     */
    @OnClick({R.id.img_pk_btn, R.id.live_message, R.id.iv_send, R.id.live_share, R.id.live_letter, R.id.camera_set
            , R.id.live_beauty, R.id.this_player_img})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.camera_set://摄像头相关操作
                showCameraHandlePop();
                break;
            case R.id.img_pk_btn:
                // The same button works as a toggle. During a PK it asks whether to stop;
                // otherwise it opens the list of hosts that can be challenged.
                if (mIsBeingPK) {
                    showStopPkDialog();
                } else {
                    showPkEmceeListDialog();
                }
                break;
            case R.id.live_share://直播间分享
                clickShareDialog();
                break;
            case R.id.live_beauty:
                mBeautyPannelView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_send:
                // The checkbox state is passed to the base sendMessage and decides which kind of
                // message is sent.
                sendMessage(inputCheckbox.isChecked());
                break;
            case R.id.live_letter:
                CuckooLiveConversationDialogFragment dialogFragment = new CuckooLiveConversationDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.this_player_img:
                getUserInfo(uId);
                break;
            case R.id.live_message:
                // Swaps the bottom button bar for the text input bar and opens the soft keyboard
                // on the input field.
                bottomLayout.setVisibility(View.GONE);
                bottomInput.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etInput);
                break;
            case R.id.live_room_close:
                clickBackLive();
                break;
        }
    }

    /**
     * 分享
     */
    private void clickShareDialog() {
        CuckooShareDialog cuckooShareDialog = new CuckooShareDialog(this);
        cuckooShareDialog.setImg(SaveData.getInstance().getUserInfo().getAvatar());
        // The share link is the configured live-share page with the user's id added twice. For id
        // 42 the result is base?invite_code=42&id=42.
        cuckooShareDialog.setShareUrl(ConfigModel.getInitData().getApp_h5().getShare_live() + "?invite_code=" +
                SaveData.getInstance().getId() + "&id=" + SaveData.getInstance().getId());
        cuckooShareDialog.show();
    }

    /**
     * 摄像头相关操作
     */
    private void showCameraHandlePop() {
        // The menu dialog is created once and reused. Its click listener is set again on every
        // show.
        if (livePlugsMenuDialog == null) {
            livePlugsMenuDialog = new LivePlugsMenuDialog(this);
        }
        livePlugsMenuDialog.show();
        livePlugsMenuDialog.setLivePlugsMenuClick(new LivePlugsMenuDialog.LivePlugsMenuClick() {
            @Override
            public void plugsClickSwitchCamera(boolean isOpen) {
                liveRoom.switchCamera();
            }

            @Override
            public void plugsClickLight(boolean isOpen) {
                liveRoom.turnOnFlashLight(isOpen);
            }

            @Override
            public void plugsClickSound(boolean isOpen) {
                // The dialog reports whether sound is on, so the value is inverted for setMute:
                // isOpen true unmutes and false mutes.
                liveRoom.setMute(!isOpen);
            }
        });
    }

    /**
     * PK主播列表
     */
    private void showPkEmceeListDialog() {
        // Picking an opponent only sends the IM request. No local PK state changes until the other
        // host's accept message arrives.
        LivePKEmceeListDialog livePKEmceeListDialog = new LivePKEmceeListDialog(this, startLiveBean);
        livePKEmceeListDialog.setLivePKConfirmDialogListen(new LivePKConfirmDialog.LivePKConfirmDialogListen() {
            @Override
            public void onRequestPK(String uid, int pkID) {
                sendPkRequest(uid, pkID);
            }
        });
        livePKEmceeListDialog.show();
    }

    /**
     * 询问是否关闭直播
     */
    private void clickBackLive() {
        // Room info is refreshed before the confirmation appears. Confirming ends the live with
        // isClick true, so a successful close opens the summary screen.
        getUpdateInfo(startLiveBean.getLid());
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否关闭直播？")
                .addAction(0, "取消", 0, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        endLive(startLiveBean.getLid(), true, false);
                    }
                })
                .show();
    }

    /**
     * pk请求弹窗
     */
    private void showPKRquestDialog(String userName, final String userId, final int pkId) {

        // Reject calls the server, which then notifies the requester, and clears mPendingPKReq.
        // Accept leaves that flag as it is; startPK clears it later.
        QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage(userName + "向您发起PK请求")
                .addAction(0, "拒绝", 0, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        rejectPKRequest(pkId);
                        mPendingPKReq = false;
                    }
                })
                .addAction(0, "接受", 2, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        acceptPKRequest(pkId, userId);
                    }
                });
        // The dialog is not shown while the activity is finishing, so a late IM request cannot try
        // to show it on a closing window.
        if (!isFinishing()) {
            dialogBuilder.show();
        }
    }

    /**
     * 询问停止pk dialog
     */
    private void showStopPkDialog() {
        // Confirming sends the stop request for the current mPKId. The local PK is torn down only
        // after the server answers with code 1.
        QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否关闭PK？")
                .addAction(0, "取消", 0, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        endPKRequest(mPKId);
                    }
                });
        if (!isFinishing()) {
            dialogBuilder.show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it goes through the close confirmation.
        clickBackLive();
    }

    @Override
    public void onDebugLog(String log) {
    }

    @Override
    public void onC2CCustomMessage(String msgId, String sender, String cmd) {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onGroupCustomMessage(String msgId, String sender, String cmd) {
    }

    @Override
    public void onGroupDestroyed(String groupId) {
    }

    @Override
    public void onGroupTextMessage(String msgId, String sender, String name, String faceUrl, String text) {
    }

    @Override
    public void onPusherChanged() {

    }

    @Override
    public void onLiveTextMessage(final CustomLiveMsg msg) {
        // Each branch touches views, so the work is moved to the UI thread. Messages with a null
        // body are dropped. Types other than 0, 2, 5, 6 and 8 are ignored.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (msg.getMsg() == null) return;
                if (msg.getType() == 5) {//观众进入房间
                    // On entry, the viewer list is reloaded, personNum (current viewers) goes up
                    // by one, and lookNum goes up too. lookNum only ever increases and is reported
                    // as the total view count when the live ends.
                    getUserList(startLiveBean.getLid(), 1);
                    roomContentView.addEnterMsg(msg);
                    roomContentView.addCustomMsg(msg);
                    personNum++;
                    setPersonNum(personNum);
                    lookNum++;
                    getUpdateInfo(startLiveBean.getLid());
                } else if (msg.getType() == 6) {//观众退出房间
                    getUserList(startLiveBean.getLid(), 1);
                    // On exit only the current count goes down. lookNum keeps counting every
                    // entry, so a viewer who joins twice adds 2 to it.
                    personNum--;
                    setPersonNum(personNum);
                } else if (msg.getType() == 0) {//普通消息
                    roomContentView.addCustomMsg(msg);
                } else if (msg.getType() == 2) {//弹幕消息
                    roomContentView.addCustomMsg(msg);
                    addDanMu(msg);
                } else if (msg.getType() == 8) {
                    roomContentView.addCustomMsg(msg);
                }
            }
        });
    }

    @Override
    public void onLiveGiftMessage(CustomLiveGiftMsg msg) {
        // to_diamonds arrives as a string and is converted before it is added. With a total of 100
        // and a gift of "20", the room top then shows 120.
        giftCoinNum += StringUtils.toInt(msg.getInfo().getTo_diamonds());
        view_room_top.setGiftNum(giftCoinNum);
        roomContentView.addGift(msg);
        roomContentView.addCustomMsg(msg);
    }

    @Override
    public void onLiveRequestPkMessage(CustomLiveRequestPKMsg msg) {
        // Passes on the challenger's nickname, id and pk id. The dialog uses the id as the target
        // for the accept message and the pk id for the API calls.
        showPKRquestDialog(
                msg.getSender().getUser_nickname(), msg.getSender().getId(), msg.getPk_id()
        );
    }

    @Override
    public void onLiveAcceptMessage(final CustomLiveAcceptPKMsg msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the requesting host when the opponent accepts. A duplicate accept is
                // ignored while a PK is already running. isFirst is true because this side sent
                // the request.
                if (mIsBeingPK) return;
                startPK(true, msg.getPkInfo());
                // The PK id is taken from the accepted info, so a later stop request refers to the
                // same PK.
                mPKId = msg.getPkInfo().getId();
            }
        });
    }

    @Override
    public void onLiveRejectPkMessage(CustomLiveRejectPKMsg msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong("对方主播拒绝了你的PK请求！");
            }
        });
    }

    @Override
    public void onLiveEmceeStopPkMessage(CustomLiveEmceeStopPKMsg msg) {
        Log.e("playerLoginOut", "24");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong("对方主播结束了PK");
                // When the other host ends the PK, this side only tears down locally and calls no
                // API.
                stopPK();
            }
        });
    }

    @Override
    public void onLiveRefreshGiftProgressPK(CustomLiveRefreshGiftProgressPKMsg msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bar is always drawn with this host's income first. If user_id1 matches uId,
                // income1 is ours; otherwise the two are swapped. With incomes 30 and 50, host 1
                // sees (30, 50) and host 2 sees (50, 30). A refresh where both incomes are 0 is
                // skipped, so it cannot reset the bar.
                PkInfoBean info = msg.getInfo();
                if (String.valueOf(info.getUser_id1()).equals(uId)) {
                    if (info.getIncome1() != 0 || info.getIncome2() != 0) {
                        viewLivePkContent.setProgress(info.getIncome1(), info.getIncome2());
                    }
                } else {
                    if (info.getIncome1() != 0 || info.getIncome2() != 0) {
                        viewLivePkContent.setProgress(info.getIncome2(), info.getIncome1());
                    }
                }
            }
        });
    }

    @Override
    public void onLiveStartPkMessage(CustomLiveSystemStartPKMsg msg) {

    }

    /**
     * 开始PK
     *
     * @param isFirst 是否为PK发起方（对方已接受本方的请求）
     * @param info    PK 信息
     */
    private void startPK(boolean isFirst, PkInfoBean info) {
        // Marks the PK as running and clears any pending request. The requester (isFirst) is the
        // "1" side of the info, so it plays channel_id2 and shows income1 first. The accepting
        // side plays channel_id1 and shows the incomes the other way round, which matches the
        // orientation rule in onLiveRefreshGiftProgressPK.
        mPendingPKReq = false;
        mIsBeingPK = true;

        String peerPlayUrl = isFirst ? info.getChannel_id2() : info.getChannel_id1();
        if (isFirst) {
            viewLivePkContent.setProgress(info.getIncome1(), info.getIncome2());
        } else {
            viewLivePkContent.setProgress(info.getIncome2(), info.getIncome1());
        }
        ll_pk_info.setVisibility(View.VISIBLE);
        ll_pk_bg.setVisibility(View.VISIBLE);
        adjustFullScreenVideoView(false);
        // The loading animation stays until the peer stream actually begins. If playback fails,
        // the whole PK is torn down through stopPK.
        showPKLoadingAnimation(true);
        startPlayPKStream(peerPlayUrl, mPlayerPkView, new LiveRoom.PKStreamPlayCallback() {
            @Override
            public void onPlayBegin() {
                showPKLoadingAnimation(false);
            }

            @Override
            public void onPlayError() {
                stopPK();
            }
        });
        // The countdown is in seconds, while info.getTime is multiplied by 60. A value of 5
        // therefore gives 300 seconds, started with the server's status.
        startPkDownTime(info.getStatus(), info.getTime() * 60);
    }

    /**
     * 拒绝PK请求
     */
    private void rejectPKRequest(int pk_id) {
        // mPKId is cleared before the call, whether or not the server accepts the rejection.
        mPKId = 0;
        Api.rejectPKRequest(uId, uToken, pk_id, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                JsonRequest request = JsonRequest.getJsonObj(body);
                if (request.getCode() == 1) {
                    LiveRejectPkBean liveRejectPkBean = LiveRejectPkBean.objectFromData(request.getData().toString());
                    ToastUtils.showLong(request.getMsg());
                    // The reject notice goes to user_id1 from the server's reply, which is the
                    // host who sent the request.
                    sendRejectPKIMMessage(String.valueOf(liveRejectPkBean.getUser_id1()));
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
     * 接受PK 请求
     */
    private void acceptPKRequest(int pk_id, final String toUserId) {


        // On success, this side records the pk id and sends the accept IM to the requester.
        // startPK only runs after that message has been sent, so both sides start from the same
        // PkInfoBean. On failure only a toast is shown.
        Api.acceptPKRequest(uId, uToken, pk_id, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                JsonRequest request = JsonRequest.getJsonObj(body);
                if (request.getCode() == 1) {
                    LiveAcceptPkBean liveAcceptPkBean = LiveAcceptPkBean.objectFromData(request.getData().toString());
                    LogUtils.d("url :" + liveAcceptPkBean.getPkInfo().getChannel_id1());
                    mPKId = pk_id;
                    sendAcceptPKIMMessage(toUserId, liveAcceptPkBean.getPkInfo());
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
     * 结束PK
     *
     */
    private void endPKRequest(int pkId) {
        // The callback uses the application context rather than this activity. The parsed end-PK
        // bean is not used; success is judged only by code 1, and then stopPK runs.
        Api.endPKRequest(uId, uToken, pkId, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return CuckooApplication.getInstances();
            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                JsonRequest request = JsonRequest.getJsonObj(body);
                if (request.getCode() == 1) {
                    LiveEndPkBean.objectFromData(request.getData().toString());
                    ToastUtils.showLong(request.getMsg());
                    stopPK();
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
     * 关闭直播
     *
     * @param lid 房间号
     */
    private void endLive(String lid, boolean isClick, final boolean isFinishEd) {

        // isClick decides whether the summary screen opens after a successful close. isFinishEd
        // true means the activity is already being destroyed, so both callbacks then only hide the
        // loading dialog and do nothing else.
        showLoadingDialog("正在关闭直播...");
        LogUtils.d("群组ID:" + startLiveBean.getGroup_id());
        Api.closeLive(uId, uToken, lid, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return CuckooApplication.getInstances();
            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                hideLoadingDialog();
                if (!isFinishEd) {
                    JsonRequest request = JsonRequest.getJsonObj(body);
                    if (request.getCode() == 1) {
                        //退出当前群组
                        imMessage.quitGroup(startLiveBean.getGroup_id(), new LiveIMMessage.Callback() {
                            @Override
                            public void onError(int code, String error) {
                                LogUtils.i("IM Callback 消息：退出群组失败 " + error + " code:" + code);
                            }

                            @Override
                            public void onSuccess(Object... args) {
                                LogUtils.i("IM Callback 消息：退出群组成功 ");
                            }
                        });
                        if (isClick) {
                            Intent intent = new Intent(getNowContext(), LiveBroadcastEndActivity.class);
                            // The viewer total and gift total are passed as strings to the summary
                            // screen.
                            intent.putExtra("looknum", String.valueOf(lookNum));
                            intent.putExtra("coins", String.valueOf(giftCoinNum));
                            startActivity(intent);
                        }
                    }
                    // The activity finishes whether or not the close returned code 1; only the
                    // group exit and the summary screen depend on success.
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
                ToastUtils.showLong(e.getMessage());
                // On a network error the activity still finishes, unless it is already being
                // destroyed.
                if (!isFinishEd) {
                    finish();
                }
            }
        });
    }

    /**
     * 拒绝pk
     */
    private void sendRejectPKIMMessage(String userId) {
        // The reject message carries no fields; its type alone tells the requester that the PK was
        // declined.
        CustomLiveRejectPKMsg pkReq = new CustomLiveRejectPKMsg();
        imMessage.sendC2CCustomMessage(
                userId,
                JSON.toJSONString(pkReq),
                new LiveIMMessage.Callback() {
                    @Override
                    public void onError(int code, String error) {
                        LogUtils.e("直播间IM消息发送失败! errorInfo:" + error + " code:" + code);
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        LogUtils.d("直播间IM消息发送成功!");
                    }
                });
    }

    /**
     * 接受pk
     */
    private void sendAcceptPKIMMessage(String userId, final PkInfoBean pkInfo) {
        CustomLiveAcceptPKMsg pkReq = new CustomLiveAcceptPKMsg();
        // The full PK info goes with the accept, so the requester can start from the same channels
        // and incomes.
        pkReq.setPkInfo(pkInfo);
        imMessage.sendC2CCustomMessage(
                userId,
                JSON.toJSONString(pkReq),
                new LiveIMMessage.Callback() {
                    @Override
                    public void onError(int code, String error) {
                        LogUtils.e("直播间IM消息发送失败! errorInfo:" + error + " code:" + code);
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        // The accepting side starts its PK only after the accept message has been
                        // delivered. If sending fails, it has approved the PK on the server but
                        // never starts it locally.
                        startPK(false, pkInfo);
                        LogUtils.d("直播间IM消息发送成功!");
                    }
                });
    }

    /**
     * pk请求发送
     */
    private void sendPkRequest(String userId, int pkID) {
        CustomLiveRequestPKMsg pkReq = new CustomLiveRequestPKMsg();
        // Only the pk id is set. The receiver reads the sender's nickname and id from the message
        // itself.
        pkReq.setPk_id(pkID);
        imMessage.sendC2CCustomMessage(
                userId,
                JSON.toJSONString(pkReq),
                new LiveIMMessage.Callback() {
                    @Override
                    public void onError(int code, String error) {
                        LogUtils.e("直播间IM消息发送失败! errorInfo:" + error + " code:" + code);
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        LogUtils.d("直播间IM消息发送成功!");
                    }
                });
    }

    @Override
    public void onBeautyParamsChange(BeautySettingPannel.BeautyParams params, int key) {
        // The key identifies which control changed. Keys 1, 2 and 10 update one cached beauty
        // value and resend all four. The other keys forward a single parameter. Keys without a
        // case, such as 9, are ignored. Every call is skipped while liveRoom is null.
        switch (key) {
            case 0:
                if(liveRoom != null){
                    liveRoom.setExposureCompensation(params.mExposure);
                }
                break;
            case 1:
                mBeautyStyle = params.mBeautyStyle;
                mBeautyLevel = params.mBeautyLevel;
                if (liveRoom != null) {
                    liveRoom.setBeautyFilter(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
                }
                break;
            case 2:
                mWhiteningLevel = params.mWhiteLevel;
                if (liveRoom != null) {
                    liveRoom.setBeautyFilter(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
                }
                break;
            case 3:
                if(liveRoom != null){
                    liveRoom.setFaceSlimLevel(params.mFaceSlimLevel);
                }
                break;
            case 4:
                if(liveRoom != null){
                    liveRoom.setEyeScaleLevel(params.mBigEyeLevel);
                }
                break;
            case 5:
                if(liveRoom != null){
                    liveRoom.setFilter(params.mFilterBmp);
                }
                break;
            case 6:
                if (liveRoom != null) {
                    // The mix level is scaled to a fraction; a panel value of 5 becomes 0.5.
                    liveRoom.setSpecialRatio(params.mFilterMixLevel / 10.0f);
                }
                break;
            case 7:
                if (liveRoom != null) {
                    liveRoom.setMotionTmpl(params.mMotionTmplPath);
                }
                break;
            case 8:
                if (liveRoom != null) {
                    liveRoom.setGreenScreenFile(params.mGreenFile);
                }
                break;
            case 10:
                mRuddyLevel = params.mRuddyLevel;
                if (liveRoom != null) {
                    liveRoom.setBeautyFilter(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
                }
                break;
            case 11:
                if (liveRoom != null) {
                    liveRoom.setNoseSlimLevel(params.mNoseScaleLevel);
                }
                break;
            case 12:
                if (liveRoom != null) {
                    liveRoom.setChinLevel(params.mChinSlimLevel);
                }
                break;
            case 13:
                if (liveRoom != null) {
                    liveRoom.setFaceVLevel(params.mFaceVLevel);
                }
                break;
            case 14:
                if (liveRoom != null) {
                    liveRoom.setFaceShortLevel(params.mFaceShortLevel);
                }
                break;

        }

    }


    @Override
    protected void onDestroy() {
        // endLive is called with isFinishEd true so its callbacks do not call finish again. The
        // close API is called here on every destroy that has a bean, including after a close the
        // user already confirmed.
        if (startLiveBean != null) {
            endLive(startLiveBean.getLid(), false, true);
        }
        super.onDestroy();
        // Stops the heartbeat so no more getUpdateInfo calls run after the activity is gone.
        // liveHearTask exists only once startLive has run.
        liveHearTask.stopRunnable();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_live_broadcast;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected boolean isLockScreen() {
        return true;
    }


    @Override
    protected void OnBsPkCountDownStatus(int status) {
        // Status 2 starts the punishment phase, with its length taken from the configured
        // pk_punish_time. Status 3 ends the PK locally. Other statuses are ignored.
        if (status == 2) {
            startPkDownTime(2, ConfigModel.getInitData().getPk_punish_time());
        } else if (status == 3) {
            stopPK();
        }
    }

    @Override
    public void onRoomTopClickFollowEmcee() {

    }

    @Override
    public void onrRoomTopClickEmceeHeadIcon() {
        // Tapping the host avatar opens this host's own user info.
        getUserInfo(uId);
    }

    @Override
    public void onrRoomTopClickCloseLive() {
        clickBackLive();
    }

    @Override
    public void onRoomTopClickUserList(String user_id) {
        // Tapping a viewer in the top list opens that user's info by the id passed in.
        getUserInfo(user_id);
    }

    @Override
    public void onRunTask() {
        // Heartbeat tick from liveHearTask; it refreshes room info for this lid at each interval.
        getUpdateInfo(startLiveBean.getLid());
    }
}
