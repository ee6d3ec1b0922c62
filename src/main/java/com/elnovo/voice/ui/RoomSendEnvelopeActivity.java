/*
 * Sends a room envelope built from the coin total, the count and the checked grab type, and shows
 * the sender's two history lists below the form. onClick checks that both fields are filled, maps
 * the checked radio button to a type string with getRedbagType, and calls Api.sendEnvelope for
 * roomId. The server's message is always shown, and only code 1 closes the screen.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发放房间红包: total coins, count and who may grab (type 1 男生, 2 女生, 3 关注, 0 所有人) into the
 * voice room of the "roomId" extra.
 */
public class RoomSendEnvelopeActivity extends BaseActivity {

    private String roomId;
    private EditText etCoin;
    private EditText etNum;
    private RadioGroup rgType;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_room_send_envelope;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("发红包");
        // roomId comes only from the intent and is sent with every envelope.
        roomId = getIntent().getStringExtra("roomId");
        etCoin = findViewById(R.id.et_envelope_coin);
        etNum = findViewById(R.id.et_envelope_num);
        rgType = findViewById(R.id.rg_envelope_type);
        findViewById(R.id.btn_send_envelope).setOnClickListener(this);
        // The sender's histories: envelopes sent and envelopes grabbed.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.envelope_send_history, new RedEnvelopeHistoryFragment())
                .add(R.id.envelope_grab_history, new GrabRedEnvelopeHistoryFragment())
                .commit();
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

    /** The redbag_type of the checked choice, as the grab list reads it. */
    private String getRedbagType() {
        // Returns NO_ID when nothing is checked, which falls through to 0, as does any id not
        // listed.
        int checked = rgType.getCheckedRadioButtonId();
        if (checked == R.id.rb_envelope_type_male) {
            return "1";
        } else if (checked == R.id.rb_envelope_type_female) {
            return "2";
        } else if (checked == R.id.rb_envelope_type_follow) {
            return "3";
        }
        return "0";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send_envelope) {
            String coin = etCoin.getText().toString().trim();
            String num = etNum.getText().toString().trim();
            // Only emptiness is checked. coin and num are sent as typed text, so values such as 0,
            // or a count larger than the total, reach the request unchanged.
            if (TextUtils.isEmpty(coin)) {
                showToastMsg("请输入红包金币");
                return;
            }
            if (TextUtils.isEmpty(num)) {
                showToastMsg("请输入红包个数");
                return;
            }
            // The grab type is read at click time, so whatever is checked when the button is
            // tapped is what gets sent.
            Api.sendEnvelope(roomId, coin, num, getRedbagType(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestBase base = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                    showToastMsg(base.getMsg());
                    // A failed send keeps the form and its input for another try.
                    if (base.getCode() == 1) {
                        finish();
                    }
                }
            });
        }
    }
}
