/*
 * Lets the signed-in user edit a signature text and save it back to the server. initData reads the
 * user id, token and cached profile, fills the editor and counter, and closes the screen if no
 * profile is cached. The text watcher keeps the counter in step while typing. The save button in
 * the top bar runs saveUserData, which validates the text, skips the request when nothing changed,
 * and otherwise resends the profile with only the signature replaced, closing on success.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestDoLoveTheUser;
import com.elnovo.voice.json.jsonmodle.UserData;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.manage.SaveEditUserInfoData;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个性签名编辑
 */

public class EditSignActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.ed_sign)
    EditText ed_sign;
    @BindView(R.id.tv_num)
    TextView tv_num;


    /**
     * Profile cached by SaveEditUserInfoData; its other fields are sent back unchanged when
     * saving, so it must be set before saveUserData runs.
     */
    private UserData userData;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_sign;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        // The light status bar flag draws dark status bar icons, which stay readable over the
        // white top bar set in initSet.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initSet() {
        getTopBar().setBackgroundResource(R.color.white);
        getTopBar().setTitle("个人简介").setTextColor(getNowContext().getResources().getColor(R.color.title_dark_color));
        // The button gets the id R.id.redact_savebtn so onClick can recognise it; this activity is
        // its click listener.
        Button button = getTopBar().addRightTextButton(getString(R.string.save), R.id.redact_savebtn);
        button.setTextColor(Color.parseColor("#918DFE"));
        button.setOnClickListener(this);

        // Each edit triggers afterTextChanged, which refreshes the counter.
        ed_sign.addTextChangedListener(this);
    }



    @Override
    protected void initData() {
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();

        userData = SaveEditUserInfoData.getInstance().getUserInfo();
        // Without a cached profile there is nothing to edit or resend, so the screen closes; the
        // return keeps the lines below from using a null profile.
        if (userData == null) {
            finish();
            return;
        }
        ed_sign.setText(userData.getSign());
        // The counter shows the character count over 30, e.g. a 12-character signature reads
        // "12/30".
        tv_num.setText(userData.getSign().length() + "/30");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.redact_savebtn://保存
                saveUserData();
                break;
            case R.id.redact_backbtn://返回
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the raw text, including leading and trailing spaces that saveUserData later
        // trims.
        tv_num.setText(s.length() + "/30");
    }

    /**
     * 提交修改
     */
    private void saveUserData() {
        // The trimmed text is what gets validated and sent, so input of only spaces counts as
        // empty.
        final String data = ed_sign.getText().toString().trim();
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showShort("请输入个性签名");
            return;
        }
        // An unchanged signature closes the screen without a network call, e.g. stored "hello" and
        // typed " hello " trim to equal strings.
        if(userData.getSign().equals(data)){
           finish();
           return;
        }
        // An empty photo list is passed, and every other profile value comes from userData, so
        // only the signature differs from the stored profile.
        ArrayList<String> photos = new ArrayList<>();
        // The dialog is hidden again in both onSuccess and onError.
        showLoadingDialog(getString(R.string.loading_upload_data));
        Api.saveUserDataAtCompile(uId, uToken, userData.getUser_nickname(), null, userData.getSex(), photos, data, userData.getConstellation(), userData.getCity(),
                userData.getBirthday(), new JsonCallback() {
                    @Override
                    public Context getContextToJson() {
                        return getNowContext();
                    }

                    @Override
                    public void onSuccess(String t, Call call, Response response) {
                        hideLoadingDialog();
                        JsonRequestDoLoveTheUser jsonRequestDoLoveTheUser = (JsonRequestDoLoveTheUser) JsonRequestDoLoveTheUser.getJsonObj(t, JsonRequestDoLoveTheUser.class);
                        // Code 1 means the server accepted the change; any other code shows the
                        // server's message and keeps the screen open for another try.
                        if (jsonRequestDoLoveTheUser.getCode() == 1) {
                            finish();
                        } else {
                            ToastUtils.showShort(jsonRequestDoLoveTheUser.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideLoadingDialog();
                    }
                });
    }
}
