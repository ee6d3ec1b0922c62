/*
 * Lists red envelope history page by page with load-more, and shows a total coin figure from each
 * response. initDate sends the first request with page 1; onLoadMoreRequested advances the page
 * counter and requests again. The response callback resets the shared list on page 1, appends rows
 * on later pages, and steps the counter back when a later page fails.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.GrabRedEnvelopeHistoryAdaper;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.json.GrabEnvelopeHistoryData;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GrabRedEnvelopeHistoryFragment extends BaseFragment {
    @BindView(R.id.grab_red_envelope_history_rv)
    RecyclerView grabEnvelopeRv;
    @BindView(R.id.grab_red_envelope_all_money_tv)
    TextView grabAllMoneyTv;
    @BindView(R.id.grab_red_envelope_all_num_tv)
    TextView grabAllNumTv;

    /**
     * One-based page index shared between onLoadMoreRequested and the callbacks; with no refresh
     * here, it only goes back down through the failure rollback.
     */
    private int page = 1;

    /**
     * Passed to the adapter at construction and changed in place, so the adapter and the fragment
     * share the same rows.
     */
    List<GrabEnvelopeHistoryData.DataBean> giftWallList = new ArrayList<>();
    private GrabRedEnvelopeHistoryAdaper grabRedEnvelopeHistoryAdaper;

    @Override
    protected int getRes() {
        return R.layout.grab_red_envelope_history_fragment;
    }

    @Override
    protected void initView(View view) {
        grabRedEnvelopeHistoryAdaper = new GrabRedEnvelopeHistoryAdaper(getContext(), giftWallList);
        grabEnvelopeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        grabEnvelopeRv.setAdapter(grabRedEnvelopeHistoryAdaper);
        grabRedEnvelopeHistoryAdaper.setOnLoadMoreListener(this, grabEnvelopeRv);
        grabRedEnvelopeHistoryAdaper.disableLoadMoreIfNotFullPage();
        grabRedEnvelopeHistoryAdaper.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initDate(View view) {
        getRedEnvelopeData();
    }

    private void getRedEnvelopeData() {
        Api.grabEnvelopeHistoryList(page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                GrabEnvelopeHistoryData grabEnvelopeHistoryData = new Gson().fromJson(s, GrabEnvelopeHistoryData.class);
                if (grabEnvelopeHistoryData.getCode() == 1) {
                    List<GrabEnvelopeHistoryData.DataBean> giftWalleData = grabEnvelopeHistoryData.getData();
                    // Every successful page overwrites the total, so the figure shown is whatever
                    // the latest response reports.
                    grabAllMoneyTv.setText("总金额: " + grabEnvelopeHistoryData.getCoin_count() + "钻");
                    if (page == 1) {
                        giftWallList.clear();
                    }
                    // An empty response ends load-more; otherwise only the current load finishes,
                    // and the next request waits for onLoadMoreRequested.
                    if (giftWalleData.size() == 0) {
                        grabRedEnvelopeHistoryAdaper.loadMoreEnd();
                    } else {
                        grabRedEnvelopeHistoryAdaper.loadMoreComplete();
                    }
                    giftWallList.addAll(giftWalleData);
                    // For page 1, the cleared and refilled list goes back through setNewData;
                    // later pages only need a redraw.
                    if (page == 1) {
                        grabRedEnvelopeHistoryAdaper.setNewData(giftWallList);
                    } else {
                        grabRedEnvelopeHistoryAdaper.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(grabEnvelopeHistoryData.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // If page 2 fails, page goes back to 1 and load-more shows its failed state, so a
                // retry asks for page 2 again; a failed first page leaves the counter as it is.
                if (page > 1) {
                    page--;
                    grabRedEnvelopeHistoryAdaper.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The check uses the number of rows loaded so far; a false result ends load-more without
        // sending a request.
        if (Utils.isHasNextPage(giftWallList.size())) {
            // Page is incremented before the request and is rolled back if it fails.
            page++;
            getRedEnvelopeData();
        } else {
            grabRedEnvelopeHistoryAdaper.loadMoreEnd();
        }
    }
}
