/*
 * Login screen with three modes held in one field. Password mode shows mobile and password, code
 * mode swaps the password for the SMS code row, and register mode shows both. The main button
 * calls pwdLogin, codeLogin or register depending on the mode, while click_b and code_login_tv
 * switch the mode and relabel the buttons through setMode. Every backend request, including the
 * one after a WeChat or QQ sign-in, is answered by LoginCallback. On code 1 it hands the returned
 * data to LoginUtils.doLogin; any other code shows the server's message. Sending an SMS code
 * starts a 60-second countdown on its button.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestUserBase;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.common.LoginUtils;
import com.elnovo.voice.utils.Utils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Login screen. By default the mobile and its password log in (click) or sign up (click_b shows
 * the SMS code row first); code_login_tv switches to logging in with an SMS code instead of the
 * password. WeChat and QQ go through the sign-in service. Every answer goes on through LoginUtils.
 */
public class BogoVoiceLoginActivity extends BaseActivity {
    /**
     * The three values of mode. setMode and the click branch of onClick both choose by them.
     */
    private static final int MODE_PASSWORD = 0;
    private static final int MODE_CODE = 1;
    private static final int MODE_REGISTER = 2;

    EditText etPwdMobile;
    EditText etPwdCode;
    ImageView click_wx;
    ImageView click_qq;

    private EditText etSmsCode;
    private TextView sendCodeTv;
    private TextView clickTv;
    private TextView clickBTv;
    private TextView codeLoginTv;
    /**
     * Starts in password mode, and initView sets it again through setMode, so the rows and labels
     * match it from the start.
     */
    private int mode = MODE_PASSWORD;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bogo_voice_login;
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected void initView() {
        // Makes the status bar see-through so the layout can draw behind it.
        QMUIStatusBarHelper.translucent(this);
        etSmsCode = findViewById(R.id.et_sms_code);
        sendCodeTv = findViewById(R.id.send_code_tv);
        clickTv = findViewById(R.id.click);
        clickBTv = findViewById(R.id.click_b);
        codeLoginTv = findViewById(R.id.code_login_tv);
        sendCodeTv.setOnClickListener(v -> clickSendCode());
        // Called after the views above are found, since setMode writes to them and to etPwdCode.
        setMode(MODE_PASSWORD);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    /** Shows the rows the mode uses: the password in password and sign-up modes, the SMS code in code and sign-up modes. */
    private void setMode(int mode) {
        this.mode = mode;
        // The password row hides only in code mode. The SMS row hides only in password mode, so
        // register mode shows both.
        etPwdCode.setVisibility(mode == MODE_CODE ? View.GONE : View.VISIBLE);
        findViewById(R.id.sms_code_row).setVisibility(mode == MODE_PASSWORD ? View.GONE : View.VISIBLE);
        // The main button reads "register" in register mode and "login" otherwise. click_b offers
        // the way back or into registering, and code_login_tv offers the other login mode.
        clickTv.setText(mode == MODE_REGISTER ? R.string.register : R.string.login);
        clickBTv.setText(mode == MODE_REGISTER ? R.string.back_to_login : R.string.register);
        codeLoginTv.setText(mode == MODE_CODE ? R.string.pwd_login : R.string.code_login);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click:
                // The same button does three jobs, chosen by the current mode.
                if (mode == MODE_PASSWORD) {
                    pwdLogin();
                } else if (mode == MODE_CODE) {
                    codeLogin();
                } else {
                    register();
                }
                break;
            case R.id.click_b:
                // Toggles between register and password mode. From code mode it goes to register.
                setMode(mode == MODE_REGISTER ? MODE_PASSWORD : MODE_REGISTER);
                break;
            case R.id.code_login_tv:
                // Toggles between code and password mode. From register mode it goes to code mode.
                setMode(mode == MODE_CODE ? MODE_PASSWORD : MODE_CODE);
                break;
            case R.id.forget_ped_tv:
                startActivity(new Intent(this, ForgentPasswardActivity.class));
                break;
            case R.id.terms_of_service:
                // Opens the user agreement page whose address comes from the app's init config.
                WebViewActivity.openH5Activity(this, true, getString(R.string.terms_of_service), ConfigModel.getInitData().getApp_h5().getUser_agreement());
                break;
            default:
                break;
        }
    }

    private String mobile() {
        return etPwdMobile.getText().toString().trim();
    }

