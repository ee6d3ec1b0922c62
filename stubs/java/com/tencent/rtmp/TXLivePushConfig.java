/* Stand-in for LiteAV's push settings: kept, not applied (no encoder here). */
package com.tencent.rtmp;

public class TXLivePushConfig {
    private int videoEncodeGop = 3;
    private int videoResolution = 1;
    private boolean autoAdjustBitrate = true;
    private int videoBitrate = 1200;

    public void setVideoEncodeGop(int gop) {
        videoEncodeGop = gop;
    }

    public void setVideoResolution(int resolution) {
        videoResolution = resolution;
    }

    public void setAutoAdjustBitrate(boolean enable) {
        autoAdjustBitrate = enable;
    }

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }
}
