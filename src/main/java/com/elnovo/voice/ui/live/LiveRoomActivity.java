/*
 * Runs one voice chat room screen: it picks the room from intent extras or a cached earlier room,
 * loads room info over HTTP, then joins the IM group and the RTC channel and keeps seats,
 * messages, gifts, PK and games in step. Room state sits in the inherited roomData and roomInfo
 * fields and is copied to SaveOldRoomData after each change, so a later entry to the same room can
 * reuse it. Every local action goes through sendEvent, which first applies the message here
 * through onNewLiveRoomMsg and then sends it to the group. Group messages from other users reach
 * onNewLiveRoomMsg through onRoomTimNewMessage. Screen refreshes are requested by posting Event
 * values on EventBus, which onEvent handles on the main thread.
 */
package com.elnovo.voice.ui.live;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.dialog.BestFriendDialog;
import com.elnovo.voice.dialog.LiveWebViewBigDialogFragment;
import com.elnovo.voice.dialog.LiveWebViewDialogFragment;
import com.elnovo.voice.dialog.NumberGameDialog;
import com.elnovo.voice.dialog.RoomRankDialog;
import com.elnovo.voice.dialog.RoomTopMoreDialog;
import com.elnovo.voice.dialog.ShareToHomeDialog;
import com.elnovo.voice.event.CuckooLiveRoomChangeVoiceStatusEvent;
import com.elnovo.voice.event.EImOnAllMessage;
import com.elnovo.voice.event.EImOnNewMessages;
import com.elnovo.voice.event.EventCloseRoom;
import com.elnovo.voice.event.FollowRoomEvent;
import com.elnovo.voice.event.SendGiftEvent;
import com.elnovo.voice.event.SetRoomAdminEvent;
import com.elnovo.voice.floatingview.FloatingView;
import com.elnovo.voice.helper.TxLogin;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestLiveHeatBase;
import com.elnovo.voice.manage.RequestConfig;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.manage.SaveOldRoomData;
import com.elnovo.voice.modle.AddVoiceWheatBean;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.ContactSvgaAnimMsg;
import com.elnovo.voice.modle.CustomBecomeBestFriendMsg;
import com.elnovo.voice.modle.CustomBecomeFriendsMsg;
import com.elnovo.voice.modle.CustomBecomeNobleMsg;
import com.elnovo.voice.modle.CustomBestFriendsAllInMsg;
import com.elnovo.voice.modle.CustomBestFriendsMsg;
import com.elnovo.voice.modle.CustomCancelRequestLinkMsg;
import com.elnovo.voice.modle.CustomClearRankMsg;
import com.elnovo.voice.modle.CustomEmojMsg;
import com.elnovo.voice.modle.CustomJoinRoomMsg;
import com.elnovo.voice.modle.CustomKickUserMsg;
import com.elnovo.voice.modle.CustomLivePkMsg;
import com.elnovo.voice.modle.CustomManagerOtherMic;
import com.elnovo.voice.modle.CustomMicRefreshMsg;
import com.elnovo.voice.modle.CustomNumberGameMsg;
import com.elnovo.voice.modle.CustomOpenLivePkMsg;
import com.elnovo.voice.modle.CustomRequestLinkMsg;
import com.elnovo.voice.modle.CustomRoomClockMsg;
import com.elnovo.voice.modle.CustomSendGiftMsg;
import com.elnovo.voice.modle.CustomSendMsg;
import com.elnovo.voice.modle.CustomSetAdminMsg;
import com.elnovo.voice.modle.CustomShutUpMsg;
import com.elnovo.voice.modle.CustomShutUpVoiceMsg;
import com.elnovo.voice.modle.CustomSysMsg;
import com.elnovo.voice.modle.CustomUpMic;
import com.elnovo.voice.modle.CustomUpdateRoomDetail;
import com.elnovo.voice.modle.CustomWheatStatusMsg;
import com.elnovo.voice.modle.EvenWheatBean;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.modle.LiveRoomInfoBean;
import com.elnovo.voice.modle.LiveRoomPkInfBean;
import com.elnovo.voice.modle.MicManBean;
import com.elnovo.voice.modle.PkInfoBean;
import com.elnovo.voice.modle.RandomEmojModel;
import com.elnovo.voice.modle.RoomGameBean;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.modle.WheatTypeBean;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.modle.custommsg.CustomMsgAllGift;
import com.elnovo.voice.modle.custommsg.CustomMsgZaDan;
import com.elnovo.voice.pk.PkTimeUtils;
import com.elnovo.voice.ui.common.Event;
import com.elnovo.voice.ui.common.LoginUtils;
import com.elnovo.voice.ui.dialog.GiftDialogFragment;
import com.elnovo.voice.ui.dialog.RankDialogFragment;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.ui.live.service.LiveRoomEvent;
import com.elnovo.voice.ui.live.service.MusicManager;
import com.elnovo.voice.ui.live.service.RtcManager;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.IMUtils;
import com.elnovo.voice.utils.LiveHeatHeartUtils;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;
import com.elnovo.voice.utils.im.IMHelp;
import com.elnovo.voice.widget.number.BallViewLayout;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the screen itself, this class is the listener for the center view, the RoomCallBack
 * actions of header and center, heat updates and the number game. Most callbacks either call the
 * server and broadcast on success, or only broadcast through sendEvent.
 */
public class LiveRoomActivity extends LiveRoomUiActivity implements LiveRoomCenterView.Listener, RoomCallBack, LiveHeatHeartUtils.LiveHeatInfoListener, BallViewLayout.NumberGameListener {
    /**
     * Result code passed to setResult. refreshRoomInfo sends it with the room's id, avatar, title
     * and password; the exit dialog sends it with a null intent.
     */
    public static final int FLOAT = 100;
    public static final String TAG = "LiveRoomActivity";
    private AudioManager mAudioManager;
    private String extParamPwd;
    private String extParamRoomId;
    /**
     * True when the room owner's user id equals the current user's id. refreshRoomInfo recomputes
     * it and stores it in SaveOldRoomData, where initView reads it on the next entry.
     */
    private boolean isMc;
    /**
     * Starts false; the hot entry of the top menu flips it. It is passed into each new
     * RoomTopMoreDialog, so the menu opens showing the current state.
     */
    private boolean hotLlVisibleState;

    /**
     * Intent extra keys. initView reads the room id and password with getStringExtra.
     */
    public static final String VOICE_ROOM_ID = "VOICE_ROOM_ID";
    public static final String VOICE_ROOM_PWD = "VOICE_ROOM_PWD";
    public static final String VOICE_IS_MC = "VOICE_IS_MC";

    @Override
    protected void initPlayerDisplayData() {
    }

    /**
     * Time in milliseconds of the last accepted emoji send; 0 means nothing has been sent yet.
     * onRoomCallbackSendEmoj compares against it for its 5 second limit.
     */
    private long lastSendFaceTime;
    /**
     * The user's noble state. initRoomIm fills it from room info and a BECOME_NOBLE_MSG replaces
     * it. onRoomCallbackSendMsg attaches all three to each outgoing text message.
     */
    private String is_noble;
    private String noble_img;
    private List<String> privilege_id = new ArrayList<>();

    @Override
    protected void initSet() {

    }

    /**
     * Created on the first tap of the number game banner and reused after that, so the dialog
     * keeps its state between openings.
     */
    private NumberGameDialog numberGameDialog;

