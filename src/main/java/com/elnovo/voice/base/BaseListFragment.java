/*
 * Handles paging and refresh state for a list fragment: page holds the page last requested, and
 * each request path sets it before calling requestGetData. onLoadDataResult and onLoadDataError
 * then settle the spinner and the load-more footer. Each answer is put into dataList and the
 * adapter is told to redraw, so the adapter from getBaseQuickAdapter should be built on dataList.
 */
package com.elnovo.voice.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnovo.voice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: pull to refresh loads page 1 again, reaching the end loads the next page.
 * Subclasses make the adapter and the layout manager, request a page in requestGetData, and hand
 * the answer to onLoadDataResult (or report onLoadDataError).
 */
public abstract class BaseListFragment<T> extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Must be non-null by the time initView runs, since that is where they are first used.
     */
    protected RecyclerView mRvContentList;
    protected SwipeRefreshLayout mSwRefresh;

    /**
     * Page 1 replaces its contents and later pages are appended to it.
     */
    protected List<T> dataList = new ArrayList<>();
    /**
     * The page the next answer belongs to; it starts at 1.
     */
    protected int page = 1;
    protected BaseQuickAdapter baseQuickAdapter;

    @Override
    protected int getRes() {
        return R.layout.fragment_base_list;
    }

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    protected abstract RecyclerView.LayoutManager getLayoutManage();

    protected abstract void requestGetData(boolean isRefresh);

    /** Whether an empty list shows the empty view. */
    public boolean isSetEmptyLayout() {
        return true;
    }

    @Override
    protected void initView(View view) {
        mRvContentList.setLayoutManager(getLayoutManage());
        baseQuickAdapter = getBaseQuickAdapter();
        baseQuickAdapter.setOnItemClickListener(this);
        // Passing the list lets the adapter request the next page when the user scrolls to the
        // end.
        baseQuickAdapter.setOnLoadMoreListener(this, mRvContentList);
        if (isSetEmptyLayout()) {
            // Inflated against the list, but not attached to it, so the adapter can place it.
            baseQuickAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_empty, mRvContentList, false));
        }
        mRvContentList.setAdapter(baseQuickAdapter);
        mSwRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initDate(View view) {
    }

    /** Loads the first page each time the list comes into sight. */
    @Override
    public void fetchData() {
        // Each return to view starts over at page 1, without the refresh spinner's flag.
        page = 1;
        requestGetData(false);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Same as fetchData except that isRefresh is true, so the subclass can tell a pull apart.
        requestGetData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the answer arrives with page already at its number.
        page++;
        requestGetData(false);
    }

    /** Shows a page: page 1 replaces the list, a later page adds to it; an empty page is the end. */
    protected void onLoadDataResult(List<T> list) {
        mSwRefresh.setRefreshing(false);
        // Clearing only on page 1 keeps earlier pages when more is loaded.
        if (page == 1) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        baseQuickAdapter.notifyDataSetChanged();
        // Both null and empty mean there are no more pages: the footer stops asking, and page 1
        // with no data shows the empty view.
        if (list == null || list.isEmpty()) {
            baseQuickAdapter.loadMoreEnd();
        } else {
            baseQuickAdapter.loadMoreComplete();
        }
    }

    protected void onLoadDataError() {
        mSwRefresh.setRefreshing(false);
        // A failed later page steps back, so the next scroll asks for it again: failing on page 3
        // leaves page at 2, and the retry asks for 3.
        if (page > 1) {
            page--;
        }
        baseQuickAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