    /** Checks the mobile and the field the mode needs; shows the first fault and answers false. */
    private boolean check(EditText field, int emptyMsg) {
        // The mobile is only checked for being empty here. The stricter format test is applied
        // only before sending an SMS code.
        if (TextUtils.isEmpty(mobile())) {
            showToastMsg(getString(R.string.plase_input_correct_mobile));
            return false;
        }
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            showToastMsg(getString(emptyMsg));
            return false;
        }
        return true;
    }

    private void pwdLogin() {
        // If a check fails, the toast has already been shown and no loading dialog or request
        // starts.
        if (!check(etPwdCode, R.string.please_input_pwd)) return;
        showLoadingDialog(getString(R.string.login_loading));
        // The three empty strings fill the request's remaining arguments with blanks.
        Api.userPwdLogin(mobile(), etPwdCode.getText().toString().trim(), "", "", "", new LoginCallback());
    }

    private void codeLogin() {
        if (!check(etSmsCode, R.string.please_input_code)) return;
        showLoadingDialog(getString(R.string.login_loading));
        // Logs in with the SMS code in place of the password. The answer is handled by the same
        // LoginCallback.
        Api.userLogin(mobile(), etSmsCode.getText().toString().trim(), "", "", "", new LoginCallback());
    }

    private void register() {
        // The code is checked before the password, and the first fault stops the rest. The mobile
        // is checked on each call, so it can be reported once at most.
        if (!check(etSmsCode, R.string.please_input_code) || !check(etPwdCode, R.string.please_input_pwd)) return;
        showLoadingDialog(getString(R.string.login_loading));
        // Sends mobile, SMS code and password together, so a successful registration logs in
        // through the same callback.
        Api.doRegeistForPwd(mobile(), etSmsCode.getText().toString().trim(), etPwdCode.getText().toString().trim(), "", "", "", new LoginCallback());
    }

    private void clickSendCode() {
        // Utils.isMobile rejects a badly formed number before any code is requested, a stricter
        // test than the empty check in check().
        if (!Utils.isMobile(mobile())) {
            showToastMsg(getString(R.string.mobile_login_mobile_error));
            return;
        }
        Api.sendCodeByRegister(mobile(), new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Shows the "msg" field of the raw response whatever the code is, so success and
                // refusal both appear as a toast.
                showToastMsg(ApiUtils.getJsonObj2(s).getString("msg"));
            }
        });
        // The button is disabled as soon as the request is sent, without waiting for its answer,
        // so it cannot be pressed again during the countdown.
        sendCodeTv.setEnabled(false);
        // Runs for 60 s and ticks each second. With 59000 ms left the button reads "59 S", and at
        // the end its label and enabled state come back.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeTv.setText((millisUntilFinished / 1000) + " S");
            }

            @Override
            public void onFinish() {
                sendCodeTv.setText(R.string.send_code);
                sendCodeTv.setEnabled(true);
            }
        }.start();
    }

    /** Hands a login answer on to LoginUtils, or shows why it was refused. */
    private class LoginCallback extends JsonCallback {
        @Override
        public Context getContextToJson() {
            return getNowContext();
        }

        @Override
        public void onSuccess(String s, Call call, Response response) {
            // The loading dialog is closed before parsing, so it goes away whether the answer is
            // accepted or refused.
            hideLoadingDialog();
            JsonRequestUserBase model = (JsonRequestUserBase) JsonRequestBase.getJsonObj(s, JsonRequestUserBase.class);
            // Only code 1 counts as success. The false passed to doLogin and the data from the
            // answer are given to LoginUtils unchanged.
            if (model.getCode() == 1) {
                LoginUtils.doLogin(BogoVoiceLoginActivity.this, false, model.getData());
            } else {
                showToastMsg(model.getMsg());
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // The parent's error handling runs first, then the loading dialog started by the
            // request is closed.
            super.onError(call, response, e);
            hideLoadingDialog();
        }
    }

    public void clickWeChat() {
        platformLogin(Wechat.NAME);
    }

    public void clickQQ() {
        platformLogin(QQ.NAME);
    }

    /** Signs in through the platform, then logs in to the backend with the platform's user id. */
    private void platformLogin(String name) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // The platform's "id" entry is turned into a String and sent to the backend, and
                // the answer goes through the same LoginCallback as the other logins.
                Api.doPlatAuthLogin(String.valueOf(res.get("id")), "", "", "", new LoginCallback());
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                // Only a toast is shown, so the user stays on this screen and can try again.
                showToastMsg(getString(R.string.auth_login_fail));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                showToastMsg(getString(R.string.auth_login_cancel));
            }
        });
        // showUser(null) starts the sign-in on the platform. Its result arrives in the listener
        // set just above, so the listener must be set first.
        platform.showUser(null);
    }
}
