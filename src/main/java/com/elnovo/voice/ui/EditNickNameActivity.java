/*
 * Edits the user's nickname: the field is filled from the cached user info, and a clear icon shows
 * only while the field has text. Saving trims the input and rejects an empty name with a toast. It
 * closes without a request if the name is unchanged. Otherwise it sends the new name with the
 * other cached profile fields and closes only when the server replies with code 1.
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

import butterknife.BindView;
import butterknife.OnClick;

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
 * @Description: 编辑昵称
 */
public class EditNickNameActivity extends BaseActivity implements TextWatcher {
    private UserData userData;
    /**
     * Filled in by the generated binding class.
     */
    @BindView(R.id.ed_nick_name)
    EditText ed_nick_name;
    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    protected void initView() {
        //透明状态栏
        QMUIStatusBarHelper.translucent(this);
        //状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initSet() {
        getTopBar().setBackgroundResource(R.color.white);
        getTopBar().setTitle("昵称").setTextColor(getNowContext().getResources().getColor(R.color.title_dark_color));
        Button button = getTopBar().addRightTextButton(getString(R.string.save), R.id.redact_savebtn);
        button.setTextColor(Color.parseColor("#918DFE"));
        button.setOnClickListener(this);
        // The watcher drives the clear icon's visibility in afterTextChanged.
        ed_nick_name.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        userData = SaveEditUserInfoData.getInstance().getUserInfo();
        // Without cached user info there is nothing to compare against, so the screen closes.
        if (userData == null) {
            finish();
            return;
        }
        ed_nick_name.setText(userData.getUser_nickname());
    }

    @OnClick({R.id.iv_clear})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.redact_backbtn) { //返回
            finish();
        } else if (id == R.id.redact_savebtn) {   //保存
            saveUserData();
        } else if (id == R.id.iv_clear) {   //清空
            // Emptying the field fires afterTextChanged, which hides the clear icon.
            ed_nick_name.setText("");
        }
    }

    //保存
    private void saveUserData() {
        // Whitespace is trimmed before both the empty check and the comparison, so " abc " entered
        // over a stored "abc" closes without a request.
        String nickName = ed_nick_name.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        if (userData.getUser_nickname().equals(nickName)) {
            finish();
        } else {
            ArrayList<String> list = new ArrayList<>();
            showLoadingDialog(getString(R.string.loading_upload_data));
            // Only the nickname changes; the other fields come from the cached userData, with an
            // empty image list.
            Api.saveUserDataAtCompile(uId, uToken, nickName, null, userData.getSex(), list, userData.getSign(), userData.getConstellation(), userData.getCity(), userData.getBirthday(),
                    new JsonCallback() {
                        @Override
                        public Context getContextToJson() {
                            return getNowContext();
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            hideLoadingDialog();
                            // Only code 1 closes the screen; any other code shows the server's
                            // message and keeps the edit open.
                            JsonRequestDoLoveTheUser jsonObj = (JsonRequestDoLoveTheUser) JsonRequestDoLoveTheUser.getJsonObj(s, JsonRequestDoLoveTheUser.class);
                            if (jsonObj.getCode() == 1) {
                                finish();
                            } else {
                                ToastUtils.showShort(jsonObj.getMsg());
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

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The icon is hidden for empty text and shown otherwise.
        if (s.length() == 0) {
            concealView(R.id.iv_clear);
        } else if (s.length() >= 1) {
            showView(R.id.iv_clear);
        }
    }
}
