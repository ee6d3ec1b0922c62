/*
 * Wraps one LiteAV pusher for the camera and pushed stream and one LiteAV player for a played
 * stream. Both are created together with the room. Camera, mute, flash and beauty calls are passed
 * to the pusher. The push result is posted to the main thread. StreamMixturer keeps track of the
 * stream addresses in a PK.
 */
package com.elnovo.live.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera, the stream the host pushes and the stream a viewer plays, over the LiteAV pusher
 * and player; beauty settings go to the pusher.
 */
public class BaseRoom {

    /**
     * Gets the result of startPushStream, always on the main thread.
     */
    public interface PusherStreamCallback {
        void onSuccess();

        void onError(int errorCode, String errorMsg);
    }

    /**
     * The streams mixed into what a PK's viewers see: the host's own and the opponent's.
     */
    public static class StreamMixturer {
        private String mainStream;
        /**
         * The opponent stream addresses, with no repeats.
         */
        private final List<String> pkStreams = new ArrayList<>();

        public void setMainVideoStream(String url) {
            mainStream = url;
        }

        public void addPKVideoStream(String url) {
            // An address that is already present is not added a second time.
            if (!pkStreams.contains(url)) pkStreams.add(url);
        }

        /**
         * Removes the first matching address. If there is none, it does nothing.
         */
        public void delPKVideoStream(String url) {
            pkStreams.remove(url);
        }

        public String getMainVideoStream() {
            return mainStream;
        }

        /**
         * Returns the list itself, so changes made by the caller change the mixturer's state.
         */
        public List<String> getPKVideoStreams() {
            return pkStreams;
        }
    }

    protected final Context context;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final TXLivePusher pusher;
    private final TXLivePlayer player;
    private final StreamMixturer streamMixturer = new StreamMixturer();
    /**
     * These keep the last requested state, because the pusher is not asked for it.
     */
    private boolean mute;
    private boolean flashLight;

    public BaseRoom(Context context) {
        this.context = context;
        pusher = new TXLivePusher(context);
        player = new TXLivePlayer(context);
    }

    public TXLivePusher getTXLivePusher() {
        return pusher;
    }

    public TXLivePlayer getTXLivePlayer() {
        return player;
    }

    public StreamMixturer getmStreamMixturer() {
        return streamMixturer;
    }

    public void startLocalPreview(TXCloudVideoView view) {
        // The camera shows in the given view before, or without, pushing.
        pusher.startCameraPreview(view);
    }

    /** Pushes the camera to the address; the callback hears the result on the main thread. */
    public void startPushStream(String url, int videoQuality, final PusherStreamCallback callback) {
        // startPusher returns 0 on success. Any other value is handed to onError as the error
        // code.
        final int result = pusher.startPusher(url);
        // The call happens synchronously. Only the callback is posted, so it arrives after this
        // method has returned.
        handler.post(() -> {
            if (result == 0) callback.onSuccess();
            else callback.onError(result, "推流失败");
        });
    }

    public void switchCamera() {
        pusher.switchCamera();
    }

    public boolean turnOnFlashLight(boolean open) {
        // The requested state is recorded even when the pusher returns false.
        flashLight = open;
        return pusher.turnOnFlashLight(open);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        pusher.setMute(mute);
    }

    public boolean isMute() {
        // Returns the last value passed to setMute.
        return mute;
    }

    public void setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        // The style and the three levels go straight to the pusher, in this order.
        pusher.setBeautyFilter(style, beautyLevel, whiteningLevel, ruddyLevel);
    }

    public void setEyeScaleLevel(int level) {
        pusher.setEyeScaleLevel(level);
    }

    public void setFaceSlimLevel(int level) {
        pusher.setFaceSlimLevel(level);
    }

    public void setFaceVLevel(int level) {
    }

    public void setChinLevel(int level) {
    }

    public void setFaceShortLevel(int level) {
    }

    public void setNoseSlimLevel(int level) {
    }

    public void setExposureCompensation(float value) {
    }

    public void setFilter(Bitmap bitmap) {
    }

    public void setSpecialRatio(float ratio) {
    }

    public void setGreenScreenFile(String file) {
    }

    public void setMotionTmpl(String path) {
    }
}
