package com.elnovo.voice.modle;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.CuckooApplication;

/**
 * The app configuration that the launcher loads from /app_api/config. The last one loaded is kept
 * in shared preferences, so getInitData answers even before this start's request has returned.
 */
public class ConfigModel {
    private static final String PREFS = "config_data";
    private static final String KEY = "config";
    private static ConfigModel initData;

    private int is_binding_mobile;
    private AppH5Bean app_h5 = new AppH5Bean();

    public static synchronized ConfigModel getInitData() {
        if (initData == null) {
            String json = CuckooApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
            initData = json == null ? new ConfigModel() : JSON.parseObject(json, ConfigModel.class);
        }
        return initData;
    }

    public static synchronized void saveInitData(String json) {
        initData = JSON.parseObject(json, ConfigModel.class);
        CuckooApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, json).apply();
    }

    public int getIs_binding_mobile() {
        return is_binding_mobile;
    }

    public void setIs_binding_mobile(int is_binding_mobile) {
        this.is_binding_mobile = is_binding_mobile;
    }

    public AppH5Bean getApp_h5() {
        return app_h5;
    }

    public void setApp_h5(AppH5Bean app_h5) {
        this.app_h5 = app_h5;
    }

    /**
     * Addresses of the backend's H5 pages.
     */
    public static class AppH5Bean {
        private String user_agreement;

        public String getUser_agreement() {
            return user_agreement;
        }

        public void setUser_agreement(String user_agreement) {
            this.user_agreement = user_agreement;
        }
    }
}
