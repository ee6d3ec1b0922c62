/*
 * Resets a password through a mobile number. The code button checks the number, asks the server to
 * send a verification code, and locks itself for sixty seconds with a countdown. The submit button
 * checks the number, code and new password, then calls updatePassword. Server replies are shown as
 * toasts, and a successful reset closes the screen.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestLiveHeatBase;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 忘记密码
 */
public class ForgentPasswardActivity extends BaseActivity {
    @BindView(R.id.et_pwd_mobile)
    EditText etMobile;
    @BindView(R.id.et_pwd_code)
    EditText etPwdCode; //验证码
    @BindView(R.id.et_pwd)
    EditText etNewPwd;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forget_pwd_layout;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.send_code_tv, R.id.back, R.id.submit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit:
                // All three inputs are trimmed, so input of only spaces fails the emptiness checks
                // below.
                String mobile = etMobile.getText().toString().trim();
                String code = etPwdCode.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();

                // The checks run in order and stop at the first failure: empty number, malformed
                // number, empty code, empty password, each with its own toast.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("手机号码不可为空");
                    return;
                }
                if (!Utils.isMobile(mobile)) {
                    ToastUtils.showShort("手机号码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("验证码不可为空");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.showShort("新密码不可为空");
                    return;
                }
                Api.updatePassword(mobile, code, newPwd, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestLiveHeatBase heatBase = JsonRequestLiveHeatBase.getJsonObj(s);
                        // Code 1 closes the screen, and the server message is shown in every case,
                        // so the user sees both success and error text.
                        if (heatBase.getCode() == 1) {
                            finish();
                        }
                        ToastUtils.showShort(heatBase.getMsg());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
                break;
            case R.id.send_code_tv:
                clickSendCode();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void clickSendCode() {
        // Here the number is checked and sent without trimming.
        if (Utils.isMobile(etMobile.getText().toString())) {
            sendCode(etMobile.getText().toString());

            // The button stays disabled until onFinish, so taps during the countdown cannot
            // request another code; the countdown starts without waiting for the server's reply.
            sendCodeTv.setEnabled(false);
            // Runs 60 000 ms in total with a tick every 1000 ms; millisUntilFinished / 1000 gives
            // whole seconds, e.g. 59 500 ms shows 59.
            CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    sendCodeTv.setText("（" + millisUntilFinished / 1000 + "）");
                }

                @Override
                public void onFinish() {
                    sendCodeTv.setText("发送验证码");
                    sendCodeTv.setEnabled(true);
                }
            };
            timer.start();
        } else {
            showToastMsg(getString(R.string.mobile_login_mobile_error));
        }
    }

    private void sendCode(String mobile) {
        Api.sendCodeByRegister(mobile, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String t, Call call, Response response) {
                super.onSuccess(t, call, response);
                // Shows the msg field of the server's reply as a toast.
                showToastMsg(ApiUtils.getJsonObj2(t).getString("msg"));
            }
        });
    }
}
