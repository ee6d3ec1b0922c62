/*
 * Shows the hot live-room list in a two-column grid, paged by the base list fragment's page
 * counter. fetchData resets to page 1 and requests. On code 1, the reply's data is parsed again
 * into LiveRoomBean and its room list goes to onLoadDataResult. Any other code, or a network
 * error, goes to onLoadDataError. Tapping a cell opens that room through UIHelp.
 */
package com.elnovo.voice.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.adapter.recycler.LiveOnlineAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequest;
import com.elnovo.voice.json.live.LiveRoomBean;
import com.elnovo.voice.utils.UIHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.Call;
import okhttp3.Response;

public class LiveHotFragment extends BaseListFragment<LiveRoomBean.DataBean> implements BaseQuickAdapter.OnItemClickListener {


    @Override
    protected void initDisplayData(View container) {

    }

    @Override
    protected void initSet(View container) {

    }


    @Override
    public void fetchData() {
        page = 1;
        requestGetData(false);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new LiveOnlineAdapter(getActivity(), dataList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected void requestGetData(boolean manual) {
        // Only the page number is sent, with no user or location parameters.
        Api.getLiveHotLists(page, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getContext();
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                JsonRequest jsonObj = JsonRequest.getJsonObj(data);
                if (jsonObj.getCode() == 1) {
                    // getData() is turned back into a string and parsed as LiveRoomBean, whose own
                    // data list holds the rooms.
                    LiveRoomBean liveRoomBean = LiveRoomBean.objectFromData(jsonObj.getData().toString());
                    onLoadDataResult(liveRoomBean.getData());
                } else {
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
        // The position indexes dataList, which the adapter was also built on, so the tapped cell
        // and the opened room match.
        UIHelp.startLiveActivity(getContext(), dataList.get(position));
    }
}
