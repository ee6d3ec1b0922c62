/*
 * Cancels the signed-in account in two steps: send a code to mobile, then submit that code. Both
 * requests show the server's message, and only a code-1 reply to the cancel request logs out
 * through LoginUtils. mobile comes from the intent and is both shown on screen and sent with the
 * requests.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.ui.common.LoginUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Cancels the account: a code is sent to the "mobile" extra, and the account is cancelled with it;
 * the user is then logged out.
 */
public class UnRegeistActivity extends BaseActivity {

    private String mobile;
    /**
     * Holds the verification code that the user types for the cancel request.
     */
    private EditText et_code;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_un_regeist;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("注销账号");
        mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.tv_mobile)).setText(mobile);
        et_code = findViewById(R.id.et_code);
        findViewById(R.id.tv_send_code).setOnClickListener(this);
        findViewById(R.id.btn_unregeist).setOnClickListener(this);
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
        switch (v.getId()) {
            case R.id.tv_send_code:
                // Only the reply message is shown; nothing else on the screen changes.
                Api.sendCodeByRegister(mobile, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        showToastMsg(JsonRequestBase.getJsonObj(s, JsonRequestBase.class).getMsg());
                    }
                });
                break;
            case R.id.btn_unregeist:
                // Sends the saved id and token with mobile and the typed code, which is untrimmed
                // and may be empty.
                Api.unRegeist(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), mobile,
                        et_code.getText().toString(), new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                JsonRequestBase base = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                                showToastMsg(base.getMsg());
                                // Logout follows only code 1; any other code leaves the user on
                                // this screen to try again.
                                if (base.getCode() == 1) {
                                    LoginUtils.doLoginOut(UnRegeistActivity.this);
                                }
                            }
                        });
                break;
        }
    }
}
