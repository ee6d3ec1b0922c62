/*
 * Wraps a single Agora RtcEngine for a voice room. init creates the engine with the app_qgorq_key
 * from ConfigModel and refills a table of eight McUser seat slots, joinChannel joins under the
 * saved user id, and most other methods pass mic, monitoring and accompaniment calls straight to
 * the engine. The engine's callbacks fill and free seats as remote users come and go, move
 * MusicManager on when a track stops, and send speaking volumes to LiveRoomCenterView. Engine,
 * channel and seat table are static, so every instance shares them, and destoryRtc drops the
 * engine and instance so the next joinChannel builds them again.
 */
package com.elnovo.voice.ui.live.service;

import android.util.Log;

import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.live.LiveRoomCenterView;
import com.elnovo.voice.ui.live.VolumeView;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;

public class RtcManager {

    private final static String LOG_TAG = "RtcManager";
    /**
     * Created on the first getRtcManager call and cleared by destoryRtc, so a call after
     * destruction returns a new object.
     */
    private static RtcManager instance;
    /**
     * Null before init and again after destoryRtc; joinChannel and stopAudioMixing check for that,
     * while the other forwarding methods call it directly.
     */
    private static RtcEngine mRtcEngine;
    private static String channelId;

    /**
     * Seat slots that init refills with eight McUser(0, true) entries; onUserJoined claims the
     * first slot whose isEmpt is set and onUserOffline frees one by uid.
     */
    private static List<McUser> users = new ArrayList<>();

    public static RtcManager getRtcManager() {
        if (instance == null) instance = new RtcManager();
        return instance;
    }


    public void init() {
        // A new list replaces the old one rather than clearing it, so a list taken earlier from
        // getUsers no longer tracks the seats.
        users=new ArrayList<>();
        for (int i=0;i<8;i++){
            users.add(new McUser(0,true));
        }
        String app_qgorq_key = ConfigModel.getInitData().getApp_qgorq_key();
        try {
            // A failed create is rethrown as an unchecked exception with the original stack trace,
            // so init never returns with a null engine.
            mRtcEngine = RtcEngine.create(CuckooApplication.getInstances(), app_qgorq_key,mRtcEventHandler);
            mRtcEngine.setLogFile("/sdcard/chatRoom.log");
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        mRtcEngine.setAudioProfile(2,3);
        mRtcEngine.setChannelProfile(1);

        // Turns on the periodic volume reports that onAudioVolumeIndication below receives.
        mRtcEngine.enableAudioVolumeIndication(2300, 3, false);
    }

    /**
     * Instance field handed to RtcEngine.create in init, so the engine reports to the instance
     * that initialised it.
     */
    private IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            super.onUserMuteAudio(uid, muted);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtils.i(LOG_TAG, "onJoinChannelSuccess: " + uid);


        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            LogUtils.i(LOG_TAG, "onUserOffline: " + uid);
            // The freed slot keeps its id, so getUser still finds it by this uid until
            // onUserJoined hands the slot to someone else.
            McUser user = getUser(uid);
            if (user != null)
                user.setEmpt(true);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            super.onAudioMixingStateChanged(state, errorCode);
            // 处理伴奏播放状态变化
            switch (state) {
                case 710:
                    LogUtils.d("音乐文件正常播放");
                    break;
                case 711:
                    LogUtils.d("音乐文件暂停播放");
                    break;
                case 713:
                    LogUtils.d("音乐文件停止播放");
                    MusicManager.getInstance().next();
                    break;
                case 714:
                    LogUtils.d("音乐文件报错." + "errorCode " + errorCode);
                    // On a playback error the code is logged and a toast shown, but nothing moves
                    // on to another track.
                    ToastUtils.showShort("音乐文件无法播放");
                    break;
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {

            LogUtils.i(LOG_TAG, "onUserJoined: " + uid);

            // When all eight seats are taken, the join is not recorded anywhere.
            McUser empt = getEmpt();
            if (empt != null) {
                empt.setEmpt(false);
                empt.setId(uid);
            }
            super.onUserJoined(uid, elapsed);
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            if (speakers == null) return;
            // A speaker counts as talking only above volume 10, so a report of 11 notifies the
            // view and one of 10 does not; uid 0 is the local user in these reports, so it is
            // swapped for the saved own id.
            for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo : speakers) {
                int vol = audioVolumeInfo.volume;
                if (vol > 10) {
                    if(audioVolumeInfo.uid==0){
                        LiveRoomCenterView.sendVolumeChange(StringUtils.toInt(SaveData.getInstance().getId()));
                    }else {
                        LiveRoomCenterView.sendVolumeChange(audioVolumeInfo.uid);
                    }

                }
            }

        }
    };

    public void joinChannel(String channelId) {
        Log.d(LOG_TAG, "joinChannel " + channelId);
        RtcManager.channelId = channelId;
        if (mRtcEngine == null) init();
        // Joins without a token and with the saved id as uid, so "12345" joins as 12345;
        // Integer.parseInt throws NumberFormatException if the saved id is not numeric.
        mRtcEngine.joinChannel(null, channelId, "", Integer.parseInt(SaveData.getInstance().getId()));
    }

