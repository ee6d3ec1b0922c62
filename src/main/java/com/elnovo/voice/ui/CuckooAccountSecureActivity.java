/*
 * Shows whether the account has a bound phone number and completed identity verification, and
 * opens the screen for each step or the account cancellation flow. Every onResume asks the server
 * for the current status, so returning from a binding or verification screen refreshes the labels.
 * A row whose step is done is made unclickable. The phone number received in the "mobile" extra is
 * passed on once the user confirms cancellation.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.dialog.UnRegeistDialog;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestIsBindMobile;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.live.OtherActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooAccountSecureActivity extends BaseActivity {

    @BindView(R.id.ll_mobile)
    LinearLayout ll_mobile;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.tv_mobile_status)
    TextView tv_mobile_status;
    @BindView(R.id.tv_user_info_status)
    TextView tv_user_info_status;

    private Intent intent;

    private String mobile;

    @Override
    protected void initView() {
        // Makes the status bar translucent and requests dark status bar icons, a flag that only
        // takes effect from API 23.
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Null if the starting intent carries no "mobile" extra; it is only read when forwarding
        // it to UnRegeistActivity.
        mobile = getIntent().getStringExtra("mobile");
        getTopBar().setTitle("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initData picks up changes made on the screens this
        // activity launches.
        requestData();
    }

    private void requestData() {
        Api.isBingingMobile(new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return CuckooAccountSecureActivity.this.getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                JsonRequestIsBindMobile obj = JsonRequestIsBindMobile.getJsonObj(s);
                // Any code other than 1 is treated as failure: the server message is shown and the
                // labels keep their previous text.
                if (obj.getCode() == 1) {
                    // With is_binding_mobile equal to 1 the bound number replaces the label and
                    // the row stops reacting, so the ll_mobile case cannot run; any other value
                    // shows the unbound text and leaves clickability as it was.
                    if (obj.getIs_binding_mobile() == 1) {
                        tv_mobile_status.setText(obj.getMobile());
                        ll_mobile.setClickable(false);
                    } else {
                        tv_mobile_status.setText("未绑定");
                    }
                    if (obj.getIs_auth() == 1) {
                        tv_user_info_status.setText("已认证");
                        ll_user_info.setClickable(false);
                    } else {
                        tv_user_info_status.setText("未认证");
                    }
                } else {
                    ToastUtils.showShort(obj.getMsg());
                }
            }
        });
    }

    @Override
    @OnClick({R.id.ll_mobile, R.id.ll_user_info,R.id.ll_unregeist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mobile:
                intent = new Intent(CuckooAccountSecureActivity.this, CuckooAuthPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_user_info:
                // Identity verification is opened through OtherActivity in its REAL_AUTH mode.
                OtherActivity.start(this, OtherActivity.Type.REAL_AUTH);
                break;
            case R.id.ll_unregeist:
                // The dialog shows the cancellation agreement from the init config, and
                // UnRegeistActivity is started only from its listener callback, not directly from
                // this click.
                UnRegeistDialog mUnRegeistDialog=new UnRegeistDialog(this,
                        ConfigModel.getInitData().getCancellation_agreement());
                mUnRegeistDialog.show();

                mUnRegeistDialog.setUnRegeistListener(new UnRegeistDialog.UnRegeistListener() {
                    @Override
                    public void onUnRegeistListener() {
                        intent = new Intent(CuckooAccountSecureActivity.this,UnRegeistActivity.class);
                        intent.putExtra("mobile",mobile);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_account_secure;
    }

    /**
     * Left empty because status data is loaded in onResume through requestData.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }
}
