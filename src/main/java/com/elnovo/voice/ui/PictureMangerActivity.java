/*
 * Lists the photos of the toUid user in a three-column grid and lets the signed-in user delete or
 * upload them. initData is the only loader: it runs first, on pull-to-refresh, and again after
 * every successful delete or upload through onChanged. The list field is shared with the adapter,
 * so it is only changed in place and then followed by notifyDataSetChanged. Listing uses toUid,
 * while delete and upload are sent under the logged-in uId and uToken.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.recycler.RecyclePrivatePhotoAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.event.RefreshMessageEvent;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestGetPrivateImg;
import com.elnovo.voice.modle.PrivatePhotoModel;
import com.elnovo.voice.utils.GlideEngine;
import com.lzy.okgo.callback.StringCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * My photos (the "toUid" extra): a tap on a photo deletes it, the top bar's button uploads new ones
 * from the gallery. Changes ask PictureMyFragment to reload.
 */
public class PictureMangerActivity extends BaseActivity {

    /**
     * Request code for the gallery picker; onActivityResult ignores any other code.
     */
    private static final int REQUEST_PICK = PictureConfig.CHOOSE_REQUEST;
    /**
     * This screen owns the list and hands it to the adapter by reference, so it must be refilled
     * in place rather than replaced.
     */
    private final List<PrivatePhotoModel> list = new ArrayList<>();
    private RecyclePrivatePhotoAdapter adapter;
    private SwipeRefreshLayout sw_refresh;
    private String toUid;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("照片管理");
        // The button's id, add_picture_tv, is what onClick matches to open the picker.
        getTopBar().addRightTextButton("上传", R.id.add_picture_tv).setOnClickListener(this);
        toUid = getIntent().getStringExtra("toUid");
        sw_refresh = findViewById(R.id.sw_refresh);
        sw_refresh.setOnRefreshListener(this::initData);
        RecyclerView rv = findViewById(R.id.rv_content_list);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RecyclePrivatePhotoAdapter(this, list);
        // The position indexes list directly, so list must match what the adapter shows.
        adapter.setOnItemClickListener((a, view, position) -> confirmDelete(list.get(position)));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        // Runs on the first load and on every pull-to-refresh. The refresh spinner is stopped on
        // success and on error alike.
        Api.getPrivatePhoto(uId, uToken, toUid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                sw_refresh.setRefreshing(false);
                JsonRequestGetPrivateImg bean = (JsonRequestGetPrivateImg)
                        JsonRequestGetPrivateImg.getJsonObj(s, JsonRequestGetPrivateImg.class);
                // Only code 1 replaces the grid, and a null list clears it to empty. Any other
                // code keeps the old photos and shows the server's message.
                if (bean.getCode() == 1) {
                    list.clear();
                    if (bean.getList() != null) {
                        list.addAll(bean.getList());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToastMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                sw_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_picture_tv) {
            // At most 9 images per pick. The chosen files come back through onActivityResult with
            // REQUEST_PICK.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(REQUEST_PICK);
        }
    }

    private void confirmDelete(PrivatePhotoModel item) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否删除该照片？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("删除", (dialog, index) -> {
                    dialog.dismiss();
                    // The photo is deleted by its id. The answer goes through onChanged, which
                    // reloads on success.
                    Api.doDelPrivatePhoto(uId, uToken, item.getId(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            onChanged(JsonRequestBase.getJsonObj(s, JsonRequestBase.class));
                        }
                    });
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code does nothing.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK) {
            return;
        }
        List<File> files = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            // Each picked item becomes a File from its reported path; for example, picking 3
            // photos uploads 3 files in one request.
            files.add(new File(media.getPath()));
        }
        // If nothing was picked, no loading dialog is shown and no request is sent.
        if (files.isEmpty()) {
            return;
        }
        showLoadingDialog("上传中...");
        Api.doUploadPrivatePhoto(uId, uToken, files, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The loading dialog is closed whether the request succeeds or fails.
                hideLoadingDialog();
                onChanged(JsonRequestBase.getJsonObj(s, JsonRequestBase.class));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Shows the answer of a delete or an upload; on success reloads here and in PictureMyFragment.
     */
    private void onChanged(JsonRequestBase base) {
        // The server's message is shown for any code. Only code 1 reloads this grid and posts a
        // RefreshMessageEvent carrying refresh_dynamic_list on the default EventBus.
        showToastMsg(base.getMsg());
        if (base.getCode() == 1) {
            initData();
            EventBus.getDefault().post(new RefreshMessageEvent("refresh_dynamic_list"));
        }
    }
}
