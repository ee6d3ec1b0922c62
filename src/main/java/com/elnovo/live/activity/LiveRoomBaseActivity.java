/*
 * Base screen for a live room: it binds the room's views, joins the group chat at start-up, and
 * gives subclasses shared helpers for chat input, danmaku, viewer and gift counts, user cards and
 * the PK flow. initView builds the LiveRoom and routes clicks on chat rows and danmaku to
 * getUserInfo, while initData joins the IM group. Every server reply from Api is parsed as a
 * JsonRequest, and code 1 means success. The PK path runs startPlayPKStream and then addRemoteView
 * to show the partner's stream, startPkDownTime for the round clock, and stopPK to undo the
 * layout, clock, player and push quality. onDestroy calls stopPK and then releases the player, the
 * LiveRoom and the IM session.
 */
package com.elnovo.live.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.elnovo.live.adapter.DanmuAdapter;
import com.elnovo.live.bean.CustomLiveMsg;
import com.elnovo.live.bean.DanmuEntity;
import com.elnovo.live.im.LiveIMMessage;
import com.elnovo.live.liveroom.LiveRoom;
import com.elnovo.live.view.CuckooRoomContentView;
import com.lzy.okgo.OkGo;
import com.elnovo.live.view.CuckooRoomTopView;
import com.elnovo.live.view.CuckooUserInfoDialogFragment;
import com.elnovo.live.view.LivePKView;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequest;
import com.elnovo.voice.json.live.LiveUpdateBean;
import com.elnovo.voice.json.live.LiveUserBean;
import com.elnovo.voice.json.live.LiveUserList;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orzangleli.xdanmuku.DanmuContainerView;
import com.orzangleli.xdanmuku.Model;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;

import okhttp3.Call;
import okhttp3.Response;

public  class LiveRoomBaseActivity extends BaseActivity implements View.OnLayoutChangeListener {

    private static final String TAG = LiveRoomBaseActivity.class.getSimpleName();

    /**
     * Filled in by LiveRoomBaseActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.view_room_top)   CuckooRoomTopView          view_room_top;
    @BindView(R.id.bottom_input)    RelativeLayout             bottomInput;
    @BindView(R.id.bottom_layout)   RelativeLayout             bottomLayout;
    @BindView(R.id.room_content_view)CuckooRoomContentView      roomContentView;
    @BindView(R.id.danmuView)       DanmuContainerView         danmuView;
    @BindView(R.id.et_input)        EditText etInput;
    @BindView(R.id.ll_pk_info)      LinearLayout ll_pk_info;
    @BindView(R.id.view_pk)         LivePKView viewLivePkContent;
    @BindView(R.id.pk_count_timer)  TextView pk_count_timer;
    @BindView(R.id.ll_pk_bg)        LinearLayout ll_pk_bg;
    @BindView(R.id.bg_pk_count)     LinearLayout bg_pk_count;

    /**
     * Created in initIM; onDestroy clears its listener, uninitializes it and sets it to null.
     */
    public   LiveIMMessage       imMessage;
    public   LiveRoom  liveRoom;

    /**
     * keyHeight is a third of screenHeight, both set in initView; onLayoutChange treats a move of
     * the root's bottom edge by more than keyHeight as the soft keyboard opening or closing.
     */
    public  int   keyHeight = 0,screenHeight = 0;
    public  boolean   mPendingPKReq = false;           //是否正在申请连麦
    public  boolean   mIsBeingPK = false;              //是否在PK了
    public  int       mPKId = 0;   //0-无PK id
    /**
     * lookNum and personNum both hold the watch count, and giftCoinNum the vote count, from the
     * last getUpdateInfo reply.
     */
    public  int personNum=0,giftCoinNum = 0,lookNum=0;
    /**
     * Player for the PK partner's stream. addRemoteView replaces it with a new instance on each
     * call, and stopPlayPKStream and onDestroy stop it only while it is playing.
     */
    public  TXLivePlayer mLivePlayer;
    /**
     * Round clock from startPkDownTime; starting a new one cancels the previous one, and stopPK
     * cancels it too.
     */
    public  CountDownTimer pkCountDownTimer;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {
        return null;
    }

