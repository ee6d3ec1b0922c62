/*
 * Shows a paged list of users from getMoshiinData, filtered by a sex choice picked in a popup. The
 * page number and sex filter are fields shared by initData, the refresh and load-more callbacks
 * and the popup listener. Each of these sets page, and sex where needed, then calls initData to
 * fetch that page. A reply for page 1 replaces the list, a later page is appended, and the
 * adapter's load-more state follows the reply's size. On error, a later page's increment is undone
 * so the next load-more retries the same page.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooMoshinAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestMoshinBean;
import com.elnovo.voice.modle.PopWindowItemBean;
import com.elnovo.voice.widget.MoshinPopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 寻找萌新
 */
public class FindMoshinActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.moshin_swipe_fresh)
    SwipeRefreshLayout rankingFresh;
    @BindView(R.id.moshin_recyclerview)
    RecyclerView rankingRecycler;
    @BindView(R.id.self_my_right_tv)
    TextView rightBtn;
    @BindView(R.id.self_my_title_tv)
    TextView titleTv;
    private CuckooMoshinAdapter cuckooMoshinAdapter;
    /**
     * 1-based page index sent to the server; onLoadMoreRequested increments it before requesting,
     * while onRefresh and a filter change reset it to 1.
     */
    private int page = 1;
    /**
     * Holds the selected popup index as a string, so "0", "1" or "2" for the three entries built
     * in initView.
     */
    private String sex = "0";
    /**
     * Backing list shared with the adapter; it is cleared and appended in place, so the adapter
     * sees the changes after notifyDataSetChanged.
     */
    List<JsonRequestMoshinBean.MoshinBean.ListBean> moshinList = new ArrayList<>();
    private List<PopWindowItemBean> sexList;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_find_moshin;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Entry order matters because an entry's position is the value sent as sex; entry 0 is
        // selected by default, matching sex "0".
        sexList = new ArrayList<>();
        sexList.add(new PopWindowItemBean("性别不限", true));
        sexList.add(new PopWindowItemBean("男生", false));
        sexList.add(new PopWindowItemBean("女生", false));
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("性别不限");
        titleTv.setText("寻找萌新");
        rankingFresh.setOnRefreshListener(this);
        rankingRecycler.setLayoutManager(new LinearLayoutManager(this));
        cuckooMoshinAdapter = new CuckooMoshinAdapter(FindMoshinActivity.this, moshinList);
        rankingRecycler.setAdapter(cuckooMoshinAdapter);
        cuckooMoshinAdapter.setOnLoadMoreListener(this, rankingRecycler);
        // Keeps load-more from firing before the first page fills the screen.
        cuckooMoshinAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    protected void initData() {
        Api.getMoshiinData(uId, uToken, sex + "", page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("getMoshiinData", s);
                    // The refresh spinner stops for any successful reply, before parsing.
                    rankingFresh.setRefreshing(false);
                    JsonRequestMoshinBean moshinData = JsonRequestMoshinBean.getJsonObj(s);
                    if (moshinData.getCode() == 1) {
                        JsonRequestMoshinBean.MoshinBean moshinBean = moshinData.getData();
                        // Clearing on page 1 drops rows from a previous filter or refresh;
                        // load-more is switched back on here because a short page turns it off
                        // below.
                        if (page == 1) {
                            moshinList.clear();
                            cuckooMoshinAdapter.setEnableLoadMore(true);
                        }

                        // A page of 20 or fewer items is taken as the last one, so load-more is
                        // switched off. Loading page 1 switches it back on.
                        if (moshinBean.getList().size() <= 20) {
                            cuckooMoshinAdapter.loadMoreEnd();
                            cuckooMoshinAdapter.setEnableLoadMore(false);
                        } else {
                            cuckooMoshinAdapter.loadMoreComplete();
                        }

                        if (cuckooMoshinAdapter == null) {
                            cuckooMoshinAdapter = new CuckooMoshinAdapter(FindMoshinActivity.this, moshinList);
                            rankingRecycler.setAdapter(cuckooMoshinAdapter);
                        } else {
                            // Rows are appended after the clear above, so page 1 ends up holding
                            // only the fresh rows.
                            moshinList.addAll(moshinBean.getList());
                            cuckooMoshinAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception igone) {

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                rankingFresh.setRefreshing(false);
                // Only later pages roll back: load-more moves page from 2 to 3, the request fails,
                // page returns to 2 and the adapter shows its load-more failure state, so the next
                // request asks for page 3 again.
                if (page > 1) {
                    page--;
                    cuckooMoshinAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    @OnClick({R.id.self_my_right_tv, R.id.self_my_back_iv})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.self_my_back_iv:
                finish();
                break;
            case R.id.self_my_right_tv:
                MoshinPopWindow moshinPopWindow = new MoshinPopWindow(this, sexList);
                moshinPopWindow.showPopupWindow(rightBtn);
                moshinPopWindow.setSexSelectListener(i -> {
                    // Marks only entry i as selected; sexList is reused, so the popup shows the
                    // current choice the next time it opens.
                    for (int j = 0; j < sexList.size(); j++) {
                        if (i == j) {
                            sexList.get(j).setSelect(true);
                        } else {
                            sexList.get(j).setSelect(false);
                        }
                    }
                    // Choosing the third entry, for example, sets sex to "2" and the button text
                    // to that entry's title.
                    sex = i + "";
                    rightBtn.setText(sexList.get(i).getTitle());
                    // 切换筛选条件后从第一页重新加载
                    page = 1;
                    initData();
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        initData();
    }
}
