/*
 * Lets the host enter a title and start a live. The start button sends the trimmed title, the
 * saved user's avatar and the application's longitude and latitude to the start-live request. On
 * code 1 the response's data object becomes a StartLiveBean, which goes to LiveBroadcastActivity
 * under LIVE_START_LIVE_INFO, and this screen finishes. Any other code only shows the msg, and the
 * host stays here to try again.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnovo.live.activity.LiveBroadcastActivity;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.live.StartLiveBean;
import com.elnovo.voice.manage.SaveData;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Before going live: the live's title; start opens the live with the host's avatar as its cover
 * and hands the started live to LiveBroadcastActivity.
 */
public class LiveReadyActivity extends BaseActivity {

    private EditText titleEt;

    /**
     * Opens the ready screen from the given context with a plain intent carrying no extras.
     */
    public static void startLiveReadyAcitivty(Context context) {
        context.startActivity(new Intent(context, LiveReadyActivity.class));
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_live_ready;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("开播");
        titleEt = findViewById(R.id.live_ready_title_et);
        findViewById(R.id.live_ready_start_btn).setOnClickListener(this);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        // Only the start button is handled; any other click reaching this method is ignored.
        if (v.getId() != R.id.live_ready_start_btn) {
            return;
        }
        SaveData saveData = SaveData.getInstance();
        // The title is not checked here: an empty or all-space entry is sent as an empty string.
        Api.startLive(saveData.getId(), saveData.getToken(), titleEt.getText().toString().trim(),
                saveData.getUserInfo().getAvatar(), CuckooApplication.getInstances().getLng(),
                CuckooApplication.getInstances().getLat(), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject obj = JSON.parseObject(s);
                        if (obj.getIntValue("code") != 1) {
                            showToastMsg(obj.getString("msg"));
                            return;
                        }
                        Intent intent = new Intent(LiveReadyActivity.this, LiveBroadcastActivity.class);
                        intent.putExtra(LiveBroadcastActivity.LIVE_START_LIVE_INFO,
                                obj.getJSONObject("data").toJavaObject(StartLiveBean.class));
                        startActivity(intent);
                        // Finishing takes the ready screen off the back stack, so leaving the live
                        // returns to the screen before it.
                        finish();
                    }
                });
    }
}
