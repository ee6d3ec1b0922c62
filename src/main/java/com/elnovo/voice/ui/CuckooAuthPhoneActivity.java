/*
 * Lets the user bind a mobile number to the account. Tapping the send-code label checks the number
 * with Utils.isMobile, requests a code, and locks the label for a 60-second countdown. Submit
 * checks the number and code, then posts both through Api.bingingMobile. If the server returns a
 * success code, the screen either logs in with the returned user (when the launching intent set
 * isLogin) or simply closes. A skip button, shown only when the init config allows it, either
 * closes the screen or restarts at MainActivityNewActivity, depending on the IS_LOGIN_JUMP extra.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestUserBase;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.ui.common.LoginUtils;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooAuthPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;

    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    /**
     * Read from the "isLogin" intent extra in initView; it decides whether a successful bind logs
     * in or only closes the screen.
     */
    private boolean isLogin = false;
    @BindView(R.id.btn_jump)
    Button btn_jump;

    public static final String LOGIN_INFO = "LOGIN_INFO";

    /**
     * Intent extra key read by the skip button: true means finish back to the caller instead of
     * opening the main screen.
     */
    public static final String IS_LOGIN_JUMP = "IS_LOGIN_JUMP";


    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        // Makes the status bar translucent and asks for dark status bar icons so they stay visible
        // over a light background.
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getTopBar().setTitle(getString(R.string.bind_mobile));
        isLogin = getIntent().getBooleanExtra("isLogin", false);

        // The submit button is wired here by hand rather than through @OnClick, so its taps never
        // reach onClick below.
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            clickSubmit();
        });
        ConfigModel model = ConfigModel.getInitData();
        // Skipping is only offered when binding a mobile number is not mandatory
        if (model.getIs_binding_mobile()!=1){
            btn_jump.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Receives taps only from the send-code label and the skip button; the view binding routes
     * both here through debounced listeners.
     */
    @Override
    @OnClick({R.id.tv_send_code, R.id.btn_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                clickSendCode();
                break;
            case R.id.btn_jump:
                if (getIntent().getBooleanExtra(IS_LOGIN_JUMP,false)){
                    finish();
                    return;
                }
                Intent intent = new Intent(this, MainActivityNewActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back from
                // the main screen does not return here or to earlier screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Validates locally before any request: the phone must be exactly 11 characters (a 10-digit
     * entry is rejected) and the code must be non-empty. Only then is the loading dialog shown,
     * and each callback path hides it again.
     */
    private void clickSubmit() {
        final String phone = this.et_phone.getText().toString();
        String code = this.ed_code.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showToastMsg(getString(R.string.plase_input_correct_mobile));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToastMsg("请输入验证码");
            return;
        }
        showLoadingDialog("正在提交信息...");
        Api.bingingMobile(phone, code, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String str, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestUserBase model = (JsonRequestUserBase) JsonRequestBase.getJsonObj(str, JsonRequestUserBase.class);
                // A code of 1 means the bind succeeded; any other code shows the server's msg and
                // leaves the screen open for another try.
                if (model.getCode() == 1) {
                    if (isLogin) {
                        // The typed phone is set on the returned user before it is saved and
                        // passed to LoginUtils.doLogin, so the stored copy carries the new number.
                        UserModel user = model.getData();
                        user.setMobile(phone);
                        SaveData.getInstance().saveData(user);
                        LoginUtils.doLogin(CuckooAuthPhoneActivity.this, false, user);
                    } else {
                        finish();
                    }
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Runs the base error handling first, then hides the dialog so a failed request
                // does not leave the screen blocked.
                super.onError(call, response, e);
                hideLoadingDialog();
            }
        });
    }


    /**
     * Accepts the number through Utils.isMobile, not the 11-character rule used by clickSubmit.
     * The label is disabled and starts counting right after the request is issued, whatever its
     * result, and is re-enabled only when the timer finishes.
     */
    private void clickSendCode() {
        String mPhone = this.et_phone.getText().toString();
        if (Utils.isMobile(mPhone)) {
            sendCode(this.et_phone.getText().toString());
            this.tv_send_code.setEnabled(false);
            new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 42,700 ms left shows as "42 S".
                    CuckooAuthPhoneActivity.this.tv_send_code.setText((millisUntilFinished / 1000) + " S");
                }

                @Override
                public void onFinish() {
                    CuckooAuthPhoneActivity.this.tv_send_code.setText("发送验证码");
                    CuckooAuthPhoneActivity.this.tv_send_code.setEnabled(true);
                }
            }.start();
            return;
        }
        showToastMsg(getString(R.string.mobile_login_mobile_error));
    }

    /**
     * Fires the code request; on success the msg field of the JSON reply is shown as a toast and
     * nothing else changes.
     */
    private void sendCode(String phone) {
        Api.sendCodeByRegister(phone, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String str, Call call, Response response) {
                super.onSuccess(str, call, response);
                showToastMsg(ApiUtils.getJsonObj2(str).getString("msg"));
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_auth_phone;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }
}
