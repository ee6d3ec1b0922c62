/*
 * Shows users from Api.getNewPeoplePageList in a two-column grid, one page per request, with
 * paging and result handling left to BaseListFragment through page, onLoadDataResult and
 * onLoadDataError. Tapping a cell opens that user's page by id.
 */
package com.elnovo.voice.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.adapter.recycler.RecyclerRecommendAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestsPeople;
import com.elnovo.voice.json.jsonmodle.TargetUserData;
import com.elnovo.voice.ui.common.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.Call;
import okhttp3.Response;

public class SameCityFragment extends BaseListFragment<TargetUserData> {

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new RecyclerRecommendAdapter(getContext(), dataList);
    }


    @Override
    public void fetchData() {
        // A fetch always restarts from page 1 and passes false as the refresh flag.
        page = 1;
        requestGetData(false);
    }

    @Override
    protected void initDisplayData(View view) {

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes dataList directly, the same list the adapter was built with.
        Common.jumpUserPage(getContext(), dataList.get(position).getId());
    }

    @Override
    protected void requestGetData(boolean isRefresh) {
        // The isRefresh flag is not used; the request depends only on uId, uToken and the current
        // page.
        Api.getNewPeoplePageList(uId, uToken, page, new JsonCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestsPeople jsonRequestsPeople = (JsonRequestsPeople) JsonRequestBase.getJsonObj(s, JsonRequestsPeople.class);
                // Code 1 hands the data to the base class; any other code reports a failed load
                // and shows the server's message.
                if (jsonRequestsPeople.getCode() == 1) {
                    onLoadDataResult(jsonRequestsPeople.getData());
                } else {
                    onLoadDataError();
                    showToastMsg(SameCityFragment.this.getContext(), jsonRequestsPeople.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Tells the base class the load failed after the inherited error handling has run.
                onLoadDataError();

            }

            @Override
            public Context getContextToJson() {
                // Supplies the fragment's context to the JsonCallback.
                return SameCityFragment.this.getContext();
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        // Two users per row.
        return new GridLayoutManager(getContext(), 2);
    }



    @Override
    protected void initDate(View view) {

    }

}
