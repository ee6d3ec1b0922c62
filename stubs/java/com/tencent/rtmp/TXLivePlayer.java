/*
 * Stand-in for LiteAV's player (a device's decoder and renderer, not rebuilt): decodes nothing;
 * starting a stream reports that playing began, on the main thread.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private ITXLivePlayListener listener;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Answers -1 for an empty address, as the real player does, else 0. */
    public int startPlay(String playUrl, int playType) {
        if (TextUtils.isEmpty(playUrl)) return -1;
        playing = true;
        // Playing-begin is reported at once, with no connection or decoded frame, unlike the real
        // player, which reports it only once video starts.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && playing) listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }
}
