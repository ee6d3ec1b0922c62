/*
 * Shows the mounts owned by the user whose id is passed in the fragment arguments, as a two-column
 * grid on top of BaseListFragment. getInstance stores the id and initView reads it back.
 * requestGetData asks the server for the list and gives it to onLoadDataResult on code 1;
 * otherwise, or on a network error, it stops the refresh indicator, showing the server message for
 * a non-1 code. fetchData triggers the same load.
 */
package com.elnovo.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.adapter.MountAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.json.JsonRequestMountRank;
import com.elnovo.voice.modle.HomePageMountModel;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人信息 坐骑
 */
public class CuckooHomePageMountFragment extends BaseListFragment<HomePageMountModel>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public static final String TO_USER_ID = "TO_USER_ID";
    //对方id
    private String toUserId;


    public static CuckooHomePageMountFragment getInstance(String toUserId) {
        CuckooHomePageMountFragment cuckooHomePageMountFragment = new CuckooHomePageMountFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TO_USER_ID, toUserId);
        cuckooHomePageMountFragment.setArguments(bundle);
        return cuckooHomePageMountFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // requestGetData sends this id, so a load that runs before initView would send null.
        toUserId = getArguments().getString(TO_USER_ID);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        // Two mounts per row.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new MountAdapter(getContext(), dataList);
    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    protected void initSet(View view) {

    }


    @Override
    protected void requestGetData(final boolean isRefresh) {
        Api.getMountData(toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestMountRank jsonRequestMountRank = JsonRequestMountRank.getJsonObj(s);
                if (jsonRequestMountRank.getCode() == 1) {
                    List<HomePageMountModel> mountRank = jsonRequestMountRank.getList();
                    // The server returns all mounts in one answer, handed over as a single page.
                    onLoadDataResult(mountRank);
                } else {
                    // Without this the pull-to-refresh spinner would keep turning after a rejected
                    // request.
                    mSwRefresh.setRefreshing(false);
                    ToastUtils.showLong(jsonRequestMountRank.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A network failure ends the refresh the same way as a rejected request.
                mSwRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void fetchData() {
        // Loads with isRefresh false, which requestGetData passes along without using.
        requestGetData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
