/*
 * Pages through a room's PK records, with pull-to-refresh and load-more sharing one page counter
 * and one request method. Refresh resets the counter to 1 and re-enables load-more; load-more
 * advances the counter only when the list suggests another page exists. Every response stops the
 * refresh spinner. Page 1 replaces the list, later pages append, an empty page ends load-more, and
 * a failure steps the counter back so the same page is asked for again.
 */
package com.elnovo.voice.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnovo.voice.R;
import com.elnovo.voice.adapter.PkHistoryAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.modle.PkHistoryBean;
import com.elnovo.voice.utils.Utils;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The past PKs of the voice room in "roomId", page by page: pulling reloads page 1 and scrolling
 * to the end asks for the next page.
 */
public class LiveRoomPkHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Shared with the adapter; onLoadMoreRequested judges from this list's size whether another
     * page exists.
     */
    private final List<PkHistoryBean.DataBean> list = new ArrayList<>();
    private PkHistoryAdapter adapter;
    private SwipeRefreshLayout swRefresh;
    private String roomId;
    /**
     * The page that the next or running request asks for; it starts at 1, so initData loads the
     * first page.
     */
    private int page = 1;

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
        roomId = getIntent().getStringExtra("roomId");
        getTopBar().setTitle("PK记录");
        swRefresh = findViewById(R.id.sw_refresh);
        swRefresh.setOnRefreshListener(this);
        RecyclerView rv = findViewById(R.id.rv_content_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PkHistoryAdapter(this, list);
        rv.setAdapter(adapter);
        // Attached to this RecyclerView, so the adapter calls onLoadMoreRequested when the end is
        // reached.
        adapter.setOnLoadMoreListener(this, rv);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        requestPkHistory();
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    /** Loads the current page; page 1 replaces the list, later pages are appended. */
    private void requestPkHistory() {
        Api.getPkHistoryData(page, roomId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Stopped first, so the spinner ends whatever the outcome below.
                swRefresh.setRefreshing(false);
                PkHistoryBean bean = (PkHistoryBean) JsonRequestBase.getJsonObj(s, PkHistoryBean.class);
                if (bean.getCode() == 1) {
                    List<PkHistoryBean.DataBean> data = bean.getData();
                    // Checked when the answer arrives, so a refresh that reset page to 1 clears
                    // the old rows before the new ones are added.
                    if (page == 1) {
                        list.clear();
                    }
                    if (data == null || data.isEmpty()) {
                        // An empty or missing page counts as the end: load-more stays off until a
                        // refresh turns it on again. When this happens on page 1, the list stays
                        // empty.
                        adapter.loadMoreEnd();
                    } else {
                        list.addAll(data);
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    onLoadFailed();
                    showToastMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                swRefresh.setRefreshing(false);
                onLoadFailed();
            }
        });
    }

    /** A failed page is asked for again on the next scroll to the end. */
    private void onLoadFailed() {
        // The counter never goes below 1. For example, if page 3 fails, page drops back to 2, and
        // the next scroll to the end raises it to 3 again.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Undoes an earlier loadMoreEnd, so scrolling can fetch further pages after the refresh.
        adapter.setEnableLoadMore(true);
        requestPkHistory();
    }

    @Override
    public void onLoadMoreRequested() {
        // A full last page means there may be another one.
        if (Utils.isHasNextPage(list.size())) {
            page++;
            requestPkHistory();
        } else {
            // No request is sent; load-more is ended at once.
            adapter.loadMoreEnd();
        }
    }
}
