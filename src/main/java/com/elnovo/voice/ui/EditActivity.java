/*
 * Shows the current user's profile fields and refreshes them from the server in onResume, so they
 * are current again after coming back from an editor. The loaded UserData is first handed to
 * SaveEditUserInfoData and only then written into the views. A code other than 1 shows the msg and
 * leaves the views untouched. initView wires the nickname and signature rows to their editors.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestUser;
import com.elnovo.voice.json.jsonmodle.UserData;
import com.elnovo.voice.manage.SaveEditUserInfoData;
import com.elnovo.voice.manage.SaveData;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Edit profile: loads the user's editable data into SaveEditUserInfoData on every resume and
 * opens the nickname, signature, birthday and photo editors, which read it from there.
 */
public class EditActivity extends BaseActivity {

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_imgs)
    TextView tv_imgs;
    @BindView(R.id.tv_city)
    TextView tv_city;

    private TextView tv_nickname;
    private TextView tv_sign;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle(getString(R.string.edit_data));
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_sign = findViewById(R.id.tv_sign);
        findViewById(R.id.rl_nickname).setOnClickListener(this);
        findViewById(R.id.rl_sign).setOnClickListener(this);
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
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so initData has nothing
        // left to load.
        Api.getUserDataAtCompile(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUser jsonRequestUser = JsonRequestUser.getJsonObj(s);
                if (jsonRequestUser.getCode() != 1) {
                    showToastMsg(jsonRequestUser.getMsg());
                    return;
                }
                UserData userData = jsonRequestUser.getData();
                // Stored before the views are set, so an editor opened from here reads the fresh
                // data.
                SaveEditUserInfoData.getInstance().saveData(userData);
                tv_nickname.setText(userData.getUser_nickname());
                tv_sign.setText(userData.getSign());
                tv_birthday.setText(userData.getBirthday());
                tv_city.setText(userData.getCity());
                // Shows how many photos there are, with a null list counted as 0; three images,
                // for example, show "3".
                tv_imgs.setText(String.valueOf(userData.getImg() == null ? 0 : userData.getImg().size()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case opens its editor as a new activity; coming back triggers onResume, which
        // reloads the profile.
        switch (v.getId()) {
            case R.id.rl_nickname:
                startActivity(new Intent(this, EditNickNameActivity.class));
                break;
            case R.id.rl_sign:
                startActivity(new Intent(this, EditSignActivity.class));
                break;
            case R.id.rl_birthday:
                startActivity(new Intent(this, EditBirthdayActivity.class));
                break;
            case R.id.rl_imgs:
                startActivity(new Intent(this, EditImagesActivity.class));
                break;
        }
    }
}
