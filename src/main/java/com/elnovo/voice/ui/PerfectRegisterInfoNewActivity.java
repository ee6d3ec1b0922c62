/*
 * Collects a new user's nickname, sex, birthday and a cropped square avatar, then completes
 * registration in two asynchronous steps. Tapping the avatar checks permissions and opens a
 * one-image picker; onActivityResult keeps the picked list in localMediaList and shows a preview.
 * The date view opens BirthdayDialog, which fills birthday, and the two sex views set sex. Submit
 * validates these fields, uploads the cropped file through the upload helper, then posts every
 * field with the id and token of the UserModel passed in the intent. On success, the updated model
 * is handed to LoginUtils.doLogin.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.LiveConstant;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestPerfectRegisterInfo;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.ui.common.LoginUtils;
import com.elnovo.voice.ui.dialog.BirthdayDialog;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.CuckooQiniuFileUploadUtils;
import com.elnovo.voice.utils.GlideEngine;
import com.elnovo.voice.utils.GlideUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PerfectRegisterInfoNewActivity extends BaseActivity {



    /**
     * Intent extra key under which initData expects the registering user's UserModel as a
     * Parcelable.
     */
    public static final String USER_LOGIN_INFO = "USER_LOGIN_INFO";

    private CircleImageView mIvUserHear;
    private EditText mEtUserNickname;

    private String userNickname;
    private Button mBtnSubmit;


    /**
     * 1 is male and 2 is female, as set by the sex views; starting at 1 means male is chosen until
     * the female view is tapped.
     */
    private int sex = 1;
    /**
     * Supplies id and token for the profile request, and is updated and passed to login when the
     * request succeeds.
     */
    private UserModel userModel;//注册的用户信息

    /**
     * Result of the gallery picker; only the first entry is used, and its crop path is the file
     * that gets uploaded.
     */
    private List<LocalMedia> localMediaList;

    /**
     * Created in initView and used by submitInfo to upload the avatar before the profile request
     * is sent.
     */
    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;


    @BindView(R.id.et_date)
    TextView et_date;
    @BindView(R.id.cb_man)
    View man;
    @BindView(R.id.cb_woman)
    View woman;
    @BindView(R.id.bg)
    View bg;//占位view


    /**
     * Date string returned by BirthdayDialog; it stays null until a date is picked, and submission
     * is refused while it is empty.
     */
    private String birthday;


    public static void start(Context context) {
        Intent starter = new Intent(context, PerfectRegisterInfoNewActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_perfect_info_new;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initData() {
        // submitInfo returns early while userModel is null, and the request reads its id and
        // token.
        userModel = getIntent().getParcelableExtra(USER_LOGIN_INFO);

    }



    @Override
    protected void initView() {
        // Makes the status bar translucent and switches it to dark icons for a light background.
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        BGViewUtil.initTransP(bg);

        mIvUserHear = findViewById(R.id.iv_avatar);
        mEtUserNickname = findViewById(R.id.et_name);
        mBtnSubmit = findViewById(R.id.btn_submit);


        // Avatar and submit are wired by hand to this activity's onClick, while the date and sex
        // views are wired by the generated binding through @OnClick; both paths reach the same
        // switch.
        mIvUserHear.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);

        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();
    }

    @Override
    protected void initSet() {

    }

    /**
     * One handler for all five clickable views, dispatched by view id.
     */
    @OnClick({ R.id.et_date, R.id.cb_man,R.id.cb_woman})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar: {
                selectPhoto();
            }
            break;
            case R.id.btn_submit: {
                submitInfo();
            }
            break;
            case R.id.et_date:
                // The chosen date is stored in birthday and echoed into et_date so submitInfo can
                // read it later.
                BirthdayDialog dialog = new BirthdayDialog(this);
                dialog.show(new BirthdayDialog.DateSelectCallBack() {
                    @Override
                    public void onSelect(String date) {
                        birthday = date;
                        et_date.setText(birthday);

                    }
                });

                break;
            // Each sex view sets sex and resets the backgrounds of both views, so the two images
            // are always redrawn together.
            case R.id.cb_man:
                sex = 1;
                man.setBackgroundResource(R.mipmap.ic_boy_se);
                woman.setBackgroundResource(R.mipmap.ic_girl_un);

                break;
            case R.id.cb_woman:
                sex = 2;

                man.setBackgroundResource(R.mipmap.ic_boy);
                woman.setBackgroundResource(R.mipmap.ic_girl);
                break;


        }
    }

    /**
     * 提交数据
     */
    private void submitInfo() {
        // Checks run in the order nickname, sex, avatar, birthday, file on disk and user model;
        // the first one that fails stops the tap, and each of the first five shows its own toast.
        userNickname = mEtUserNickname.getText().toString();

        if (TextUtils.isEmpty(userNickname)) {
            showToastMsg(getString(R.string.reg_nickname_not_empty));
            return;
        }


        if (sex == 0) {
            showToastMsg(getString(R.string.reg_plase_select_sex));
            return;
        }


        if (localMediaList == null || localMediaList.size() == 0){
            showToastMsg(getString(R.string.reg_plase_upload_headimg));
            return ;
        }

        if (TextUtils.isEmpty(birthday)){
            showToastMsg(getString(R.string.please_full_brithday));
            return ;

        }

        List<File> files = new ArrayList<>();
        // getCutPath is used because the picker is opened with cropping enabled; if that file is
        // missing, nothing is uploaded.
        File file = new File(localMediaList.get(0).getCutPath());
        if (!file.exists()) {
            showToastMsg(getString(R.string.file_not_fount));
            return;
        }

        if (userModel == null) {
            return;
        }

        files.add(file);


        // The upload is asynchronous; a non-empty result passes its first string to
        // submitInfo(String) as the avatar address, and an empty result shows an upload-failure
        // toast.
        cuckooQiniuFileUploadUtils.uploadFile(LiveConstant.IMG_DIR, files, res -> {
            if (res.size() != 0) {
                submitInfo(res.get(0));
            } else {
                hideLoadingDialog();
                ToastUtils.showShort("头像上传失败！");
            }
        });
    }

    /**
     * 上传到服务器
     *
     * @param img 头像地址
     */
    private void submitInfo(String img) {
        // The loading dialog appears only after the avatar upload has finished and is hidden in
        // both request callbacks.
        showLoadingDialog(getString(R.string.loading_upload_data));

        Api.doRequestPerfectInfo(userModel.getId(), userModel.getToken(), userNickname, sex, img, birthday, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                // Code 1 means success; any other code shows the message the server sent back.
                JsonRequestPerfectRegisterInfo info = (JsonRequestPerfectRegisterInfo) JsonRequestPerfectRegisterInfo.getJsonObj(s, JsonRequestPerfectRegisterInfo.class);
                if (info.getCode() == 1) {
                    // The nickname, avatar and mobile come from the server response, but sex comes
                    // from the local field; the filled model is then used to log in.
                    userModel.setUser_nickname(info.getData().getUser_nickname());
                    userModel.setAvatar(info.getData().getAvatar());
                    userModel.setSex(sex);
                    userModel.setMobile(info.getData().getMobile());
                    //登录
                    LoginUtils.doLogin(getNowContext(), true, userModel);
                } else {
                    showToastMsg(info.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network or HTTP failure hides the dialog and shows a generic upload-error
                // toast.
                super.onError(call, response, e);
                hideLoadingDialog();
                showToastMsg(getString(R.string.upload_data_error));
            }
        });
    }





    /**
     * 选择图片
     */
    private void selectPhoto() {
        // The gallery opens from onGranted only when the granted list is non-empty; onDenied shows
        // a toast asking the user to enable storage permission.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CONTACTS).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (permissionsGranted.size() > 0) {
                    // Limits the picker to one image, cropped at a 1:1 ratio with a draggable crop
                    // box; the result comes back to onActivityResult under CHOOSE_REQUEST.
                    PictureSelector.create(PerfectRegisterInfoNewActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)// 最大图片选择数量
                            .loadImageEngine(GlideEngine.createGlideEngine()) //设置加载引擎
                            .enableCrop(true)// 是否裁剪
                            .withAspectRatio(1, 1)// 裁剪比例
                            .hideBottomControls(false) //是否显示uCrop工具栏
                            .freeStyleCropEnabled(true) //裁剪框是否可以拖拽
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtils.showLong("请开启读写存储权限后操作！");
            }
        }).request();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful CHOOSE_REQUEST results are handled, so a cancelled pick keeps the
        // earlier list and preview.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the list that submitInfo reads later; its first item is drawn into
                    // the avatar view as a preview.
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList.size() > 0) {
                        LocalMedia localMedia = localMediaList.get(0);
                        GlideUtils.PictureSelectorToGlide(this, mIvUserHear, localMedia);
                    }
                    break;
            }
        }
    }





}
