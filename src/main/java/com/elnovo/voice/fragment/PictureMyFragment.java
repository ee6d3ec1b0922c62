/*
 * Shows one user's private photos in a three-column grid, under a header with an add-picture
 * control that only the owner of the album sees. initView reads headView, so getBaseQuickAdapter
 * must have built the header before initView runs. requestGetData fetches the whole list in one
 * call and passes it to onLoadDataResult, or stops the refresh spinner and shows the server
 * message. A refresh event re-runs that fetch, and tapping the header control opens the picture
 * manager for the same user.
 */
package com.elnovo.voice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.recycler.RecyclePrivatePhotoAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.event.RefreshMessageEvent;
import com.elnovo.voice.json.JsonRequestGetPrivateImg;
import com.elnovo.voice.modle.PrivatePhotoModel;
import com.elnovo.voice.ui.PictureMangerActivity;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PictureMyFragment extends BaseListFragment<PrivatePhotoModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private RecyclePrivatePhotoAdapter recyclePrivatePhotoAdapter;
    private View headView;
    private String toUserId;

    public PictureMyFragment() {

    }
    public final static String TO_USER_ID = "TO_USER_ID";
    /**
     * Stores the viewed user's id in the arguments bundle, where initView reads it back; a
     * fragment made with the empty constructor has no such bundle.
     */
    public static PictureMyFragment  getInstance(String  toUserId){
        PictureMyFragment fragment = new PictureMyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TO_USER_ID,toUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new GridLayoutManager(getContext(), 3);
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        toUserId =getArguments().getString(TO_USER_ID);
        // The photos come whole, in one answer: there is no next page to load.
        baseQuickAdapter.setEnableLoadMore(false);
        // The control shows only when the signed-in id equals the viewed id; a null toUserId
        // compares unequal, so the control stays hidden.
        headView.findViewById(R.id.add_picture_tv).setVisibility(uId.equals(toUserId)?View.VISIBLE:View.GONE);
    }
    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    public boolean isSetEmptyLayout() {
        return false;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The header is built here with no parent, and its click is routed to this fragment's
        // onClick.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.add_picture_head_layout, null);
        headView.findViewById(R.id.add_picture_tv).setOnClickListener(this);
        recyclePrivatePhotoAdapter = new RecyclePrivatePhotoAdapter(getContext(), dataList);
        recyclePrivatePhotoAdapter.addHeaderView(headView);
        return recyclePrivatePhotoAdapter;
    }

    @Override
    protected void requestGetData(boolean isCache) {

        Api.getPrivatePhoto(uId, uToken,toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                JsonRequestGetPrivateImg jsonRequestGetPrivateImg = (JsonRequestGetPrivateImg)
                        JsonRequestGetPrivateImg.getJsonObj(s, JsonRequestGetPrivateImg.class);
                // The code arrives as a string and goes through StringUtils.toInt; only the value
                // 1 counts as success.
                if (StringUtils.toInt(jsonRequestGetPrivateImg.getCode()) == 1) {

                    onLoadDataResult(jsonRequestGetPrivateImg.getList());
                } else {
                    // On this path the list is left as it was and no result is handed on, so the
                    // spinner is stopped here.
                    mSwRefresh.setRefreshing(false);
                    ToastUtils.showLong(jsonRequestGetPrivateImg.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mSwRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected boolean isRegEvent() {
        // Returning true asks the base class to register this fragment for events, so onEvent can
        // receive them.
        return true;
    }

    /**
     * Only the message "refresh_dynamic_list" triggers a reload; page goes back to 1 and the fetch
     * runs with isCache false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMessageEvent event) {
        if (event.getMessage().equals("refresh_dynamic_list")) {
            page = 1;
            requestGetData(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.add_picture_tv:
                Intent intent = new Intent(getContext(), PictureMangerActivity.class);
                // The manager screen gets the viewed user's id under the key "toUid".
                intent.putExtra("toUid",toUserId);
                getActivity().startActivity(intent);
                break;
        }
    }


}