    @Override
    protected void initView() {
        liveRoom = new LiveRoom(getApplicationContext());
        View root = findViewById(R.id.live_root_layout);
        // This registration is what lets onLayoutChange notice the keyboard closing.
        root.addOnLayoutChangeListener(this);
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Example: a 1920 px tall display gives keyHeight 640, so the root's bottom must move by
        // more than 640 px to count as a keyboard change.
        keyHeight = screenHeight / 3;
        TXCloudVideoView playView = findViewById(R.id.video_view_full_screen);
        // Same margins as the full-screen branch of adjustFullScreenVideoView, so the log overlay
        // starts in its single-view position.
        playView.setLogMargin(12, 12, 80, 60);

        // Type 9 marks this opening notice taken from the config data; the click helper below
        // skips type 9, so tapping the notice opens no user card.
        CustomLiveMsg customLiveMsg = new CustomLiveMsg();
        customLiveMsg.setMsg(ConfigModel.getInitData().getLive_in_alert());
        customLiveMsg.setType(9);
        roomContentView.addCustomMsg(customLiveMsg);
        roomContentView.setItemClickHelp(new CuckooRoomContentView.ItemClickHelp() {
            @Override
            public void onItemClick(String uid, int type) {
                    if(type!=9 ){
                        getUserInfo(uid);
                    }

            }
        });

        DanmuAdapter adapter = new DanmuAdapter(CuckooApplication.getInstances());

        //设置适配器
        danmuView.setAdapter(adapter);

        //滚动速度
        danmuView.setSpeed(4);

        //弹幕布局方式
        danmuView.setGravity(7);

        danmuView.setOnItemClickListener(new DanmuContainerView.OnItemClickListener() {
            @Override
            public void onItemClick(Model model) {
                // The cast holds because the only entries this class adds to the container, in
                // addDanMu, are DanmuEntity objects.
                DanmuEntity entity = (DanmuEntity) model;
                getUserInfo(entity.getUid());
            }
        });
    }

    @Override
    protected void initData() {
        initIM();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped here first, so the stopPlayPKStream run by stopPK finds it no
        // longer playing and skips the second stop.
        if (mLivePlayer != null && mLivePlayer.isPlaying()) {
            mLivePlayer.stopPlay(true); // true代表清除最后一帧画面
        }
        stopPK();
        roomContentView.onDestroy();
        // The host's card and the live's count, still on their way, would find no views.
        OkGo.getInstance().cancelTag("getLiveUserInfo");
        OkGo.getInstance().cancelTag("updateLive");
        // The listener is cleared before logout, so nothing raised during logout calls back into
        // this activity.
        liveRoom.setLiveRoomListener(null);
        liveRoom.logout();
        if (imMessage != null) {
            // As with the LiveRoom, the listener is detached before the session is torn down.
            imMessage.setIMMessageListener(null);
            imMessage.unInitialize();
            imMessage = null;
        }
        super.onDestroy();
    }

