/*
 * Shows a two-column grid of live rooms loaded page by page from the server, and lets the user
 * open a room or start their own broadcast. The inherited page counter and dataList are shared by
 * the whole class. fetchData resets page to 1 before requesting. The adapter is built over
 * dataList, and the server's answer is handed back to the base class through onLoadDataResult or
 * onLoadDataError. Item clicks read the same dataList by position, so rows and entries stay
 * aligned.
 */
package com.elnovo.voice.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.recycler.LiveOnlineAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequest;
import com.elnovo.voice.json.live.LiveRoomBean;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.LiveReadyActivity;
import com.elnovo.voice.utils.UIHelp;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.Call;
import okhttp3.Response;

public class LiveOnlineFragment extends BaseListFragment<LiveRoomBean.DataBean> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Filled in by LiveOnlineFragment_ViewBinding from the inflated fragment_tab_live layout.
     */
    @BindView(R.id.rv_content_list)
    RecyclerView mRvContentList;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout mSwRefresh;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_tab_live, container, false);
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    public void fetchData() {
        // Loads the first page without a progress dialog.
        page = 1;
        requestGetData(false);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter wraps the inherited dataList, the same list that onItemClick indexes into.
        return new LiveOnlineAdapter(getActivity(), dataList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        // Span count 2 lays the room cards out two per row.
        return new GridLayoutManager(getContext(), 2);
    }

    @OnClick({R.id.tv_start_live})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start_live) {
            // Opening is blocked only when the server config sets live_open_auth to 1 and the
            // saved user is not verified. Any other flag value, for example 0, lets every user
            // reach the preparation screen.
            if (ConfigModel.getInitData().getLive_open_auth() == 1 && !SaveData.getInstance().isUserAuthStatus()) {
                // The toast tells the user they need to pass verification before they can
                // broadcast.
                ToastUtils.showLong("暂时没有直播权限，需要认证通过后才能开播");
            } else {
                LiveReadyActivity.startLiveReadyAcitivty(getActivity());
            }
        }
    }


    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void requestGetData(boolean showDialog) {
        // Requests whatever page number the inherited page field holds, which is 1 when the call
        // comes from fetchData.
        Api.getLiveLists(page, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getContext();
            }

            @Override
            public void onSuccess(String responseObj, Call call, Response response) {
                JsonRequest request = JsonRequest.getJsonObj(responseObj);
                // A code of 1 marks success. The payload's data part is turned back into a string
                // and parsed into LiveRoomBean, and its inner list goes to the base class.
                if (request.getCode() == 1) {
                    LiveRoomBean liveRoomBean = LiveRoomBean.objectFromData(request.getData().toString());
                    onLoadDataResult(liveRoomBean.getData());
                } else {
                    // Any other code ends the load as a failure and shows the server's own
                    // message.
                    onLoadDataError();
                    showToastMsg(getContext(), request.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The parent's error handling runs first, then the list is told the load failed so
                // it can end its loading state.
                super.onError(call, response, e);
                onLoadDataError();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position maps directly onto dataList because the adapter was built over that list.
        UIHelp.startLiveActivity(getContext(), dataList.get(position));
    }
}
