/*
 * Sends a private coin envelope to the toUid user and hands the result back to the caller. onClick
 * reads the coin amount, greeting and password, then sends them with the saved id and token. On
 * code 1 it returns a CustomMsgPrivateReword built from the same values with RESULT_OK and
 * finishes. Any other code keeps the screen open and shows the server's message, and leaving with
 * back returns no sendInfo.
 */
package com.elnovo.voice.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.custommsg.CustomMsgPrivateReword;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 私聊发红包 to the "toUid" extra; on success the envelope returns as the "sendInfo" extra, which
 * the chat sends as a message.
 */
public class RedEnvelopeActivity extends BaseActivity {

    private String toUid;
    /**
     * Shown in the 发给 label and stored in the returned envelope message.
     */
    private String toUserName;
    private EditText etCoin;
    private EditText etCenter;
    private EditText etPsd;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_red_envelope;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("发红包");
        toUid = getIntent().getStringExtra("toUid");
        toUserName = getIntent().getStringExtra("toUserName");
        ((TextView) findViewById(R.id.tv_red_envelope_to_name)).setText("发给 " + toUserName);
        etCoin = findViewById(R.id.et_red_envelope_coin);
        etCenter = findViewById(R.id.et_red_envelope_center);
        etPsd = findViewById(R.id.et_red_envelope_psd);
        findViewById(R.id.btn_send_red_envelope).setOnClickListener(this);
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
        if (v.getId() == R.id.btn_send_red_envelope) {
            final String coin = etCoin.getText().toString().trim();
            String input = etCenter.getText().toString().trim();
            // A blank greeting falls back to the field's hint text, so leaving the field empty
            // sends the hint as the greeting, and that same text goes into the returned message.
            final String center = TextUtils.isEmpty(input) ? etCenter.getHint().toString() : input;
            // Only an empty coin field is rejected here. The text is sent as typed, with no number
            // check.
            if (TextUtils.isEmpty(coin)) {
                showToastMsg("请输入红包金币");
                return;
            }
            // Uses the id and token held by SaveData.
            Api.toSendRedEnvelope(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), toUid,
                    coin, center, etPsd.getText().toString().trim(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            JsonRequestBase base = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                            if (base.getCode() == 1) {
                                // RewardDialog reads the sender (the message's own: the public fields) to show who sent the envelope.
                                CustomMsgPrivateReword info = new CustomMsgPrivateReword(toUserName, center, coin);
                                Intent data = new Intent();
                                data.putExtra("sendInfo", info);
                                setResult(Activity.RESULT_OK, data);
                                finish();
                            } else {
                                showToastMsg(base.getMsg());
                            }
                        }
                    });
        }
    }
}
