/*
 * Manages the user's profile photo grid, up to six images, showing them in three columns with an
 * add tile while there is room. On start it loads the user's data from the server, caches it in
 * SaveEditUserInfoData, and rebuilds the shared list that RedactAdapter shows. Tapping a photo
 * previews or deletes it, and tapping the add tile opens the gallery. Picked files are uploaded
 * through the Qiniu helper and the returned paths are submitted with the profile. Every successful
 * delete or save reloads the grid from the server instead of editing it locally.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.LiveConstant;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestUser;
import com.elnovo.voice.json.jsonmodle.UserData;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.manage.SaveEditUserInfoData;
import com.elnovo.voice.modle.UserImgModel;
import com.elnovo.voice.rests.adapter.RedactAdapter;
import com.elnovo.voice.utils.CuckooQiniuFileUploadUtils;
import com.elnovo.voice.utils.GlideEngine;
import com.elnovo.voice.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Description: 编辑图片
 */
public class EditImagesActivity extends BaseActivity {
    private RecyclerView redactRecycler;
    private GridLayoutManager gridLayoutManager;
    private RedactAdapter redactAdapter;
    private RelativeLayout mRlChangeNameLayout;
    private UserData userData;
    /**
     * Holds the files from the most recent gallery result only; it is cleared on each new result
     * and is what saveUserData uploads.
     */
    private ArrayList<File> filesByAll = new ArrayList<>();//上传图片本地集合
    /**
     * The list object shared with RedactAdapter, so it is refilled in place and followed by
     * notifyDataSetChanged. It holds server photos, the add tile with id "0", and picked local
     * files with id "-1".
     */
    private ArrayList<UserImgModel> imgLoader = new ArrayList<>();//编辑头像适配器显示集合

    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    /**
     * Keeps refreshAdapter from appending a second add tile; requestUserData resets it before each
     * rebuild.
     */
    private boolean isAddPlus = false;
    private ArrayList<String> path = new ArrayList<>();
    private int selectImageType = 1;
    /**
     * Upper bound on photos; the click handler hard-codes the same limit as 6 and index 5.
     */
    private static final int MAX_IMAGES = 6;

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_images;
    }

    @Override
    protected void initView() {
        //透明状态栏
        QMUIStatusBarHelper.translucent(this);
        //状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        redactRecycler = findViewById(R.id.redact_recycler);
        gridLayoutManager = new GridLayoutManager(getNowContext(), 3);
        initAdapter();
    }

    @Override
    protected void initData() {
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();
        requestUserData();
    }

    @Override
    protected void initSet() {
        getTopBar().setBackgroundResource(R.color.white);
        getTopBar().setTitle("照片").setTextColor(getNowContext().getResources().getColor(R.color.title_dark_color));
    }

    //适配器
    private void initAdapter() {
        redactAdapter = new RedactAdapter(EditImagesActivity.this, imgLoader);
        redactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With six entries and a real photo in the sixth slot the grid is full and has no
                // add tile, so a tap on the image opens a preview and a tap on the button deletes
                // it.
                if (imgLoader.size() >= 6 && StringUtils.toInt(imgLoader.get(5).getId()) != 0) {
                    if (view.getId() == R.id.redact_imglist) {
                        PerViewImgActivity.startPerViewImg(EditImagesActivity.this, imgLoader.get(position).getImg());
                    } else if (view.getId() == R.id.redact_imgbtn) {
                        doDelNowImg(position);
                    }
                } else {
                    // Otherwise the tapped entry's id decides: a nonzero id is a photo, while id 0
                    // is the add tile, which reacts only to taps on its image view.
                    if (StringUtils.toInt(imgLoader.get(position).getId()) != 0) {
                        if (view.getId() == R.id.redact_imglist) {
                            PerViewImgActivity.startPerViewImg(EditImagesActivity.this, imgLoader.get(position).getImg());
                        } else if (view.getId() == R.id.redact_imgbtn) {
                            doDelNowImg(position);
                        }
                    } else {
                        if (view.getId() == R.id.redact_imglist) {
                            // The list still includes the add tile, so size - 1 is the count of
                            // photos; with two photos, the picker allows up to four more.
                            doSelectImage(1, imgLoader.size() - 1);
                        }
                    }
                }
            }
        });
        redactRecycler.setLayoutManager(gridLayoutManager);
        redactRecycler.setAdapter(redactAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.redact_backbtn) {//返回
            finish();
        }
    }

    //刷新列表
    private void refreshAdapter() {
        ArrayList<UserImgModel> imgListAdd = new ArrayList<>();
        imgListAdd.addAll(imgLoader);
        // The add tile is appended only while there is room, so six photos show no add tile.
        if (!isAddPlus && imgListAdd.size() < MAX_IMAGES) {
            isAddPlus = true;
            UserImgModel userImgModel = new UserImgModel();
            userImgModel.setId("0");
            userImgModel.setIsLocal(1);
            imgListAdd.add(userImgModel);
        }

        // Refilling the same list object keeps the adapter's reference valid.
        imgLoader.clear();
        imgLoader.addAll(imgListAdd);
        redactAdapter.notifyDataSetChanged();
    }

    //删除图片
    private void doDelNowImg(int position) {
        // Deletes by the server id of the tapped entry; code 1 triggers a full reload, while any
        // other code shows an error toast and leaves the grid as it is.
        Api.delectUserImage(uId, uToken, imgLoader.get(position).getId(), new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                JsonRequestUser jsonRequestUser = JsonRequestUser.getJsonObj(s);
                if (jsonRequestUser.getCode() == 1) {   //删除成功
                    requestUserData();
                } else {
                    showToastMsg(getString(R.string.del_error));
                }
            }
        });
    }

    //请求用户数据
    private void requestUserData() {
        Api.getUserDataAtCompile(uId, uToken, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUser jsonRequestUser = JsonRequestUser.getJsonObj(s);
                // On code 1 the fresh data is cached where the birthday and nickname screens read
                // it, the grid list is replaced by the server's photos, and the add tile is
                // re-added.
                if (jsonRequestUser.getCode() == 1) {
                    userData = jsonRequestUser.getData();
                    SaveEditUserInfoData.getInstance().saveData(userData);
                    imgLoader.clear();
                    imgLoader.addAll(userData.getImg());
                    isAddPlus = false;
                    refreshAdapter();
                } else {
                    showToastMsg(jsonRequestUser.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed load calls finishNow after the base error handling, instead of the
                // toast shown for a non-1 code.
                finishNow();
            }
        });
    }

    //保存数据
    private void saveUserData() {
        //调用之前先去判断是否为本地很片，是本地照片的话先上传到七牛在拿到图片地址上传到服务器
        showLoadingDialog(getString(R.string.loading_upload_data));
        // Only picked files are uploaded; the helper reports the remote paths, which submitInfo
        // sends as the image list.
        if (filesByAll.size() > 0) {
            cuckooQiniuFileUploadUtils.uploadFile(LiveConstant.IMG_DIR, filesByAll, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
                @Override
                public void onUploadFileSuccess(List<String> pics) {
                    // An empty result still reaches submitInfo, but with null for the list.
                    if (pics.size() != 0) {
                        submitInfo(pics);
                    } else {
                        hideLoadingDialog();
                        submitInfo(null);
                    }
                }
            });
        }
    }

    //提交数据
    private void submitInfo(List<String> pics) {
        // Every profile field but the image list is resent from the cached userData; on success
        // the grid is reloaded from the server.
        Api.saveUserDataAtCompile(uId, uToken, userData.getUser_nickname(), "", userData.getSex(), pics, userData.getSign(), userData.getConstellation(), userData.getCity(), userData.getBirthday(),
                new JsonCallback() {
                    @Override
                    public Context getContextToJson() {
                        return getNowContext();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        hideLoadingDialog();
                        requestUserData();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Type 0 limits the picker to one image; any other type allows the remaining slots, MAX_IMAGES
     * minus imgSize, with free-style cropping enabled.
     */
    private void doSelectImage(int type, int imgSize) {
        selectImageType = type;
        int selectedImg = 1;
        if (selectImageType == 0) {
            selectedImg = 1;
        } else {
            selectedImg = MAX_IMAGES - imgSize;
        }
        PictureSelector.create(EditImagesActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectedImg)
                .enableCrop(true)
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result is handled; cancelling leaves the list untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Earlier picks are discarded so only the new selection is uploaded.
                path.clear();
                filesByAll.clear();
                for (LocalMedia media : selectList) {
                    path.add(media.getPath());
                    filesByAll.add(new File(media.getPath()));
                }
                // Each picked file is appended to the grid list as a local entry with id "-1" and
                // its path as the image; the upload and save then start at once.
                for (File file : filesByAll) {
                    String photoPath = file.getPath();
                    UserImgModel userImgModel = new UserImgModel();
                    userImgModel.setImg(photoPath);
                    userImgModel.setIsLocal(1);
                    userImgModel.setId("-1");
                    imgLoader.add(userImgModel);
                }
                saveUserData();
            }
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
}
