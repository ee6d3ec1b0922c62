/*
 * Lists nearby users in a two-column grid and opens a user's page on tap, relying on the fields
 * inherited from BaseListFragment (page, dataList, uId, uToken). fetchData resets page to 1 and
 * calls requestGetData, which asks Api for that page. The parsed list goes to onLoadDataResult,
 * while a failure goes through onLoadDataError. The three init hooks and onClick do nothing here.
 */
package com.elnovo.voice.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.adapter.recycler.RecycleNearbyAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.json.JsonRequestsTarget;
import com.elnovo.voice.json.jsonmodle.TargetUserData;
import com.elnovo.voice.ui.common.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooNearbyFragment extends BaseListFragment<TargetUserData> {

    @Override
    protected void initSet(View v) {

    }

    @Override
    protected void initDate(View v) {

    }

    @Override
    protected void initDisplayData(View v) {

    }

    @Override
    public void fetchData() {
        // Always loads the first page without the load-more flag.
        page = 1;
        requestGetData(false);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new RecycleNearbyAdapter(getContext(), dataList);
    }

    @Override
    protected void requestGetData(boolean isLoadMore) {
        // Sends the current inherited page together with the fixed strings "0.000000" for both
        // coordinates.
        Api.getNearbyUserList(uId, uToken, page,  "0.000000", "0.000000", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestsTarget jsonObj = JsonRequestsTarget.getJsonObj(s);
                // Only code 1 counts as success; any other code ends the load as an error and
                // shows the server's msg text as a toast.
                if (jsonObj.getCode() == 1) {
                    onLoadDataResult(jsonObj.getData());
                }else {
                    onLoadDataError();
                    showToastMsg(getContext(), jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                onLoadDataError();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataList directly, so the adapter must display dataList in the same
        // order for the right user id to be opened.
        Common.jumpUserPage(getContext(), dataList.get(position).getId());
    }

    @Override
    public void onClick(View v) {

    }
}
