/*
 * Stand-in for LiteAV's pusher (a device's camera and encoder, not rebuilt): captures and sends
 * nothing; it keeps its settings (camera, flash, sound, beauty) and whether it is pushing.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config = new TXLivePushConfig();
    private boolean pushing;
    private int quality;
    private boolean frontCamera = true;
    private boolean flashLight;
    private boolean mute;
    /** Style, smoothing, whitening and rosiness, then face slimming and big eyes. */
    private final int[] beauty = new int[6];

    public TXLivePusher(Context context) {
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    /**
     * No camera is opened and nothing is drawn into the view, unlike the real pusher's preview.
     */
    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    /** Answers -1 for an empty address, as the real pusher does, else 0. */
    public int startPusher(String url) {
        // Only sets the flag: no stream is sent and no push events ever come, unlike the real
        // pusher.
        if (TextUtils.isEmpty(url)) return -1;
        pushing = true;
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    /** Picks the video quality; the stand-in sends no video, so it only keeps the choice. */
    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        this.quality = quality;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** Answers false with the front camera, which has no flash. */
    public boolean turnOnFlashLight(boolean enable) {
        if (frontCamera) return false;
        flashLight = enable;
        return true;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        beauty[0] = style;
        beauty[1] = beautyLevel;
        beauty[2] = whiteningLevel;
        beauty[3] = ruddyLevel;
        return true;
    }

    public void setFaceSlimLevel(int level) {
        beauty[4] = level;
    }

    public void setEyeScaleLevel(int level) {
        beauty[5] = level;
    }
}