    public void setClientRole(int clientRole, boolean mute) {
        mRtcEngine.setClientRole(clientRole);
        if (clientRole == 1) {//麦上
            muteLocalAudioStream(mute);
            // The voice status sent to VolumeView is 0 when muted and 1 otherwise.
            VolumeView.sendChangeVoiceStatus(StringUtils.toInt(SaveData.getInstance().getId()),mute?0:1);
        }
        if (clientRole == 2) {//下麦
            MusicManager.getInstance().closeMusic();

        }
    }

    /**
     * 静音
     *
     * @param mute 是否静音
     */
    public void muteLocalAudioStream(boolean mute) {
        // Mutes by setting the recording signal to 0 and unmutes by restoring 100, rather than
        // through the engine's own muteLocalAudioStream.
        if (mute)
            mRtcEngine.adjustRecordingSignalVolume(0);
        else
            mRtcEngine.adjustRecordingSignalVolume(100);
    }


    /**
     * 设置混响
     *
     * @param index 混响预设
     */
    public void setLocalVoiceReverbPreset(int index) {
        mRtcEngine.setLocalVoiceReverbPreset(index);
    }

    /**
     * 设置耳返
     *
     * @param isOn 是否开启
     */
    public void enableInEarMonitoring(boolean isOn) {

        mRtcEngine.enableInEarMonitoring(isOn);
    }

    /**
     * 设置耳返音量
     *
     * @param volume 音量
     */
    public void setInEarMonitoringVolume(int volume) {
        mRtcEngine.setInEarMonitoringVolume(volume);
    }

    /**
     * 调节本地播放音量
     *
     * @param volume 音量
     */
    public void adjustPlaybackSignalVolume(int volume) {

        mRtcEngine.adjustPlaybackSignalVolume(volume);
    }

    /**
     * 开始伴奏
     *
     * @param filePath 文件路径
     * @param loopback 未使用，固定传 false
     * @param replace  未使用，固定传 false
     * @param cycle    循环次数
     */
    public void startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        mRtcEngine.startAudioMixing(filePath, false, false, cycle);
    }

    /**
     * 播放暂停
     */
    public void pauseAudioMixing() {
        mRtcEngine.pauseAudioMixing();
    }

    /**
     * 播放恢复
     */
    public void resumeAudioMixing() {
        mRtcEngine.resumeAudioMixing();
    }

    /**
     * 停止伴奏
     */
    public void stopAudioMixing() {
        // The null check lets this run before init or after destoryRtc without failing.
        if (mRtcEngine != null)
            mRtcEngine.stopAudioMixing();
    }

    /**
     * 获取伴奏文件时长
     *
     * @return 伴奏文件时长
     */
    public int getAudioMixingDuration() {
        return mRtcEngine.getAudioMixingDuration();
    }

    /**
     * 获取伴奏播放进度
     *
     * @return 伴奏当前播放进度，单位为毫秒。
     */
    public int getAudioMixingCurrentPosition() {
        return mRtcEngine.getAudioMixingCurrentPosition();
    }

    /**
     * 设置本地和远端播放伴奏的音量。
     * <p>
     * 该方法可以调节播放到远端的混音音量，同时会改变本地播放的混音音量
     *
     * @param volume 音量范围为 0~100。100 为原始音量。
     */
    public void adjustAudioMixingVolume(int volume) {
        mRtcEngine.adjustAudioMixingVolume(volume);
    }

    /**
     * 指定音频文件从某个特定时间戳开始播放
     *
     * @param position 播放位置
     */
    public void setAudioMixingPosition(int position) {
        mRtcEngine.setAudioMixingPosition(position);
    }

    /**
     * 离开频道
     */
    public void destoryRtc() {
        // Music is closed first, while the engine still exists.
        MusicManager.getInstance().closeMusic();

        if (mRtcEngine != null)
            mRtcEngine.leaveChannel();
        channelId = null;
        // With the engine and instance gone, the next getRtcManager().joinChannel runs init again;
        // the seat list keeps its contents until that init replaces it.
        mRtcEngine = null;
        instance = null;
    }

    /**
     * Returns the first free slot in list order, or null once all eight are occupied.
     */
    public McUser getEmpt() {
        for (McUser user : users) {
            if (user.isEmpt) return user;
        }
        return null;
    }

    /**
     * Linear search by id; free slots may still hold id 0 or a departed uid, so a match is not
     * proof that the seat is occupied.
     */
    public McUser getUser(int id) {
        for (McUser user : users) {
            if (user.id == id) return user;
        }
        return null;
    }

    /**
     * pos is a 0-based seat index from 0 to 7; any other value makes List.get throw
     * IndexOutOfBoundsException.
     */
    public McUser getPos(int pos) {
        return users.get(pos);
    }


    /**
     * Returns the shared static list itself, so callers see the seat changes the engine callbacks
     * make.
     */
    public List<McUser> getUsers() {
        return users;
    }

}