    @Override
     public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
        //现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 &&(oldBottom - bottom > keyHeight)) {
            //软键盘弹起，不做处理
        } else if (oldBottom != 0 && bottom != 0 &&(bottom - oldBottom > keyHeight)) {
            //软键盘关闭
            bottomInput.setVisibility(View.GONE);
            // Once the keyboard is gone, the text field bar is hidden and the regular bottom bar
            // comes back.
            bottomLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Refreshes the counts for roomId. On code 1 the watch count goes into both lookNum and
     * personNum and onto the top bar, and the vote count goes into giftCoinNum and the gift
     * figure. Any other code shows the server's message, and a request error shows the exception
     * text.
     */
    public void getUpdateInfo(String roomId){

        Api.updateLive(uId,uToken, roomId, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequest jsonObj = JsonRequest.getJsonObj(s);
                if (jsonObj.getCode() == 1) {
                    LiveUpdateBean liveUserBean = LiveUpdateBean.objectFromData(jsonObj.getData().toString());
                    lookNum = liveUserBean.getWatch_number();
                    personNum = liveUserBean.getWatch_number();
                    giftCoinNum = liveUserBean.getVote_number();
                    setPersonNum(personNum);
                    view_room_top.setGiftNum(liveUserBean.getVote_number());

                } else {
                    ToastUtils.showShort(jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showLong(e.getMessage());
            }
        });

    }

    public void setPersonNum(int num){
        view_room_top.setWatchNum(num);
    }

    /**
     * Fetches touid's profile and, on code 1, shows it in a user card dialog that also receives
     * the caller's uId and uToken. Reached from clicks on chat rows and danmaku; both failure
     * paths end in a toast.
     */
    public void getUserInfo(String touid){
        Api.getLiveUserInfo(uId,uToken,touid, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequest jsonObj = JsonRequest.getJsonObj(s);
                if (jsonObj.getCode() == 1) {
                    LiveUserBean liveUserBean = LiveUserBean.objectFromData(jsonObj.getData().toString());
                    CuckooUserInfoDialogFragment userInfoDialogFragment =  new CuckooUserInfoDialogFragment(uId,uToken,touid,liveUserBean);
                    userInfoDialogFragment.show(getSupportFragmentManager(), "");

                } else {
                    ToastUtils.showLong(jsonObj.getMsg());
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
     * Turns a received chat message into a scrolling danmaku entry. The sender must be set, since
     * its avatar, nickname and id are read without a check; the id is what the click handler in
     * initView uses to open the user card.
     */
    public void addDanMu(CustomLiveMsg customLiveMsg){
        DanmuEntity danmu = new DanmuEntity();
        danmu.setContent(customLiveMsg.getMsg());
        danmu.setImg(customLiveMsg.getSender().getAvatar());
        danmu.setName(customLiveMsg.getSender().getUser_nickname());
        danmu.setUid(customLiveMsg.getSender().getId());
        danmu.setType(0);
        danmuView.addDanmu(danmu);

    }
    protected int  getPlayType(String playUrl) {
        int playType = 0;

        if (playUrl.startsWith("rtmp://")) {
            playType = 0;
        } else if ((playUrl.startsWith("http://") || playUrl.startsWith("https://")) && playUrl.contains(".flv")) {
            playType = 1;
        }
        return playType;
    }

    //进入IM房间
    private void initIM() {
        imMessage = new LiveIMMessage(this);
        // Joins with the stored user id and signature and the app id from resources. A failure
        // only raises a toast, so the room stays open without chat.
        imMessage.initialize(SaveData.getInstance().getId(), SaveData.getInstance().getUserSig(), getResources().getInteger(R.integer.tencent_sdk_app_id),new LiveIMMessage.Callback() {
            @Override
            public void onError(int code, String error) {
                ToastUtils.showLong("加入群组失败！"  + "error:" + error + " code:" + code);
            }

            @Override
            public void onSuccess(Object... args) {
                LogUtils.d("开启直播间成功！");
            }
        });
    }

    /**
     * Checks the text before sending: empty text, more than 30 characters, or text that
     * Utils.dirtyWordFilter rejects each stop the send with a toast. The message goes out as JSON
     * with type 2 when highlighted and 0 otherwise. The field is cleared only after the send
     * succeeds, so a failed send keeps the text.
     */
    public void sendMessage(boolean isHighlight){
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            ToastUtils.showShort("发送内容不能为空!");
            return;
        }

        if (etInput.getText().length() > 30) {
            ToastUtils.showShort("发送内容长度不能超过30!");
            return;
        }
        if (!Utils.dirtyWordFilter(etInput.getText().toString())) {
            ToastUtils.showShort("发送内容包含敏感词汇!");
            return;
        }

        CustomLiveMsg customLiveMsg = new CustomLiveMsg();
        customLiveMsg.setMsg(etInput.getText().toString());
        if(isHighlight){
            customLiveMsg.setType(2);
        }else{
            customLiveMsg.setType(0);
        }
        String text = JSON.toJSONString(customLiveMsg);
        imMessage.sendGroupCustomMessage(text, new LiveIMMessage.Callback() {
            @Override
            public void onError(int code, String error) {
                LogUtils.e("直播间IM消息发送失败! errorInfo:" + error + " code:" + code);
            }

            @Override
            public void onSuccess(Object... args) {
                LogUtils.d("直播间IM消息发送成功!");
                etInput.setText("");
            }
        });
    }

    /**
     * Levels passed to setVideoQuality: CUSTOM when startPlayPKStream begins a PK stream, LD when
     * stopPlayPKStream returns to single-host pushing.
     */
    private static final int VIDEOQUALITY_LD = 2;
    private static final int VIDEOQUALITY_CUSTOM = 4;


    /**
     * true makes the push frame fill the parent and hides the PK frame. false splits the area
     * below ll_top into two halves, with the push frame on the left and the PK frame aligned
     * right. Example: on a 1080×1920 screen each frame is 540×960. The log margins shrink to fit
     * the smaller view.
     */
    public void adjustFullScreenVideoView(boolean isIndependent) {
        FrameLayout frameLayoutPush = findViewById(R.id.frame_layout_push);
        FrameLayout frameLayoutPK = findViewById(R.id.frame_layout_pk);
        TXCloudVideoView playView = findViewById(R.id.video_view_full_screen);
        if (isIndependent) { // 全屏
            frameLayoutPush.setLayoutParams( new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
            frameLayoutPK.setVisibility(View.GONE);
            playView.setLogMargin(12, 12, 80, 60);
        } else {
            RelativeLayout.LayoutParams paramsP = new RelativeLayout.LayoutParams(
                    ScreenUtils.getScreenWidth()/2, ScreenUtils.getScreenHeight()/2);
            paramsP.addRule(RelativeLayout.BELOW, R.id.ll_top);
            frameLayoutPush.setLayoutParams( paramsP);
            frameLayoutPK.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams paramsPK = new RelativeLayout.LayoutParams(
                    ScreenUtils.getScreenWidth()/2, ScreenUtils.getScreenHeight()/2);
            paramsPK.addRule(RelativeLayout.BELOW, R.id.ll_top);
            paramsPK.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            frameLayoutPK.setLayoutParams(paramsPK);
            playView.setLogMargin(12, 12, 35, 12);
        }
    }

    /// 连麦拉流
    public void startPlayPKStream(String playUrl,
                                  TXCloudVideoView view,
                                  LiveRoom.PKStreamPlayCallback cb) {

        // 1. 调整分辨率
        if (liveRoom.getTXLivePusher() != null && liveRoom.getTXLivePusher().isPushing()) {
            // Only while pushing, the outgoing stream switches to custom quality with resolution
            // setting 0, auto bitrate off and a fixed bitrate of 800.
            liveRoom.getTXLivePusher().setVideoQuality(VIDEOQUALITY_CUSTOM,true,true);

            TXLivePushConfig _config = liveRoom.getTXLivePusher().getConfig();
            _config.setVideoResolution(0);
            _config.setAutoAdjustBitrate(false);
            _config.setVideoBitrate(800);
            liveRoom.getTXLivePusher().setConfig(_config);
        }

        addRemoteView(view, playUrl, new PlayCallback() {
            @Override
            public void onPlayBegin() {
                // On the first frame, the partner's URL is added to the stream mixer when one
                // exists, and then the caller is told. Errors are only logged and passed through.
                if (liveRoom.getmStreamMixturer() != null) {
                    liveRoom.getmStreamMixturer().addPKVideoStream(playUrl);
                }
                cb.onPlayBegin();
                LogUtils.d("拉流成功");
            }

            @Override
            public void onPlayError() {
                LogUtils.d("拉流失败");
                cb.onPlayError();
            }

            @Override
            public void onPlayEvent(int event) {
            }
        });
    }
    public void addRemoteView(@NonNull TXCloudVideoView view,@NonNull String url, PlayCallback cb) {
        LogUtils.d("[BaseRoom] 开始播放  URL{" + url + "}");
        // Locking on the activity keeps two concurrent calls from interleaving the creation and
        // setup of mLivePlayer.
        synchronized (this) {

            mLivePlayer = new TXLivePlayer(this);
            view.setVisibility(View.VISIBLE);
            mLivePlayer.setPlayerView(view);
            // 开启硬件解码
            mLivePlayer.enableHardwareDecode(true);
            // 设置画面渲染模式
            mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            // 设置播放监听
            mLivePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int i, Bundle bundle) {
                    // 播放成功
                    if (i == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(cb != null) cb.onPlayBegin();
                            }
                        });
                        // 出现错误
                    } else if (i == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || i == TXLiveConstants.PLAY_EVT_PLAY_END) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(cb != null) cb.onPlayError();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });
            // A non-zero return from startPlay is only logged.
            if (mLivePlayer.startPlay(url, 5) != 0) {
                LogUtils.d(String.format("[BaseRoom] 播放成员 {%s} 地址 {%s} 失败", "", url));
            }
        }
    }
    /**
     * Outcome hooks for addRemoteView; cb may be null there, because every call on it is guarded.
     */
    protected interface PlayCallback {
        void onPlayBegin();
        void onPlayError();
        void onPlayEvent(int i);
    }


    /**
     * Shows or hides the PK loading overlay. The image resource is set again on each call, and the
     * drawable is then cast to AnimationDrawable and started or stopped to match the flag.
     */
    protected void showPKLoadingAnimation(boolean flag) {
        FrameLayout bkg = findViewById(R.id.loading_background_pk);
        ImageView loadingView = findViewById(R.id.loading_imageview_pk);
        if (flag) {
            bkg.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            bkg.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }

        loadingView.setImageResource(R.drawable.linkmic_loading);
        AnimationDrawable drawable = (AnimationDrawable) loadingView.getDrawable();
        if (flag) {
            drawable.start();
        } else {
            drawable.stop();
        }

    }
    /// 取消连麦拉流
    public void stopPlayPKStream() {
        // If the pusher is still pushing, it returns to LD quality with a GOP of 5, replacing the
        // custom settings from startPlayPKStream.
        if (liveRoom.getTXLivePusher() != null && liveRoom.getTXLivePusher().isPushing()) {
            liveRoom.getTXLivePusher().setVideoQuality(VIDEOQUALITY_LD, false, false);
            TXLivePushConfig config = liveRoom.getTXLivePusher().getConfig();
            config.setVideoEncodeGop(5);
            liveRoom.getTXLivePusher().setConfig(config);
        }

        // video_view_pk is hidden whether or not a stream was playing; the player is stopped, with
        // its last frame cleared, only if it is playing.
        findViewById(R.id.video_view_pk).setVisibility(View.GONE);
        if (mLivePlayer != null && mLivePlayer.isPlaying()) {
            mLivePlayer.stopPlay(true);
        }
    }
    /**
     * 结束连麦
     */
    protected void stopPK() {
        // Resets all PK state in one place: both flags, the score view, the info and background
        // panels, the clock, the split layout, the loading overlay and the partner stream, with
        // mPKId reset last. onDestroy calls it whether or not a PK is running.
        mPendingPKReq = false;
        mIsBeingPK = false;

        viewLivePkContent.setInit();
        ll_pk_info.setVisibility(View.GONE);
        ll_pk_bg.setVisibility(View.GONE);
        if (pkCountDownTimer != null){
            pkCountDownTimer.cancel();
        }
        adjustFullScreenVideoView(true);
        showPKLoadingAnimation(false);
        stopPlayPKStream();
        mPKId = 0;
    }


    /**
     * Starts the PK clock for count seconds and cancels any clock already running. Role 2 uses the
     * punishment background and reports status 3 when it finishes; any other role reports 2.
     * Example: a count of 90 gives 90000 ms, and a tick with 89500 ms left shows 89秒 because the
     * division truncates.
     */
    protected void startPkDownTime(int role, int count) {

        Log.e("startPkDownTime",role+"");

        long millisInFuture ;//The number of millis in the future from the call

        if (role==2){
            bg_pk_count.setBackgroundResource(R.drawable.bg_pk_punish_time);
            millisInFuture = count*1000;

        }else{
            bg_pk_count.setBackgroundResource(R.drawable.pk_count_bg);
            millisInFuture = count*1000;

        }

        if (pkCountDownTimer != null){
            pkCountDownTimer.cancel();
        }

        pkCountDownTimer = new CountDownTimer(millisInFuture, 1000) {

            public void onTick(long millisUntilFinished) {
                int s = (int) (millisUntilFinished / 1000);
                pk_count_timer.setText( (s)+"秒");
            }

            public void onFinish() {
                if (role == 2) {

                    Log.e("startPkDownTime", "2");
                    // The hook is empty in this class, so any reaction to the finished clock
                    // belongs to an override.
                    OnBsPkCountDownStatus(3);
                } else {
                    OnBsPkCountDownStatus(2);
                }
            }
        };
        pkCountDownTimer.start();
    }

    /**
     * Page 1 replaces the top bar's viewer list, and later pages are appended to it. Any other
     * code, or a request error, shows a toast.
     */
    protected void getUserList(String roomId,int page){
        Api.getLiveUserList(roomId, page, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequest jsonObj = JsonRequest.getJsonObj(s);
                if (jsonObj.getCode() == 1) {
                    LiveUserList liveUserList = LiveUserList.objectFromData(jsonObj.getData().toString());
                    if(page == 1){
                        view_room_top.setUserList(liveUserList.getData());
                    }else{
                        view_room_top.addUserList(liveUserList.getData());
                    }


                } else {
                    ToastUtils.showLong(jsonObj.getMsg());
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
     * Hook for the end of the PK clock. It is called with 3 after a role-2 count and with 2
     * otherwise, and does nothing in this class.
     */
    protected  void OnBsPkCountDownStatus(int status){

    }

}
