/*
 * Modal dialog that collects a six-character code and passes it to a PasswordListener. It can't be
 * canceled by the back key or an outside touch. Within this code, confirming a valid entry is
 * therefore the only path that dismisses it.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnovo.voice.R;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.utils.BGViewUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

public class InvitePasswordDialog extends BGDialogBase implements View.OnClickListener {

    private EditText mEtCode;
    private TextView mTvRightBtn;

    public interface PasswordListener {
        void onPasswordListener(String password);
    }

    public InvitePasswordDialog(@NonNull Context context) {
        super(context, R.style.dialogBlackBg);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_password_code);
        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(0xFFFFFFFF).cornerAll(30));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // 0.9 of a 1080 px screen gives 972 px.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.9));
        paddings(0);
        initView();
        initData();
    }

    private PasswordListener passwordListener;

    private void initView() {
        mEtCode = findViewById(R.id.et_code);
        mTvRightBtn = findViewById(R.id.tv_right);
        mTvRightBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // The password must be exactly six characters
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    ToastUtils.showShort("请输入密码");
                } else {
                    // Dismisses before the callback. passwordListener must be set through
                    // setPasswordListener before the user confirms.
                    dismiss();
                    passwordListener.onPasswordListener(code);
                }
                break;
        }
    }

    private void initData() {

    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }
}
