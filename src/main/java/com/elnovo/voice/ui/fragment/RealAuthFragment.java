/*
 * Collects a name and an ID number and sends them, with two empty strings, through
 * Api.sendAuthInfo when the right title button is pressed. Both values are trimmed and must be
 * non-empty before any request is made. The server's message is shown as a toast, and the screen
 * finishes only when the reply reports success.
 */
package com.elnovo.voice.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.modle.HintBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Real-name authentication: the user's name and ID number, sent for review.
 */
public class RealAuthFragment extends BaseFragment {
    /**
     * Set in initView; onRightClick reads them, so it depends on initView having run.
     */
    private EditText name;
    private EditText idNumber;

    @Override
    protected int getRes() {
        return R.layout.fragment_real_auth;
    }

    @Override
    public String getTitle() {
        return "实名认证";
    }

    @Override
    public String getRight() {
        return "提交";
    }

    @Override
    protected void initView(View view) {
        name = view.findViewById(R.id.real_auth_name);
        idNumber = view.findViewById(R.id.real_auth_id_number);
    }

    @Override
    public void onRightClick() {
        String n = name.getText().toString().trim();
        String id = idNumber.getText().toString().trim();
        // If either value is blank, a toast asks for both and no request is sent. For example, a
        // name of "  " trims to "" and is rejected.
        if (TextUtils.isEmpty(n) || TextUtils.isEmpty(id)) {
            ToastUtils.showShort("请填写姓名和身份证号");
            return;
        }
        // The last two text arguments are always empty in this call.
        Api.sendAuthInfo(n, id, "", "", new JsonCallback() {
            @Override
            public Context getContextToJson() {
                // Hands the callback the fragment's context at the moment it asks for one.
                return getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                HintBean hint = HintBean.get(s);
                ToastUtils.showShort(hint.getMsg());
                // The screen finishes only on success; otherwise it stays so the user can correct
                // the input.
                if (hint.isOk()) getActivity().finish();
            }
        });
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }
}
