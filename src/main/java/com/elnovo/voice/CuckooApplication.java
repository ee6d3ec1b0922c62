package com.elnovo.voice;

import android.app.Application;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

/**
 * The application: sets up the utility library and the IM SDK once per process.
 */
public class CuckooApplication extends Application {
    private static CuckooApplication instance;

    public static CuckooApplication getInstances() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.blankj.utilcode.util.Utils.init(this);
        TIMManager.getInstance().init(this, new TIMSdkConfig(getResources().getInteger(R.integer.tencent_sdk_app_id)));
    }
}
