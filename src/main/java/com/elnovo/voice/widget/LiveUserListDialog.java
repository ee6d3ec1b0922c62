/*
 * A full-width dialog anchored to the bottom of the screen that lists the users of the live room
 * given by lid, with pull-to-refresh and paged loading. The page field drives every request:
 * refresh resets it to 1, load-more increments it when another page is expected, and a network
 * failure steps it back. Results for page 1 replace the shared list, while later pages are
 * appended to it. Taps on a row or on the close button are forwarded to the listener supplied in
 * the constructor.
 */
package com.elnovo.voice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.recycler.LiveUserListAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequest;
import com.elnovo.voice.json.live.LiveUserList;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LiveUserListDialog extends Dialog implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private Context context;

    private RecyclerView recyclerView;
    private TextView rlshutdown;
    private BaseQuickAdapter liveUserListAdapter;
    private LiveUserListDialogListener listener;
    private String lid;
    SwipeRefreshLayout mSwRefresh;
    /**
     * One-based number of the page most recently requested.
     */
    private int page=1;

    /**
     * The same list instance is handed to the adapter, so the rows shown and the positions used in
     * onItemClick always refer to this list.
     */
    private List<LiveUserList.DataBean> listBeans = new ArrayList<>();

    public LiveUserListDialog(Context context, String lid, LiveUserListDialogListener l) {
        super(context, R.style.SignDialogStyle);
        this.context = context;
        this.lid = lid;
        this.listener = l;

    }

    /**
     * The content view must be set before initView looks up its children, and the first page is
     * requested only after the adapter and listeners exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_user_list);

        initView();
        initClick();
        initLayoutParams();

        initData();
    }

    private void initView() {
        rlshutdown = findViewById(R.id.user_list_shut_down);
        mSwRefresh = findViewById(R.id.user_list_swipe);
        recyclerView = findViewById(R.id.user_list_recyclerview);
        liveUserListAdapter = new LiveUserListAdapter(context, listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(liveUserListAdapter);
        mSwRefresh.setOnRefreshListener(this);
        liveUserListAdapter.setOnItemClickListener(this);
        liveUserListAdapter.setOnLoadMoreListener(this, recyclerView);
        // This stops the load-more footer from firing while the loaded rows do not yet fill the
        // screen.
        liveUserListAdapter.disableLoadMoreIfNotFullPage();
    }


    private void initClick() {
        rlshutdown.setOnClickListener(this);
    }


    private void initData() {
        getUserList();
    }

    //获取列表
    private void getUserList() {
        Api.getLiveUserList(lid, page, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return LiveUserListDialog.this.getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("lygetUserList", s);
                JsonRequest jsonRequest=JsonRequest.getJsonObj(s);
                if (jsonRequest.getCode() == 1){
                    // Only the data part of the response is parsed into the user list.
                    LiveUserList obj = LiveUserList.objectFromData(jsonRequest.getData().toString());
                    onLoadDataResult(obj.getData());
                }else{
                   onLoadDataError();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network error stops the refresh spinner, fails load-more and restores the page.
                super.onError(call, response, e);
                mSwRefresh.setRefreshing(false);
                liveUserListAdapter.loadMoreFail();
                // Stepping the page back lets the next load-more ask for the same page again. For
                // example, if the request for page 3 fails, page returns to 2 and the next scroll
                // requests 3 again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showLong(e.getMessage());
            }
        });


    }
//数据刷新
    private void onLoadDataResult(List<LiveUserList.DataBean> list) {
        mSwRefresh.setRefreshing(false);
        // A refresh clears the old rows before the new ones are added, so page 1 never duplicates
        // earlier data.
        if (page == 1) {
            listBeans.clear();
        }
        // An empty page marks the end of the list; any rows mark this load as finished, so the
        // footer can trigger the next one.
        if (list.size() == 0) {
            liveUserListAdapter.loadMoreEnd();
        } else {
            liveUserListAdapter.loadMoreComplete();
        }
        listBeans.addAll(list);
        if (page == 1) {
            // setNewData receives the same list the adapter already holds, which resets its load
            // state for a fresh first page.
            liveUserListAdapter.setNewData(listBeans);
        } else {
            liveUserListAdapter.notifyDataSetChanged();
        }
    }

    //异常处理
    private void onLoadDataError() {
        // Unlike a network error, a non-success code leaves page as it was advanced, and it ends
        // paging rather than marking the load as failed.
        mSwRefresh.setRefreshing(false);
        liveUserListAdapter.notifyDataSetChanged();
        liveUserListAdapter.loadMoreEnd();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position indexes listBeans directly, because the adapter displays that same
        // list.
        listener.adaptClick(position, listBeans.get(position).getUid());

    }

    @Override
    public void onRefresh() {
        page = 1;
        getUserList();

    }

    @Override
    public void onLoadMoreRequested() {
        // Whether another page exists is decided from the number of rows loaded so far; if not,
        // the footer shows the end state and page stays unchanged.
        if (Utils.isHasNextPage(listBeans.size())){
            page++;
            getUserList();
        }else {
            liveUserListAdapter.loadMoreEnd();
        }

    }



    //设置宽度并置于底部
    private void initLayoutParams() {
        // The window attributes are changed after setContentView, and the window is widened to the
        // full screen width and pinned to the bottom.
        WindowManager.LayoutParams ll = getWindow().getAttributes();
        ll.width = WindowManager.LayoutParams.MATCH_PARENT;
        ll.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(ll);
    }



    @Override
    public void onClick(View v) {
        // Only the close button registers this handler, so every click that reaches the listener
        // here comes from that button.
        listener.onClick(v);
    }

    public interface LiveUserListDialogListener {
        void onClick(View v);

        void adaptClick(int position, String uId);
    }

}
