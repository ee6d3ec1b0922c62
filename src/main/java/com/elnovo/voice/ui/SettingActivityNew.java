/*
 * Settings screen with two rows. Account security is given the mobile this screen was started
 * with, and log out is handed to LoginUtils.doLoginOut. startSetting is the way in; the mobile
 * extra is only read and passed on, never checked.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.ui.common.LoginUtils;

/**
 * Settings: account and security (handed the user's mobile, which may be empty) and log out.
 */
public class SettingActivityNew extends BaseActivity {

    public static void startSetting(Context context, String mobile) {
        Intent intent = new Intent(context, SettingActivityNew.class);
        // Stored unchanged; a null mobile is passed on as null.
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting_new;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("设置");
        findViewById(R.id.ll_account_secure).setOnClickListener(this);
        findViewById(R.id.ll_login_out).setOnClickListener(this);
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
            case R.id.ll_account_secure:
                Intent intent = new Intent(this, CuckooAccountSecureActivity.class);
                // Read from the starting intent at click time rather than kept in a field.
                intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                startActivity(intent);
                break;
            case R.id.ll_login_out:
                // Logging out is left entirely to LoginUtils; this screen does not finish itself
                // here.
                LoginUtils.doLoginOut(this);
                break;
        }
    }
}
