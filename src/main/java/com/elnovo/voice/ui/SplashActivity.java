/*
 * Fetches the app configuration, then routes and finishes in both the success and the error
 * callback, so the screen moves on once the request ends. A reply whose code is not 1 keeps the
 * configuration already saved, just as an error does. route picks the next screen from the login
 * state in SaveData.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.common.LoginUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The launcher: loads the app configuration, then opens the login screen, or, for a saved user,
 * goes on as after a login. A failed load goes on with the configuration saved last time.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        Api.getConfigData(uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject obj = ApiUtils.getJsonObj2(s);
                // Only code 1 replaces the saved configuration with the data string; the route
                // follows either way.
                if (obj.getIntValue("code") == 1) {
                    ConfigModel.saveInitData(obj.getString("data"));
                }
                route();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                route();
            }
        });
    }

    private void route() {
        if (SaveData.getInstance().isLogin()) {
            // A saved user goes through LoginUtils.doLogin with the stored user info and false as
            // the second argument.
            LoginUtils.doLogin(this, false, SaveData.getInstance().getUserInfo());
        } else {
            startActivity(new Intent(this, BogoVoiceLoginActivity.class));
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
