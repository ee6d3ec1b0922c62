/*
 * Stores itself in a static field in onCreate, so getInstances works anywhere after that. It then
 * initialises the utility library and the IM SDK with the app id from resources.
 */
package com.elnovo.voice;

import android.app.Application;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

/**
 * The application: sets up the utility library and the IM SDK once per process, and keeps what
 * the whole app reads: the live heartbeat interval and the device's position.
 */
public class CuckooApplication extends Application {
    /** Seconds between a live host's heartbeats to the backend. */
    private static final int HEART_TIME = 10;
    private static CuckooApplication instance;
    /** The device's last known position, empty while unknown. */
    private String lat = "";
    private String lng = "";

    /**
     * Null until onCreate has run.
     */
    public static CuckooApplication getInstances() {
        return instance;
    }

    public static int getHearttime() {
        return HEART_TIME;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.blankj.utilcode.util.Utils.init(this);
        // Must run before any TIMManager use elsewhere, such as ChatLayout's conversation lookups.
        TIMManager.getInstance().init(this, new TIMSdkConfig(getResources().getInteger(R.integer.tencent_sdk_app_id)));
    }
}