    /**
     * Handles the header buttons. Back goes through onBackPressed and does not leave the room; the
     * close button opens a menu whose exit entry is the path that really leaves.
     */
    private LiveRoomHeaderView.Listner liveRoomHeaderViewListner = new LiveRoomHeaderView.Listner() {
        @Override
        public void onBack() {
            onBackPressed();
        }

        @Override
        public void onClose() {
            // A new menu is built on each tap so that it gets the current isMc and hot-area state.
            RoomTopMoreDialog moreDialog = new RoomTopMoreDialog(getNowContext(), isMc, hotLlVisibleState);
            moreDialog.show();
            moreDialog.setLiveRoomTopMoreClickListener(new RoomTopMoreDialog.LiveRoomTopMoreClickListener() {
                @Override
                public void onDetailClickListener() {
                    // Only the room owner may open room details; everyone else gets a toast.
                    if (roomData.getRoomInfo().isMC()) {
                        OtherActivity.startRoomInfoDetail(getNowContext(),
                                roomData.getRoomInfo().getVoice().getTitle(),
                                roomData.getRoomInfo().getVoice().getId(),
                                roomData.getRoomInfo().getVoice().getVoice_avatar(),
                                roomData.getRoomInfo().getVoice().getGroup_id());
                    } else {
                        ToastUtils.showShort("只有房主可以使用详情权限");
                    }
                }

                @Override
                public void onHotClickListener() {
                    hotLlVisibleState = !hotLlVisibleState;
                    // The center view shows or hides its hot area to match the flag the menu was
                    // built with.
                    center.setHotLlVisible(hotLlVisibleState);
                }

                @Override
                public void onShareClickListener() {
                    // Sharing is allowed for a room admin or when the room owner id matches the
                    // current user. The roomData null check comes first because onDestroy sets
                    // roomData to null.
                    if (roomData != null && (roomData.getRoomInfo().getUser().getIs_admin_b()
                            || roomData.getRoomInfo().getVoice().getUser_id().equals(SaveData.getInstance().getId()))) {
                        new ShareToHomeDialog(getNowContext(), roomData.getRoomInfo().getVoice().getId()).show();
                    } else {
                        ToastUtils.showShort("只有房主可以使用分享权限");
                    }
                }

                @Override
                public void onCloseClickListener() {
                    new QMUIDialog.MessageDialogBuilder(getNowContext())
                            .setTitle("提示")
                            .setMessage("是否退出该房间？")
                            .addAction(0, "取消", 0, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // The exit order matters. closeRoom leaves the seat, quits the
                                    // room and tears down RTC while roomInfo is still set.
                                    // setResult with a null intent then replaces the room-carrying
                                    // result that refreshRoomInfo set. The heat timer stops before
                                    // finish.
                                    dialog.dismiss();
                                    closeRoom();
                                    setResult(FLOAT, null);
                                    LiveHeatHeartUtils.getInstance().stopHeartTime();
                                    finish();
                                }
                            })
                            .show();
                }
            });
        }
    };

    @Override
    protected void initView() {
        super.initView();
        // Keeps the screen on for as long as the room is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        QMUIStatusBarHelper.translucent(this);
        BGViewUtil.initTransP(rl_bg_view);
        // Used by onRoomCallbackSetVolume to move the system music stream along with the RTC
        // playback volume.
        mAudioManager = (AudioManager) getSystemService(android.content.Context.AUDIO_SERVICE);
        extParamPwd = getIntent().getStringExtra(VOICE_ROOM_PWD);
        extParamRoomId = getIntent().getStringExtra(VOICE_ROOM_ID);
        // Room id of the cached previous room. It decides whether the cached VoiceRoomData is
        // reused.
        String room_id = SaveOldRoomData.getInstance().getRoom_id();
        // A fresh VoiceRoomData is the default; it is replaced only when the requested room is the
        // cached one.
        roomData = new VoiceRoomData();
        // With room id "12" and cached id "12", the cached data (messages, mute, ear and reverb
        // settings) is reused. A different id closes the old room first. With no id in the extras,
        // the cached room is closed unless the user owned it.
        if (!TextUtils.isEmpty(extParamRoomId)) {
            if(extParamRoomId.equals(room_id)){
                roomData = SaveOldRoomData.getInstance().getRoomData();
            }else{
                closeOldRoom();
            }
        }else{
            if(!SaveOldRoomData.getInstance().isMc)
                closeOldRoom();
        }
        // Removes any floating view before the full room opens. Any exception from the removal is
        // ignored so that opening the room continues.
        try {
            FloatingView.get().remove();
        } catch (Exception e) {

        }
        // Registers the message view and starts the gift, join and SVGA queues. onDestroy stops
        // each of them, so any new start here needs a matching stop there.
        view_live_room_msg.register();
        header_view.setListner(liveRoomHeaderViewListner);
        giftItemView.startHandel();
        joinRoomAnimView.start();
        giftSvgaView.startSvgaHandel();
        titleSvgaView.startSvgaHandel();
        // The heat heartbeat reports to onLiveHeatInfoListener. The exit dialog stops the
        // heartbeat.
        LiveHeatHeartUtils.getInstance().setLiveHeatInfoListener(LiveRoomActivity.this);

        initXbanner();

        // Music may still be playing from an earlier visit, so the player view and the center
        // music state are restored from MusicManager.
        if (MusicManager.getInstance().isPlaying()) {
            MusicManager.getInstance().refreshView();
        }
        center.initMusicState(MusicManager.getInstance().isPlaying());

        // The PK bar runs from 0 to 100. setPkDialogInfo later sets its progress from the two
        // sides' totals.
        pkProgress.setState(1);
        pkProgress.setMaxProgress(100);
    }

    @Override
    protected void initData() {
        // initView has set up roomData and the extras by now, and initRoom depends on both.
        initRoom();
    }

    private void initXbanner()
    {
        // Each banner item is a RoomGameBean.GameBean. Its image is loaded into the
        // custom_imageview_layout view of banner_room_layout.
        rv_game.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object o, View view, int position) {

                ImageView pic_img = view.findViewById(R.id.custom_imageview_layout);
                RoomGameBean.GameBean item = (RoomGameBean.GameBean) o;
                Utils.loadHeadHttpImg(LiveRoomActivity.this, item.getImg(),pic_img);
            }
        });
    }


    /**
     * Binds the game list to the banner and starts auto play. The click listener closes over
     * gameDatas, so each call replaces the listener along with the data.
     */
    private void initGameView(final List<RoomGameBean.GameBean> gameDatas) {
        rv_game.setBannerData(R.layout.banner_room_layout,gameDatas);
        rv_game.startAutoPlay();
        rv_game.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                RoomGameBean.GameBean gameBean = gameDatas.get(position);
                // Game id "99" opens the local number game, and only for a user who holds a seat
                // (findMe is not null). Every other game opens a web page dialog for the current
                // room.
                if("99".equals(gameBean.getId())){
                    if(roomInfo.findMe() == null){
                        ToastUtils.showLong("上麦后才可以开启限时速配！");
                        return;
                    }
                    if(numberGameDialog == null)
                        numberGameDialog = new NumberGameDialog(getNowContext());
                    numberGameDialog.show();
                    // The listener is set again after each show, so results always come back to
                    // this activity.
                    numberGameDialog.setNumberGameListener(LiveRoomActivity.this);

                }else{
                    // Type "4" games open in the large web view dialog; all others open in the
                    // normal one. Both get the game URL and the room id.
                    if("4".equals(gameBean.getType())){
                        LiveWebViewBigDialogFragment.newInstance(gameDatas.get(position).getUrl(),true,true,roomData.getRoomInfo().getVoice().getId())
                                .show(getSupportFragmentManager(),"liveWebViewBigDialogFragment");
                    }else{
                        LiveWebViewDialogFragment.newInstance(gameDatas.get(position).getUrl(),true,true,roomData.getRoomInfo().getVoice().getId())
                                .show(getSupportFragmentManager(),"liveWebViewDialogFragment");
                    }
                }
            }
        });
    }

    private void initRoom() {
        // A null id is turned into "" so that the equals checks below cannot fail on null.
        if (extParamRoomId == null) {
            extParamRoomId = "";
        }
        // Stored for notifyRoomInfo, which is also called later from admin and mic refresh
        // messages without a password argument.
        voice_psd = extParamPwd;
        // Re-entering the cached room only refreshes its info, keeping messages and sending no
        // join message. Any other entry clears the message list and goes through getRoomInfo. That
        // path announces the join and closes the screen if the request fails.
        if (!TextUtils.isEmpty(extParamRoomId) && extParamRoomId.equals(SaveOldRoomData.getInstance().getRoom_id())) {
            roomId = extParamRoomId;
            notifyRoomInfo();//房间信息刷新
        } else {
            roomId = extParamRoomId;
            roomData.clearMsg();
            getRoomInfo(extParamPwd);
        }
    }


    /**
     * Runs on each Event.INFO, so it must stay repeatable. It takes roomInfo from roomData,
     * recomputes isMc and rewires the header and center callbacks. It then redraws from roomData,
     * resets the FLOAT result with the current room's data and refreshes the pending mic count.
     * Finally it fades out the loading view, loads the background and redraws the message list.
     */
    private void refreshRoomInfo() {
        roomInfo = roomData.getRoomInfo();
        isMc = roomInfo.getVoice().getUser_id().equals(SaveData.getInstance().getId());
        SaveOldRoomData.getInstance().setMc(isMc);
        Log.i("UID", "UID: " + SaveData.getInstance().getId());
        header_view.setRoomCallBack(this);
        header_view.showInfo(roomData);
        center.notify(roomData);
        center.setRoomCallBack(this);
        center.setListener(this);
        Intent intent = new Intent();
        intent.putExtra("room_id", roomInfo.getVoice().getId());
        intent.putExtra("img", roomInfo.getVoice().getVoice_avatar());
        intent.putExtra("title", roomInfo.getVoice().getTitle());
        intent.putExtra("pwd",roomInfo.getVoice().getVoice_psd());
        setResult(FLOAT, intent);
        refreshAdmin();
        BGViewUtil.alphaOut(ll_loading);
        Utils.loadHttpImg(roomInfo.getVoice().getVoice_bg_image(), bg_img);
        msg_list_view.notifyMsg(roomData,this);

    }

    /**
     * The pending mic request badge is shown only to the owner or an admin. For them the manager
     * list is fetched: an apply size of 3 shows "3", a size of 0 hides the badge. A reply whose
     * code is not 1 leaves the badge unchanged.
     */
    private void refreshAdmin() {
        Log.i("语音服务", "refreshAdmin: ");
        if (!isMc && !roomInfo.getUser().getIs_admin_b()) {
            man_num.setVisibility(View.GONE);
        } else {
            Api.getManagerList(roomInfo.getVoice().getId(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    MicManBean micManBean = new Gson().fromJson(s, MicManBean.class);
                    if (micManBean.getCode() == 1) {
                        int size = micManBean.getApplySize();
                        if (size != 0) {
                            man_num.setText(size + "");
                            man_num.setVisibility(View.VISIBLE);
                        } else {
                            man_num.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    public void initIM() {
        // An empty login user means IM is not logged in. In that case login has to finish before
        // the group join; otherwise the join happens at once.
        String nowUID = TIMManager.getInstance().getLoginUser();
        LogUtils.i("initIM: " + nowUID);
        // Without voice info there is no group id to join, so nothing happens.
        if (roomInfo.getVoice() == null)
            return;//跳转聊天室，房间信息未加载
        if (TextUtils.isEmpty(nowUID)) {
            TxLogin.loginIm(SaveData.getInstance().getId(), SaveData.getInstance().getUserSig(), new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    Log.e("直播聊天", "applyJoinGroup err code = " + code + ", desc = " + desc);
                }

                @Override
                public void onSuccess() {
                    // After a fresh login the big group is joined again before the room group,
                    // because a new IM session starts without group membership.
                    LoginUtils.doJoinGroupBig();
                    applyJoinGroup();
                }
            });
        } else {
            applyJoinGroup();
        }
    }

    /**
     * Password used by notifyRoomInfo. initRoom sets it from the intent extra.
     */
    private String voice_psd;

    /**
     * 获取房间心动信息
     * */
    private void getHeartInfo() {
         // Heat data is requested for roomId. Parse errors and request errors are both ignored,
         // and only a reply with code 1 updates the center view.
         Api.getLiveHeatInfo(roomId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JsonRequestLiveHeatBase base = JsonRequestLiveHeatBase.getJsonObj(s);
                    if (base.getCode() == 1) {
                        JsonRequestLiveHeatBase.LiveHeatInfo heatInfo = base.getData();
                        center.setHeatData(heatInfo.getHeat());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Called after each successful room info load. It joins IM and the RTC channel for the room
     * id. It then applies the ear monitoring, reverb and mute stored in roomData again, so a
     * reused room keeps the user's earlier settings.
     */
    private void initRoomIm() {
        initIM();
        RtcManager.getRtcManager().joinChannel(roomInfo.getVoice().getId());
        onRoomCallbackEnableInEarMonitoring(roomData.getEarSet());
        onRoomCallbackSetVoiceRever(roomData.getVoiceRever());
        onRoomCallbackMuteMe(roomData.getMute());
        boolean isUpMic = roomData.getRoomInfo().isOnMic(SaveData.getInstance().getId());
        // Client role 1 is used for the owner or a user who holds a seat, role 2 for everyone
        // else. The stored mute state is passed along in both cases.
        if (roomInfo.isMC() || isUpMic) {
            RtcManager.getRtcManager().setClientRole(1, roomData.getMute());
        } else {
            RtcManager.getRtcManager().setClientRole(2, roomData.getMute());
        }
        icon_mk.setImageResource(roomData.getMute() ? R.mipmap.more_mkoff : R.mipmap.more_mkf);

        // Noble data from the room info seeds the fields that outgoing text messages carry.
        is_noble = roomInfo.getIs_noble();
        noble_img = roomInfo.getNoble_img();
        privilege_id.clear();
        privilege_id.addAll(roomInfo.getPrivilege_id());

        // The center view sets its mic layout from the room's is_open_guest value.
        String is_open_guest = roomInfo.getVoice().getIs_open_guest();
        center.setMicNum(is_open_guest);

        /**
         * 获取心动信息
        * */
        getHeartInfo();

    }

    /**
     * Fetches the room's game list for the banner. The banner is rebuilt only when the list has
     * items, so an empty list leaves the earlier banner as it was. It is also called after mic
     * changes so the list follows the user's seat state.
     */
    private void getGameData(){
        Api.getGameList(roomId + "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RoomGameBean gameBean = new Gson().fromJson(s, RoomGameBean.class);
                if (gameBean.getCode() == 1) {
                    if (gameBean.getData().size() > 0) {//有数据包
                        initGameView(gameBean.getData());
                    }
                }
            }
        });
    }

    /**
     * Fetches room info again with the stored password; it is used on re-entry and after admin or
     * mic refresh messages. On success it updates the cache and roomData and calls initRoomIm,
     * which joins IM and RTC again. It loads PK data when is_pk is "1" and posts INFO. On failure
     * it posts ERR, which finishes the screen. The game list is reloaded in both cases.
     */
    @Override
    public void notifyRoomInfo() {
        Api.getLiveRoomInfo(roomId, voice_psd, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "onSuccess: " + s + "," + roomInfo);
                roomInfo = new Gson().fromJson(s, LiveRoomInfoBean.class);
                if (roomInfo.getCode() == 1) {
                    SaveOldRoomData.getInstance().saveData(roomInfo, roomData);
                    roomData.setRoomInfo(roomInfo);
                    setRoomId(roomId);
                    initRoomIm();
                    if("1".equals(roomInfo.getIs_pk())){
                        getPkInfo(roomInfo.getPk_id());
                    }
                    // The id from the reply becomes roomId, so later requests use the server's id
                    // even if the extra was empty.
                    roomId = roomInfo.getVoice().getId();
                    sendUIEvent(Event.INFO);
                } else {
                    ToastUtils.showShort(roomInfo.getMsg());
                    sendUIEvent(Event.ERR);

                }
                getGameData();
            }
        });

    }

    /**
     * Count of messages that arrived while the list was not auto-scrolling. onEvent resets it to 0
     * once the list scrolls automatically again.
     */
    private int msg_count = 0;

    /**
     * First load of a room. On success it updates the user's level and the cache, takes roomId
     * from the reply, joins IM and RTC, and posts INFO. Then it announces the join. On failure it
     * shows the server message and finishes the screen.
     */
    private void getRoomInfo(final String password) {
        //房间详情
        Api.getLiveRoomInfo(roomId, password, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                roomInfo = JSON.parseObject(s, LiveRoomInfoBean.class);
                Log.i(TAG, "onSuccess: " + s + "," + roomInfo);
                if (roomInfo.getCode() == 1) {
                    SaveData.getInstance().updateLevel(roomInfo.getUser().getLevel());
                    SaveOldRoomData.getInstance().saveData(roomInfo, roomData);
                    roomData.setRoomInfo(roomInfo);
                    roomId = roomInfo.getVoice().getId();
                    setRoomId(roomId);
                    initRoomIm();
                    sendUIEvent(Event.INFO);
                    // The join message goes through sendEvent, so the MSG_VIEWER_JOIN handling
                    // also runs locally: it adds a join line, may queue a car animation and plays
                    // the entry animation.
                    CustomJoinRoomMsg customMsgJoinRoom = new CustomJoinRoomMsg();
                    customMsgJoinRoom.setSender(roomInfo.getSender_info());
                    customMsgJoinRoom.setType(LiveRoomEvent.MSG_VIEWER_JOIN);
                    sendEvent(customMsgJoinRoom);
                    getGameData();
                    if("1".equals(roomInfo.getIs_pk())){
                        getPkInfo(roomInfo.getPk_id());
                    }
                } else {
                    ToastUtils.showShort(roomInfo.getMsg());
                    finish();
                }
            }
        });
    }


    @Override
    public void onRoomCallbackMuteMe(boolean mute) {
        RtcManager.getRtcManager().muteLocalAudioStream(mute);
        VolumeView.sendChangeVoiceStatus(StringUtils.toInt(SaveData.getInstance().getId()), mute ? 0 : 1);
        roomData.setMute(mute);
    }

    @Override
    public void onRoomCallbackSetVoiceRever(int voiceRever) {
        RtcManager.getRtcManager().setLocalVoiceReverbPreset(voiceRever);
        // Saved in the "voice" preferences under "getVoiceRever".
        SPUtils.getInstance("voice").put("getVoiceRever", voiceRever);
    }

    @Override
    public void onRoomCallbackEnableInEarMonitoring(boolean enable) {
        RtcManager.getRtcManager().enableInEarMonitoring(enable);
        // The in-ear volume is set to 80 each time, whether monitoring is being turned on or off.
        RtcManager.getRtcManager().setInEarMonitoringVolume(80);
        SPUtils.getInstance("voice").put("ear_set", enable);
    }

    @Override
    public void onRoomCallbackSetVolume(int volume) {
        RtcManager.getRtcManager().adjustPlaybackSignalVolume(volume);
        voiceVolume = volume;
        if( volume == 0){
            ToastUtils.showShort(mAudioManager.getMode()+"");
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }else{
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume * mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
        }
        Log.e("设置音量",voiceVolume+"");
    }

    @Override
    public void onRoomCallbackUpMic(boolean up, int location) {
        EvenWheatBean me = roomInfo.findMe();
        WheatTypeBean wheatTypeBean = roomInfo.getVoice().getWheat_type().get(location);

        if (up || me == null) {
            Api.upMic(roomInfo.getVoice().getId(), wheatTypeBean.getWheat_id(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    AddVoiceWheatBean bean = new Gson().fromJson(s, AddVoiceWheatBean.class);
                    // The client role follows the server's answer: role 1 when the seat is
                    // granted, role 2 with a failure toast when it is not.
                    if (bean.isOk()) {
                        RtcManager.getRtcManager().setClientRole(1, false);
                        getGameData();

                        Log.e("onRoomCallbackUpMic", roomInfo.getUser().getIs_ban_voice() + "");
                    } else {
                        RtcManager.getRtcManager().setClientRole(2, false);
                        ToastUtils.showShort("上麦失败");
                        Log.e("onRoomCallbackUpMic-e", roomInfo.getUser().getIs_ban_voice() + "");
                    }
                }
            });

        } else {
            roomData.setMute(true);
            RtcManager.getRtcManager().setClientRole(2, false);
            sendEvent(LiveRoomEvent.meUpMic(false, wheatTypeBean.getWheat_id(), ""));
            Api.leaveMic(roomId, wheatTypeBean.getWheat_id(), me.getUser_id(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i(TAG, "下麦: " + s);
                    getGameData();
                }
            });
        }
    }

    /**
     * When the user's ban flag is "1" and they are not muted yet, the mute is forced through
     * onRoomCallbackMuteMe and the mic icon is updated. A user who is already muted is left as is.
     */
    private void setBanVoiceState(){
        if("1".equals(roomInfo.getUser().getIs_ban_voice())){
            if(!roomData.getMute()){
                roomData.setMute(true);
                onRoomCallbackMuteMe(roomData.getMute());
                icon_mk.setImageResource(roomData.getMute() ? R.mipmap.more_mkoff : R.mipmap.more_mkf);

            }
        }
    }

    @Override
    public void onRoomCallbackApplyMic(String uid) {
        Api.upMic(roomId, uid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "申请上麦onSuccess: " + s);
                AddVoiceWheatBean bean = JSON.parseObject(s, AddVoiceWheatBean.class);
                if (bean.isOk()) {
                    ToastUtils.showShort("已申请上麦");
                    sendEvent(new CustomRequestLinkMsg());
                } else {
                    ToastUtils.showShort("申请失败");
                }
            }
        });
    }

    @Override
    public void onRoomCallbackCancelApply() {
        Api.cancelApply(roomId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "取消上麦onSuccess: " + s);
                HintBean bean = JSON.parseObject(s, HintBean.class);
                if (bean.isOk()) {
                    ToastUtils.showShort("已取消申请上麦");
                    sendEvent(new CustomCancelRequestLinkMsg());

                } else {
                    ToastUtils.showShort("取消失败");
                }
            }
        });
    }

    @Override
    public void onRoomCallbackApplyMic(int location) {
        //申请上麦
        WheatTypeBean wheatTypeBean = roomInfo.getVoice().getWheat_type().get(location);
        Api.upMic(roomId, wheatTypeBean.getWheat_id(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "申请上麦onSuccess: " + s);
                AddVoiceWheatBean bean = JSON.parseObject(s, AddVoiceWheatBean.class);
                if (bean.isOk()) {
                    ToastUtils.showShort("已申请上麦");
                    sendEvent(new CustomRequestLinkMsg());
                } else {
                    ToastUtils.showShort("申请失败");
                }
            }
        });
    }

    @Override
    public void onRoomCallbackSetWheatStatus(int location, String status) {
        final String wid = roomInfo.getVoice().getWheat_type().get(location).getWheat_id();
        Api.setWheatStatus(roomId, wid, status, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "修改座位状态onSuccess: " + s);
                HintBean hintBean = JSON.parseObject(s, HintBean.class);
                if (hintBean.isOk()) {
                    ToastUtils.showShort("修改成功");
                    sendEvent(LiveRoomEvent.wheatStatus(wid, status));
                } else {
                    ToastUtils.showShort("修改失败");
                }
            }
        });
    }

    @Override
    public void onRoomCallbackManagerOtherMic(boolean up, MicManBean.ListBean bean, String gift) {
        final String wid = roomInfo.getVoice().getWheat_type().get(Integer.parseInt(bean.getLocation()) - 1).getWheat_id();
        UserModel model = new UserModel();
        model.setId(bean.getUser_id());
        model.setUser_nickname(bean.getUser_nickname());
        model.setAvatar(bean.getAvatar());
        sendEvent(LiveRoomEvent.managerOtherMic(up, wid, model, gift));

    }

    @Override
    public void onRoomCallbackManagerOtherMic(boolean up, String wid, UserModel userModel, String gift) {
        sendEvent(LiveRoomEvent.managerOtherMic(up, wid, userModel, gift));
    }

    @Override
    public void onRoomCallbackManagerOtherMic(final boolean up, final UserModel bean) {
        String wid = "";
        if (up) {
            wid = roomInfo.getEmptWheatId();
            if (TextUtils.isEmpty(wid)) {
                ToastUtils.showShort("座位已满");
                return;
            }
        } else {
            wid = roomInfo.getWidForUid(bean.getUser_id());
            if (wid == null) {
                return;
            }
        }
        if (up) {
            final String finalWid = wid;
            Api.voice_up(roomData.getRoomInfo().getVoice().getId(), wid, bean.getUser_id(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i(TAG, "管理别人上下麦: " + s);
                    AddVoiceWheatBean data = new Gson().fromJson(s, AddVoiceWheatBean.class);
                    // The broadcast carries the gift earnings from the server reply so every
                    // client shows the same seat total.
                    if (data.isOk()) {
                        ToastUtils.showShort("抱人上麦成功");
                        UserModel userModel = new UserModel();
                        userModel.setId(bean.getUser_id());
                        sendEvent(LiveRoomEvent.managerOtherMic(up, finalWid, userModel, data.getGift_earnings()));
                    } else {
                        ToastUtils.showShort("抱人上麦失败");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtils.showShort("请重试");
                }
            });
        } else {
            final String finalWid = wid;
            // Moving a user down uses agreeMic with false as its fourth argument.
            Api.agreeMic(roomData.getRoomInfo().getVoice().getId(), wid, bean.getUser_id(), false, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i(TAG, "管理别人上下麦: " + s);
                    AddVoiceWheatBean data = new Gson().fromJson(s, AddVoiceWheatBean.class);
                    if (data.isOk()) {
                        ToastUtils.showShort("抱下麦成功");
                        UserModel userModel = new UserModel();
                        userModel.setId(bean.getUser_id());
                        sendEvent(LiveRoomEvent.managerOtherMic(up, finalWid, userModel, data.getGift_earnings()));
                    } else {
                        ToastUtils.showShort("抱下麦失败");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtils.showShort("请重试");
                }
            });
        }



    }

    @Override
    public void onRoomCallbackKickOut(final String uid) {
        Api.kickOutUser(roomData.getRoomInfo().getVoice().getId(), uid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HintBean bean = HintBean.get(s);
                if (bean.isOk()) {
                    sendEvent(LiveRoomEvent.kickOut(uid));
                    ToastUtils.showShort("踢出房间成功");
                } else {
                    ToastUtils.showShort("请重试");
                }
            }
        });
    }

    @Override
    public void onRoomCallbackCanSendMessage(boolean canSend, String uid) {
        sendEvent(LiveRoomEvent.canSendMessage(uid, canSend));
    }

    @Override
    public void onRoomCallbackSetAdmin(final boolean isAdmin, final String uid) {
        Api.setAdmin(isAdmin, roomData.getRoomInfo().getVoice().getId(), uid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HintBean bean = HintBean.get(s);
                if (bean.isOk()) {
                    ToastUtils.showShort((isAdmin ? "添加" : "取消") + "管理员成功");
                    sendEvent(LiveRoomEvent.setAdmin(uid, isAdmin));
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onRoomCallbackSendEmoj(String keyWord, final String faceUrl) {
        // Allows one emoji per 5 seconds: with the last send at 1000 ms, a call at 4000 ms is 3000
        // ms later and is refused. The time is stored before randomEmoj checks for a seat, so a
        // refused attempt by a user without a seat also starts the 5 second wait.
        if(lastSendFaceTime != 0 && (System.currentTimeMillis() - lastSendFaceTime) < 5000) {
            ToastUtils.showLong("发送太快了！");
            return;
        }
        lastSendFaceTime = System.currentTimeMillis();
        emojDialog.hide();
        randomEmoj(keyWord, faceUrl);
    }

    @Override
    public void onRoomCallbackSendGif(UserModel sender, String gif, String key, String tUserName, String giftSvga, int xd, String default_svga, String giftCount, int ticket) {
        sendEvent(LiveRoomEvent.sendGifs(sender, gif, key, tUserName, giftSvga, xd, default_svga, giftCount, ticket));
    }

    @Override
    public void onRoomCallbackSendMsg(String msg) {
        sendEvent(LiveRoomEvent.sendMsg(msg,is_noble,noble_img,privilege_id));
    }

    @Override
    public void onRoomCallbackClearTicket(String clearTicket) {
        sendEvent(LiveRoomEvent.clearRankMsg(clearTicket));
    }

    private RankDialogFragment userRankListDialog;
    @Override
    public void onRoomCallbackOpenRankList(String uid, String tUserName) {
        boolean isAdmin = roomData.getRoomInfo().isMC()||roomData.getRoomInfo().getUser().getIs_admin_b();
        userRankListDialog = null;
        userRankListDialog = new RankDialogFragment(isAdmin,uid,roomId,tUserName,roomData,this);
        userRankListDialog.show(getSupportFragmentManager(),"userRankListDialog");
    }

    /**
     * Joining the room's IM group is what lets group messages arrive at onRoomTimNewMessage.
     */
    private void applyJoinGroup() {
        TIMGroupManager.getInstance().applyJoinGroup(roomInfo.getVoice().getGroup_id(), "some reason", new TIMCallBack() {//发起申请
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                //错误码 code 含义请参见错误码表
                Log.e("直播聊天", "applyJoinGroup err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                //申请已发出，等待群主审批（如果是 Public 权限的群，会直接入群成功）
                Log.i("直播聊天", "applyJoinGroup success"+roomInfo.getVoice().getGroup_id());
                //房主入群时一号麦有人，则将其抱下麦
                if (roomInfo.isMC()) {
                    // When the owner joins while seat 1 is taken, that user is moved off through a
                    // broadcast only, with no server call.
                    EvenWheatBean first = roomInfo.getLocationUser(1);
                    if (first != null) {
                        Log.i(TAG, "麦序冲突");
                        UserModel mc = new UserModel();
                        mc.setId(first.getUser_id());
                        sendEvent(LiveRoomEvent.managerOtherMic(false, roomInfo.getWidForUid(first.getUser_id()), mc, ""));

                    }
                }
            }
        });
    }

    /**
     * 关闭房间
     * 房主关闭房间
     * 普通用户退出房间
     */
    @Override
    public void closeRoom() {
        SaveOldRoomData.getInstance().clearData();
        endPkInfo();
        if (roomInfo.findMe() != null && !roomData.getRoomInfo().getVoice().getUser_id().equals(SaveData.getInstance().getId())) {
            //下麦
            Api.leaveMic(roomId, roomInfo.getMeWid(), roomInfo.findMe().getUser_id(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i(TAG, "下麦: " + s);
                }
            });
            sendEvent(LiveRoomEvent.meUpMic(false, roomInfo.getMeWid(), ""));
        }
        roomData.clearMsg();
        Api.quitRoom(roomId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "onSuccess: " + "退出直播间");
            }
        });
        sendEvent(LiveRoomEvent.joinRoom(false));
        roomId = null;
        //清除播放音乐
        MusicManager.getInstance().closeMusic();
        RtcManager.getRtcManager().destoryRtc();
    }


    /**
     * Posts to the default EventBus. Event values go to onEvent, CustomMsg objects to
     * onLiveRoomEvent, and both run on the main thread.
     */
    private void sendUIEvent(Object o) {
        Log.i(TAG, "sendUIEvent: " + o);
        EventBus.getDefault().post(o);
    }


    /**
     * Only users who hold a seat may send. A random image from the server wins when its URL is not
     * empty; otherwise the given face URL is used. If both are empty nothing is sent.
     */
    private void randomEmoj(String keyWord, final String faceUrl) {
        //随机表情
        if(roomInfo.findMe() == null){
            ToastUtils.showLong("上麦后才可以发送表情！");
            return;
        }
        Api.randomEmoj(keyWord, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RandomEmojModel emojModel = new Gson().fromJson(s, RandomEmojModel.class);
                if (emojModel.isOk() && !TextUtils.isEmpty(emojModel.getData().getUrl())) {
                    sendEvent(LiveRoomEvent.sendEmoj(emojModel.getData().getUrl()));
                } else if (!TextUtils.isEmpty(faceUrl)) {
                    sendEvent(LiveRoomEvent.sendEmoj(faceUrl));
                }
            }
        });
    }

    /**
     * 添加svga动画
     *
     * @param msg msg
     */
    public void addSvgAMsg(CustomSendGiftMsg msg) {
        if (!TextUtils.isEmpty(msg.getSvga()))
            giftSvgaView.addSvgaGiftMsg(msg);
    }

    @Override
    public void onRoomCallbackToHomePage(String uid) {
        CuckooHomePageActivity.start(this, uid);
    }

    @Override
    public void onRoomCallbackSendGift(String userId) {
        toShowGiftDialog(userId);
    }

    @Override
    public void onClickRank(String flush) {
        new RoomRankDialog(getNowContext(),flush).show(getSupportFragmentManager(),"");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetRoomAdminEvent(SetRoomAdminEvent event) {
        notifyRoomInfo();
        if (event.getIs_admin() == 1) {
            if(roomInfo.isMe(event.getUser_id())){
                ToastUtils.showShort("您已经被房主设置为管理员");
                sendUIEvent(Event.NOTIFY);
            }
        } else if (event.getIs_admin() == 0) {
            if(roomInfo.isMe(event.getUser_id())){
                ToastUtils.showShort("您已经被取消管理员权限");
                sendUIEvent(Event.NOTIFY);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowRoomEvent event) {
        // A follow value of 0 shows the header's follow button; any other value hides it.
        if (event.getFollow() == 0) {
            header_view.header_follow.setVisibility(View.VISIBLE);
        } else {
            header_view.header_follow.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendGiftEvent(SendGiftEvent event) {
        GiftDialogFragment giftDialogFragment = new GiftDialogFragment(roomInfo.getVoice().getId(), SaveData.getInstance().getId(), roomData, this);
        giftDialogFragment.show(getSupportFragmentManager(), "gif");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeVoiceStatus(CuckooLiveRoomChangeVoiceStatusEvent event) {
        // Finds the seat of the user whose voice status changed. A status of -1 ends the whole
        // handler, not just this seat.
        for (EvenWheatBean timMicModel : roomInfo.getEven_wheat()) {
            if (event.getUid() == StringUtils.toInt(timMicModel.getUser_id())) {
                //当前上麦人
                if(event.getStatus() == -1)
                    return;
                timMicModel.setVoice_status(event.getStatus());
                if (StringUtils.toInt(SaveData.getInstance().getId()) == event.getUid()) {
                    // For the current user: status 0 forces mute. Status 1 unmutes only if the
                    // user was muted, so an unmuted user stays unmuted. The icon follows roomData.
                    if (event.getStatus() == 0 || roomData.getMute()) {
                        roomData.setMute(event.getStatus() == 0 ? true:false);

                        icon_mk.setImageResource(roomData.getMute() ? R.mipmap.more_mkoff : R.mipmap.more_mkf);
                    }
                }

                center.notifyForMic(roomData,timMicModel.getLocation());
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomTimNewMessage(EImOnNewMessages event) {
        // Messages from another room's group, other than the configured common group, make the
        // client quit that group and are dropped. When roomInfo is null or has an empty group id,
        // every message passes.
        String group_friend = event.msg.getConversationPeer();

        if(roomInfo !=null && !TextUtils.isEmpty(roomInfo.getVoice().getGroup_id())
        &&!roomInfo.getVoice().getGroup_id().equals(group_friend)
        &&!group_friend.equals(RequestConfig.getConfigObj().getGroupId())) {//不是需要的房间消息
            IMUtils.quitGroup(group_friend,null);
            LogUtils.i("quitGroup other room:"+group_friend);
            return ;
        }
        LogUtils.i("LiveRoomActivity-onRoomTimNewMessage","房间新消息: type = " + event.msg.getCustomMsgType());
        onNewLiveRoomMsg(event.msg.getCustomMsg());
    }

    @Override
    public void onLiveHeatInfoListener(String data) {
        this.center.setHeatData(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The IM group is quit only when voice info was loaded, since that is where the group id
        // comes from.
        if(roomInfo != null && roomInfo.getVoice()!=null)
            IMUtils.quitGroup(roomInfo.getVoice().getGroup_id(), null);
        // Stops what initView started. roomData is set to null last, and addIMMsg and the share
        // check test for that null.
        view_live_room_msg.unRegister();
        if (giftSvgaView != null) {
            giftSvgaView.stopSvgaHandel();
        }
        if (titleSvgaView != null) {
            titleSvgaView.stopSvgaHandel();
        }
        if (giftItemView != null) {
            giftItemView.stopHandel();
        }
        if (joinRoomAnimView != null) {
            joinRoomAnimView.stop();
        }

        PkTimeUtils.getInstance().onDestory();
        center.onDestory();

        roomData = null;
        header_view.destory();
    }

    /**
     * Wraps a bare SVGA URL in a gift message so it goes through the same queue as gift
     * animations.
     */
    private void toSendSvga(String url) {
        CustomSendGiftMsg msg = new CustomSendGiftMsg();
        msg.setSvga(url);
        addSvgAMsg(msg);
    }

    /**
     * Same as above, but also passes the key and text to the SVGA view with the animation.
     */
    private void toSendSvga(String url, String key, String text) {
        CustomSendGiftMsg msg = new CustomSendGiftMsg();
        msg.setSvga(url);
        msg.setText(text);
        msg.setKey(key);
        addSvgAMsg(msg);
    }

    /**
     * One dispatcher for both local actions from sendEvent and messages from other users, so every
     * client changes its state the same way. Each case casts msg to the subclass that belongs to
     * its type.
     */
    public void onNewLiveRoomMsg(CustomMsg msg) {
        Log.i(TAG, "onLiveMsg: " + msg.getType());
        switch (msg.getType()) {
            case LiveRoomEvent.MSG_TEXT:
                addIMMsg((CustomSendMsg) msg);
                break;
            case LiveRoomEvent.SEND_GIF: //礼物
                CustomSendGiftMsg giftMsg = (CustomSendGiftMsg) msg;
                // Posting the gift makes onLiveRoomEvent queue its SVGA and gift item. It is then
                // added to the list and the receiver's seat total is updated.
                sendUIEvent(giftMsg);
                addIMMsg(giftMsg);
                center.notifyTotalTicket(giftMsg.getTo_user_id(), giftMsg.getTotal_ticket(),giftMsg.getRoom_divide_info());
                break;
            case LiveRoomEvent.MSG_FORBID_SEND_MSG:
                CustomShutUpMsg shutUpMsg = (CustomShutUpMsg) msg;
                // Only the target user's own client stores the is_kick_out value from the message.
                if(roomInfo.isMe(msg.getUser().getUser_id())){
                    roomInfo.getUser().setIs_kick_out(shutUpMsg.getIs_kick_out()+"");
                }
                break;
            case LiveRoomEvent.MSG_VIEWER_JOIN: //加入房间
                CustomJoinRoomMsg jionRoomMsg = (CustomJoinRoomMsg) msg;
                sendUIEvent(msg);
                // A join with a car name replaces the plain line. Car type "1" reads nickname +
                // "乘坐" + car + " 驾到" and plays the car SVGA alone; other types put the car name
                // before the nickname and play the SVGA with its key and text. Without a car the
                // line is nickname + "加入房间".
                if (!TextUtils.isEmpty(jionRoomMsg.getSender().getCar_name())) {
                    CustomJoinRoomMsg msg1 = new CustomJoinRoomMsg();
                    msg1.setType(LiveRoomEvent.MSG_VIEWER_JOIN);
                    msg1.setSender(jionRoomMsg.getSender());
                    if ("1".equals(jionRoomMsg.getSender().getCar_type())) {
                        msg1.setText(jionRoomMsg.getSender().getUser_nickname() + "乘坐" + jionRoomMsg.getSender().getCar_name() + " 驾到");
                        toSendSvga(jionRoomMsg.getSender().getCar_svga());
                    } else {
                        msg1.setText(jionRoomMsg.getSender().getCar_name() + jionRoomMsg.getSender().getUser_nickname() + " 驾到");
                        toSendSvga(jionRoomMsg.getSender().getCar_svga(), jionRoomMsg.getSender().getImg_key(), jionRoomMsg.getSender().getCar_name() + jionRoomMsg.getSender().getUser_nickname() + " 驾到");
                    }
                    addIMMsg(msg1);
                } else {
                    jionRoomMsg.setText(jionRoomMsg.getSender().getUser_nickname() + "加入房间");
                    addIMMsg(jionRoomMsg);
                }
                // The user count goes up only for other users, because the own join is sent
                // through sendEvent and handled here too. The owner's arrival clears the host-away
                // state.
                if (!jionRoomMsg.getSender().getUser_id().equals(SaveData.getInstance().getId())) {
                    header_view.changeUserNum(true);
                }
                if (roomData.getRoomInfo() != null) {
                    if (jionRoomMsg.getSender().getUser_id().equals(roomData.getRoomInfo().getVoice().getUser_id()))
                        center.setHostLeave(false);
                }
                break;
            case LiveRoomEvent.MSG_VIEWER_QUIT:
                // Lowers the user count. When the quitting user is the owner, the center view
                // shows the host as away.
                header_view.changeUserNum(false);
                if(msg.getSender().getUser_id().equals(roomData.getRoomInfo().getVoice().getUser_id()))
                    center.setHostLeave(true);
                break;
            case LiveRoomEvent.MSG_REQUEST_LINK://申请上麦
                // Only the owner and admins see the pending badge, so only they refresh it.
                if (roomInfo.isMC() || roomInfo.getUser().getIs_admin_b())
                    sendUIEvent(Event.APPLY);
                break;
            case LiveRoomEvent.MSG_CANCEL_REQUEST_LINK://取消申请上麦
                if (roomInfo.isMC() || roomInfo.getUser().getIs_admin_b())
                    sendUIEvent(Event.APPLY);
                break;
            case LiveRoomEvent.MSG_ACCEPT_LINK://管理员让别人上麦
                CustomManagerOtherMic mg = (CustomManagerOtherMic) msg;
                // The seat's location comes from the wheat id, and the seated user is the
                // message's user, not its sender.
                final int location = roomInfo.getLocationFromWheat_id(mg.getWheat_id());

                final EvenWheatBean evenWheatBean = new EvenWheatBean(msg.getUser().getUser_id(), msg.getUser().getUser_nickname(), msg.getUser().getAvatar(), location,mg.getGift_earnings());
                roomInfo.getEven_wheat().add(evenWheatBean);
                // When the current user is the one moved up, they take role 1 and are muted if
                // their ban flag is "1".
                if (msg.getUser().getUser_id().equals(SaveData.getInstance().getId())) {
                    RtcManager.getRtcManager().setClientRole(1, false);
                    onRoomCallbackMuteMe(roomInfo.getUser().getIs_ban_voice().equals("1"));
                    Log.i(TAG, "onMsg: " + "可以上麦" + roomInfo.getEven_wheat().size() + new Gson().toJson(evenWheatBean));
                }
                // The cache is saved after each seat change so that re-entering the room shows
                // current seats. INFO then redraws the screen.
                SaveOldRoomData.getInstance().saveData(roomInfo, roomData);
                sendUIEvent(Event.INFO);
                Log.e("sendUIEvent", "3");
                getGameData();
                break;
            case LiveRoomEvent.MSG_SELF_START_LINK://抢麦
                // Here the sender takes the seat, and the headdress and halo animation are copied
                // from the sender.
                CustomUpMic om = (CustomUpMic) msg;
                final EvenWheatBean evenWheatBean1 = new EvenWheatBean(msg.getSender().getUser_id(), msg.getSender().getUser_nickname(), msg.getSender().getAvatar(), roomInfo.getLocationFromWheat_id(om.getWheat_id()),om.getGift_earnings());
                evenWheatBean1.setHeaddress(om.getSender().getHeaddress());
                evenWheatBean1.setAperture_svga(om.getSender().getAperture_svga());
                roomInfo.getEven_wheat().add(evenWheatBean1);
                if (msg.getSender().getUser_id().equals(SaveData.getInstance().getId())) {
                    RtcManager.getRtcManager().setClientRole(1, false);
                    Log.i(TAG, "onMsg: " + "可以上麦" + roomInfo.getEven_wheat().size() + new Gson().toJson(evenWheatBean1));
                }
                SaveOldRoomData.getInstance().saveData(roomInfo, roomData);
                sendUIEvent(Event.INFO);
                Log.e("sendUIEvent", "4");
                getGameData();
                break;
            case LiveRoomEvent.MSG_SELF_STOP_LINK://主动下麦
                // The user who left takes role 2 and is removed from the seat list by sender id.
                if (msg.getSender().getUser_id().equals(SaveData.getInstance().getId())) {
                    RtcManager.getRtcManager().setClientRole(2, false);
                    Log.i(TAG, "onMsg: " + "主动下麦");
                }
                roomInfo.delEvenWheatBeanForUID(msg.getSender().getUser_id());
                SaveOldRoomData.getInstance().saveData(roomInfo, roomData);
                sendUIEvent(Event.INFO);
                Log.e("sendUIEvent", "6");

                break;
            case LiveRoomEvent.MSG_FORCE_LINK://座位主播被下麦
                // The target moved off by someone else takes role 2, and the target's seat entry
                // is removed.
                if (msg.getUser().getId().equals(SaveData.getInstance().getId())) {
                    RtcManager.getRtcManager().setClientRole(2, false);
                }
                roomInfo.delEvenWheatBeanForUID(msg.getUser().getUser_id());

                SaveOldRoomData.getInstance().saveData(roomInfo, roomData);

                sendUIEvent(Event.INFO);
                Log.e("sendUIEvent", "5");
                getGameData();
                break;
            case LiveRoomEvent.MSG_UPDATE_WHEAT_STATE://改变位置状态
                CustomWheatStatusMsg statusMsg = (CustomWheatStatusMsg) msg;
                // Finds the seat by wheat id and stores its new type before the redraw.
                WheatTypeBean wheatTypeBean = roomInfo.getWheatBeanForWID(statusMsg.getWheat_id());
                wheatTypeBean.setType(statusMsg.getWheat_type());
                sendUIEvent(Event.INFO);
                Log.e("sendUIEvent", "7");
                break;
            case LiveRoomEvent.MSG_KICK_OUT_USER: //踢人
                CustomKickUserMsg kickUserMsg = (CustomKickUserMsg) msg;
                // A kicked user gets ERR, which finishes the screen, and closeRoom, which leaves
                // the seat and the room. Other clients remove the user from the seats and lower
                // the count.
                if (roomInfo.isMe(kickUserMsg.getUser().getUser_id())) {
                    sendUIEvent(Event.ERR);
                    ToastUtils.showShort("你已被踢出房间");
                    closeRoom();
                } else {
                    roomInfo.delEvenWheatBeanForUID(msg.getUser().getUser_id());
                    SaveOldRoomData.getInstance().saveData(roomInfo, roomData);
                    sendUIEvent(Event.NOTIFY);
                    header_view.changeUserNum(false);
                }
                break;
            case LiveRoomEvent.MSG_ROOM_ADMIN:
                final CustomSetAdminMsg adminMsg = (CustomSetAdminMsg) msg;
                // Same flow as onSetRoomAdminEvent: a refetch, then a toast for the affected user
                // only.
                notifyRoomInfo();
                if (adminMsg.getIs_admin() == 1) {//设置为管理
                    if(roomInfo.isMe(msg.getUser().getUser_id())){
                        ToastUtils.showShort("您已经被房主设置为管理员");
                        sendUIEvent(Event.NOTIFY);
                    }
                } else if (adminMsg.getIs_admin() == 0) {
                    if(roomInfo.isMe(msg.getUser().getUser_id())) {
                        ToastUtils.showShort("您已经被取消管理员权限");
                        sendUIEvent(Event.NOTIFY);
                    }
                }
                break;
            case LiveRoomEvent.MSG_FORCE_CLOSEMIC://禁麦
                CustomShutUpVoiceMsg shutUpVoiceMsg = (CustomShutUpVoiceMsg) msg;
                // The banned user mutes their own stream when is_ban_voice is 1. Other clients
                // only change the seat's voice status: ban 1 becomes status 0, anything else
                // becomes 1. That uses a 1-based location, so location 3 is wheat_type index 2.
                if (roomInfo.isMe(msg.getUser().getUser_id())) {
                    if("1".equals(shutUpVoiceMsg.getIs_ban_voice()+"")){
                        roomData.setMute(true);
                        onRoomCallbackMuteMe(roomData.getMute());
                        icon_mk.setImageResource(roomData.getMute() ? R.mipmap.more_mkoff : R.mipmap.more_mkf);
                    }
                } else {
                    int state = shutUpVoiceMsg.getIs_ban_voice();
                    int micLocation = roomInfo.getLocationForUid(msg.getUser().getUser_id());
                    state = state == 1 ? 0 : 1;
                    roomData.getRoomInfo().getVoice().getWheat_type().get(micLocation - 1).getEvenWheatBean().setVoice_status(state);
                    center.notifyForMic(roomData,micLocation);
                }
                break;
            case LiveRoomEvent.MSG_FACE://发送自定义表情
                final CustomEmojMsg customEmojMsg = (CustomEmojMsg) msg;
                // The center view shows the emoji on the sender's seat.
                sendUIEvent(new LiveRoomCenterView.EMOJ(customEmojMsg.getText(), msg.getSender().getUser_id()));
                break;
            case LiveRoomEvent.BECOME_FRIEND_MSG://成为恋人
                CustomBecomeFriendsMsg becomeFriendsMsg = (CustomBecomeFriendsMsg) msg;
                // The text shown in the list is taken from the message's gift info.
                becomeFriendsMsg.setText(becomeFriendsMsg.getSend_gem_info().getSend_msg());
                addIMMsg(becomeFriendsMsg);
                break;
            case LiveRoomEvent.BEST_FRIEND_ALL_IN://成为挚友全场广播
                CustomBestFriendsAllInMsg allInMsg = (CustomBestFriendsAllInMsg) msg;
                addIMMsg(allInMsg);
                // The animation's text is the sender's message.
                toSendSvga(allInMsg.getGem_info().getGem_svga(),allInMsg.getGem_info().getImg_key(),allInMsg.getSender().getSend_msg());
                break;
            case LiveRoomEvent.BEST_FRIEND_MSG://挚友信物礼物
                CustomBestFriendsMsg bestFriendsMsg = (CustomBestFriendsMsg) msg;
                // The dialog opens only for the receiver, compared against the inherited uId.
                if(uId.equals(""+bestFriendsMsg.getTo_user_id())) {
                    String sendName = bestFriendsMsg.getSender().getUser_nickname();

                    String fid = bestFriendsMsg.getFid();

                    new BestFriendDialog(getNowContext(),sendName,fid,bestFriendsMsg.getSender().getSend_msg(),roomId).show();
                }
                break;
            case LiveRoomEvent.ROOM_CLOCK:
                // Only the owner and admins keep the lock state. Status "0" unlocks and clears the
                // password; any other status locks with the message's password.
                if (roomData.getRoomInfo().isMC()||roomData.getRoomInfo().getUser().getIs_admin_b()) {
                    //是不是房主
                    CustomRoomClockMsg custom = (CustomRoomClockMsg) msg;
                    if ("0".equals(custom.getVoice_info().getVoice_status())) {
                        roomData.getRoomInfo().getVoice().setVoice_status("0");
                        roomData.getRoomInfo().getVoice().setVoice_psd("");
                    } else {
                        roomData.getRoomInfo().getVoice().setVoice_status("1");
                        roomData.getRoomInfo().getVoice().setVoice_psd(custom.getVoice_info().getVoice_psd());
                    }
                }

                break;
            case LiveRoomEvent.MIC_REFRESH_MSG://刷新麦位
                CustomMicRefreshMsg customMicRefreshMsg = (CustomMicRefreshMsg) msg;
                // Fetches the whole room info again, which rebuilds seats and joins IM and RTC
                // again through initRoomIm.
                notifyRoomInfo();
                break;
            case LiveRoomEvent.NUMBER_GAME://数字配对游戏
                addIMMsg((CustomNumberGameMsg) msg);
                break;
            case LiveRoomEvent.CLEAR_RANK://送礼信息清空
                CustomClearRankMsg clearRankMsg = (CustomClearRankMsg) msg;
                // to_user_id is a comma list: "5,8" clears the totals of users 5 and 8. An empty
                // value leaves the handler.
                if(TextUtils.isEmpty(clearRankMsg.getTo_user_id()))
                    return;
                String uids[] = clearRankMsg.getTo_user_id().split(",");
                for(String str:uids)
                    center.clearTotalTicket(str);
                break;
            //修改房间信息
            case LiveRoomEvent.MSG_CHANGR_ROOM_DETAIL:
            {
                CustomUpdateRoomDetail updateRoomDetail = (CustomUpdateRoomDetail)msg;
                // Updates the header and background from the message; the stored room info is not
                // changed here.
                header_view.setHeader(updateRoomDetail.getVoice_avatar(),updateRoomDetail.getVoice_title());
                Glide.with(this).load(updateRoomDetail.getVoice_bg()).into(bg_img);
            }
            break;
            case LiveRoomEvent.BECOME_NOBLE_MSG: //贵族上线消息
            {
                CustomBecomeNobleMsg customBecomeFriendsMsg = (CustomBecomeNobleMsg) msg;
                CustomBecomeNobleMsg.NobleInfo nobleInfo = customBecomeFriendsMsg.getNobleInfo();
                // Adds the message to the list and plays the noble SVGA. It also replaces the
                // noble fields, so later text messages carry the new noble state.
                customBecomeFriendsMsg.setText(nobleInfo.getSend_msg());
                addIMMsg(customBecomeFriendsMsg);
                Log.e("Noble_svga",nobleInfo.getNoble_svga());
                toSendSvga(nobleInfo.getNoble_svga());
                is_noble = nobleInfo.getIs_noble();
                noble_img = nobleInfo.getNoble_img();
                privilege_id.clear();
                privilege_id.addAll(nobleInfo.getPrivilege_id());
            }
            break;
            case LiveRoomEvent.LIVE_PK_MSG:
                // A score update redraws the PK bar and the small PK dialog, if it is open.
                CustomLivePkMsg pkMsg = (CustomLivePkMsg) msg;
                pk_info = pkMsg.getPk_info();
                setPkDialogInfo(pk_info);
                if(pkInfoSmallDialog != null)
                    pkInfoSmallDialog.setRefreshData(pk_info);
                break;
            case LiveRoomEvent.OPEN_LIVE_PK_MSG:
                // Shows the PK area and starts the bar and countdown with the new PK data.
                CustomOpenLivePkMsg openLivePkMsg = (CustomOpenLivePkMsg) msg;
                pkParentRl.setVisibility(View.VISIBLE);
                pk_info = openLivePkMsg.getPk_info();
                setPkDialogInfo(pk_info);
                break;
            case LiveRoomEvent.CLOSE_LIVE_PK_MSG:
                relasePkView();
                break;
        }
    }

    /**
     * Stops the PK countdown and hides both PK views.
     */
    private void relasePkView() {
        PkTimeUtils.getInstance().onDestory();
        pkLessTimeRl.setVisibility(View.GONE);
        pkParentRl.setVisibility(View.GONE);
    }

    /**
     * Only the two PK sides send the stop request; other users do nothing. With no PK loaded the
     * side ids are unset, so the check fails. The views are hidden only when the reply has code 1.
     */
    private void endPkInfo(){
        if(SaveData.getInstance().id.equals(userLeftId)||SaveData.getInstance().id.equals(userRightId)){
            Api.stopPkInfo(roomId, livePkId, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestBase base = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                    if (base.getCode() == 1) {
                        relasePkView();
                    }
                }
            });
        }
    }

    /**
     * Loads a running PK on room entry. Code 1 shows it; any other code shows the server message.
     */
    private void getPkInfo(String pkId) {
        Api.getPkInfo(roomId, pkId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("getPkInfo",s);
                LiveRoomPkInfBean base = new Gson().fromJson(s, LiveRoomPkInfBean.class);

                if (base.getCode() == 1) {
                    pk_info = base.getData();
                    setPkDialogInfo(pk_info);
                    if(pkInfoSmallDialog != null)
                        pkInfoSmallDialog.setRefreshData(pk_info);
                } else {
                    ToastUtils.showShort("" + base.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    /**
     * Stores the PK id and both sides' ids, which endPkInfo checks. It sets names, totals and the
     * bar from the two totals, then starts the countdown.
     */
    private void setPkDialogInfo(PkInfoBean data){
        pkParentRl.setVisibility(View.VISIBLE);
        livePkId = data.getId();
        userLeftId = data.getUser_id();
        userRightId = data.getTo_user_id();

        leftNameTv.setText("" + data.getUser_nickname());
        rightNameTv.setText("" + data.getTo_user_nickname());
        leftNumTv.setText("" + data.getUser_total());
        rightNumTv.setText("" + data.getTo_user_total());

        pkProgress.setProgress(Utils.getLivePkProgress("" + data.getUser_total(), "" + data.getTo_user_total()));
        pkProgress.invalidate();
        // A pk_time_left of "0" means the countdown starts from the full PK time; any other value
        // resumes from the time left.
        String paTime = "0".equals(data.getPk_time_left())?data.getTime():data.getPk_time_left();

        PkTimeUtils.getInstance().pkOverageTime(StringUtils.toLong(paTime), new PkTimeUtils.PkTimeListener() {
            @Override
            public void onPkTimeListener(long timeLong) {
                // For the last five seconds (values 5 down to 0) a large number is shown; the
                // overlay is made visible on the first of them.
                if (timeLong < 6) {
                    if(pkLessTimeRl.getVisibility() == View.GONE)
                        pkLessTimeRl.setVisibility(View.VISIBLE);
                    pkLessTimeTv.setText("" + timeLong);
                }

            }

            @Override
            public void onPkFinishListener() {
                // When the countdown ends, the PK is ended, but only the two sides send the
                // request.
                endPkInfo();
            }
        });
    }

    /**
     * Handles messages sent to all rooms; nothing is shown while the app is in the background.
     * Each case casts the message to its subclass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onGlobalAllNotifyMessageEvent(EImOnAllMessage allMessage) {
        //全聊天消息通知
        if (Utils.isBackground())
            return;
        Log.e("msgtype-room", allMessage.msg.getType() + "");
        switch (allMessage.msg.getType()) {
            case 90:
                CustomMsgZaDan zaDan = (CustomMsgZaDan) allMessage.msg;
                // With is_all_channel 1, the banner text is "恭喜" + nickname + message + "×" + sum
                // + " 价值" + money. With is_male_screen 1, a system line with money, gift name and
                // count is also added to the list.
                if (zaDan.getIs_all_channel() == 1) {
                    String str = "恭喜";
                    str += zaDan.getSender().getUser_nickname();
                    str += zaDan.getSender().getSend_msg();
                    str += "×" + zaDan.getSender().getSum();
                    str += " 价值" + zaDan.getSender().getMoney();
                    titleSvgaView.addSvgaGiftMsg(new ContactSvgaAnimMsg(ConfigModel.getInitData().getGift_all_svga(), str, ConfigModel.getInitData().getGift_all_svga_fiel()));
                }
                if (zaDan.getIs_male_screen() == 1) {
                    CustomSysMsg msg1 = new CustomSysMsg();
                    msg1.setSender(zaDan.getSender());
                    msg1.setType(90);
                    String addStr = zaDan.getSender().getMoney()+"价值的"+zaDan.getSender().getGift_name()+"x"+zaDan.getSender().getSum();
                    msg1.setText(addStr);
                    addIMMsg(msg1);
                }
                break;
            case 777:
                // The sender's message text is shown in the top banner.
                CustomMsgAllGift msgAllGift = (CustomMsgAllGift) allMessage.msg;
                String string = msgAllGift.getSend_gift_info().getSend_msg();
                titleSvgaView.addSvgaGiftMsg(new ContactSvgaAnimMsg(ConfigModel.getInitData().getGift_all_svga(), string, ConfigModel.getInitData().getGift_all_svga_fiel()));
                break;
            case 888://成为恋人-全聊天国广播
                CustomBecomeBestFriendMsg friendMsg = (CustomBecomeBestFriendMsg) allMessage.msg;
                // The gift message text is copied into the sender so that it can be used below.
                // The banner line joins a prefix, both nicknames and that text, and when is_public
                // is "1" it is also added to the list.
                friendMsg.getSender().setSend_msg(friendMsg.getSend_gem_info().getSend_msg());
                String send_msg = friendMsg.getSender().getSend_msg();
                String showMsg = friendMsg.getSend_gem_info().getSend_msg2()+friendMsg.getSender().getUser_nickname()+" 和 "+friendMsg.getSender().getTo_user_nickname() + friendMsg.getSender().getSend_msg();
                titleSvgaView.addSvgaGiftMsg(new ContactSvgaAnimMsg(ConfigModel.getInitData().getGift_all_svga(), showMsg, ConfigModel.getInitData().getGift_all_svga_fiel()));
                if("1".equals(friendMsg.getIs_public())) {
                    CustomBecomeFriendsMsg customBecomeFriendsMsg = new CustomBecomeFriendsMsg();
                    customBecomeFriendsMsg.setText(send_msg);
                    customBecomeFriendsMsg.setSender(friendMsg.getSender());
                    customBecomeFriendsMsg.setSend_gem_info(friendMsg.getSend_gem_info());
                    customBecomeFriendsMsg.setType(LiveRoomEvent.BECOME_FRIEND_MSG);
                    addIMMsg(customBecomeFriendsMsg);
                }
                Log.e("LiveRoomActivity",friendMsg.toString());
                break;
            case 999: //贵族上线消息-全聊天国广播
            {
                CustomBecomeNobleMsg customBecomeNobleMsg = (CustomBecomeNobleMsg) allMessage.msg;
                // The noble message text is copied into the sender and shown in the banner after
                // the nickname. is_public_msg 1 adds it to the list, and is_public_svga 1 plays
                // the noble animation.
                customBecomeNobleMsg.getSender().setSend_msg(customBecomeNobleMsg.getNobleInfo().getSend_msg());
                String send_msgNoble = customBecomeNobleMsg.getSender().getSend_msg();
                String showMsgNoble = customBecomeNobleMsg.getSender().getUser_nickname()+customBecomeNobleMsg.getNobleInfo().getSend_msg();
                titleSvgaView.addSvgaGiftMsg(new ContactSvgaAnimMsg(ConfigModel.getInitData().getGift_all_svga(), showMsgNoble, ConfigModel.getInitData().getGift_all_svga_fiel()));
                if(customBecomeNobleMsg.getIs_public_msg() == 1) {
                    CustomSysMsg nobleMsgMsg = new CustomSysMsg();
                    nobleMsgMsg.setText(send_msgNoble);
                    nobleMsgMsg.setSender(customBecomeNobleMsg.getSender());
                    nobleMsgMsg.setType(LiveRoomEvent.BECOME_NOBLE_MSG);
                    addIMMsg(nobleMsgMsg);
                }
                if(customBecomeNobleMsg.getIs_public_svga() == 1)
                    toSendSvga(customBecomeNobleMsg.getNobleInfo().getNoble_svga(),customBecomeNobleMsg.getNobleInfo().getImg_key(),customBecomeNobleMsg.getNobleInfo().getSend_msg());
            }
            break;
        }
    }

    /**
     * Receives CustomMsg objects posted by sendUIEvent from onNewLiveRoomMsg. Joins play the entry
     * animation; gifts go to the SVGA queue and the gift item view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomEvent(final CustomMsg event) {
        switch (event.getType()) {
            case LiveRoomEvent.MSG_VIEWER_JOIN:
                joinRoomAnimView.addItem(event.getSender());
                break;
            case LiveRoomEvent.SEND_GIF:
                CustomSendGiftMsg msg = (CustomSendGiftMsg) event;
                addSvgAMsg(msg);
                giftItemView.addGift(msg);
                break;
        }

    }

    /**
     * INFO redraws the room, ERR finishes the screen, APPLY refreshes the pending badge. NOTIFY
     * does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        Log.i("直播间", "onEvent: " + event.name());
        switch (event) {
            case APPLY:
                refreshAdmin();
                break;
            case INFO:
                refreshRoomInfo();
                break;
            case ERR:
                finish();
                break;
            case NOTIFY_MSG:
                // If the list is auto-scrolling, the counter is reset and the hint hidden.
                // Otherwise each message adds one, so three messages show "3条新消息".
                msg_list_view.notifyMsg(roomData,this);
                if (msg_list_view.auto) {
                    msg_count = 0;
                    BGViewUtil.alpha(msg_hint, false);
                } else {
                    msg_count++;
                    ms_size.setText(msg_count + "条新消息");
                    BGViewUtil.alpha(msg_hint, true);
                }
                break;
            case NOTIFY:

                break;
        }
    }

    /**
     * Only finishes the screen; the room is not quit here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseRoomThread(EventCloseRoom event) {
        finish();
    }


    @Override
    public void sendEvent(CustomMsg msg) {
        // Messages without a sender get the current user's sender info, so receivers can tell who
        // sent them. The local handling runs before the IM send, so this screen changes without
        // waiting for the group to echo the message.
        if (msg.getSender() == null) msg.setSender(roomInfo.getSender_info());
        onNewLiveRoomMsg(msg);
        IMHelp.sendIM(msg, roomInfo.getVoice().getGroup_id());
    }

    /**
     * After onDestroy clears roomData, messages are dropped, but NOTIFY_MSG is still posted.
     */
    private void addIMMsg(CustomMsg msg) {
        if (roomData != null)
            roomData.addIMMsg(msg);
        sendUIEvent(Event.NOTIFY_MSG);
    }

    @Override
    protected Context getNowContext() {
        return LiveRoomActivity.this;
    }

    @Override
    public void onNumberGameListener(int number,final ArrayList<String> goodUserIds) {
        // The list is copied with clone (a shallow copy), so later changes to the dialog's list do
        // not change the message being sent.
        sendEvent(LiveRoomEvent.sendNumMsg(number,(ArrayList<String>)goodUserIds.clone()));
    }

    @Override
    public void onGameResultListener(ArrayList<String> userIds) {
        // Joins the ids with commas: ["3","7"] gives "3,7", and an empty list gives "".
        StringBuilder userStrs = new StringBuilder();
        for(int i=0;i<userIds.size();i++){
            if(i == userIds.size()-1){
                userStrs.append(userIds.get(i));
            }else{
                userStrs.append(userIds.get(i));
                userStrs.append(",");
            }
        }
        toSaveData(userStrs.toString());
 }

    /**
     * Stores the game result for the room. The reply is only logged and errors are not shown.
     */
    private void toSaveData(final String userStrs){
        Api.toSaveGameNum(userStrs, roomId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("toSaveGameNum",s);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
}
