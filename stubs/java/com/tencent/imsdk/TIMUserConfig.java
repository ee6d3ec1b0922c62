/* Replacement for Tencent IM's per-user settings: only the connection listener. */
package com.tencent.imsdk;

public class TIMUserConfig {
    private TIMConnListener connectionListener;

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        this.connectionListener = listener;
        return this;
    }

    public TIMConnListener getConnectionListener() {
        return connectionListener;
    }
}
