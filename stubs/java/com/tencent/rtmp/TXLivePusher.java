/*
 * Stand-in for LiteAV's pusher (a device's camera and encoder, not rebuilt): captures and sends
 * nothing; it keeps its settings and whether it is pushing.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config = new TXLivePushConfig();
    private boolean pushing;
    private int quality;

    public TXLivePusher(Context context) {
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    /** Answers -1 for an empty address, as the real pusher does, else 0. */
    public int startPusher(String url) {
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
    }
}
