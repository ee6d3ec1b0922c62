/*
 * Shows a paged list of the red envelopes the user has sent, together with a total amount and a
 * total count. initView wires the adapter and load-more, and initDate requests page 1.
 * onLoadMoreRequested advances page and requests again while Utils.isHasNextPage allows it. Every
 * response goes through one callback, which resets the shared list on page 1 and appends to it on
 * later pages, and on a failed load-more it steps page back.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.SendRedEnvelopeHistoryAdaper;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.json.SendEnvelopeHistoryData;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RedEnvelopeHistoryFragment extends BaseFragment {
    @BindView(R.id.send_red_envelope_history_rv)
    RecyclerView sendEnvelopeRv;

    @BindView(R.id.send_red_envelope_all_money_tv)
    TextView sendAllMoneyTv;

    @BindView(R.id.send_red_envelope_all_num_tv)
    TextView sendAllNumTv;

    private SendRedEnvelopeHistoryAdaper sendRedEnvelopeHistoryAdaper;

    /**
     * This same list object is handed to the adapter, so changes to it show once the adapter is
     * notified.
     */
    List<SendEnvelopeHistoryData.DataBean> giftWallList = new ArrayList<>();

    /**
     * The 1-based page of the latest request. It goes up before each load-more and down again if
     * that request fails.
     */
    private int page = 1;

    @Override
    protected int getRes() {
        return R.layout.red_envelope_history_fragment;
    }

    @Override
    protected void initView(View view) {
        sendRedEnvelopeHistoryAdaper = new SendRedEnvelopeHistoryAdaper(getContext(), giftWallList);
        sendEnvelopeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        sendEnvelopeRv.setAdapter(sendRedEnvelopeHistoryAdaper);
        // The fragment itself is the load-more listener; see onLoadMoreRequested.
        sendRedEnvelopeHistoryAdaper.setOnLoadMoreListener(this, sendEnvelopeRv);
        sendRedEnvelopeHistoryAdaper.disableLoadMoreIfNotFullPage();
        sendRedEnvelopeHistoryAdaper.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initDate(View view) {
        getRedEnvelopeData();
    }

    private void getRedEnvelopeData() {
        Api.sendEnvelopeHistoryList(page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A code of 1 means success. Any other code shows the server's msg as a toast and
                // leaves the list as it is.
                SendEnvelopeHistoryData sendEnvelopeHistoryData = new Gson().fromJson(s, SendEnvelopeHistoryData.class);
                if (sendEnvelopeHistoryData.getCode() == 1) {
                  List<SendEnvelopeHistoryData.DataBean> giftWalls = sendEnvelopeHistoryData.getData();
                    // The totals are overwritten by every response, not added up across pages.
                    sendAllMoneyTv.setText("总金额: " + sendEnvelopeHistoryData.getCoin_count() + "钻");
                    sendAllNumTv.setText("总红包个数: " + sendEnvelopeHistoryData.getRedbag_num() + "个");
                    if (page == 1) {
                        giftWallList.clear();
                    }
                    // An empty page ends load-more. Otherwise load-more is marked complete so the
                    // next scroll to the end can ask for more.
                    if (giftWalls.size() == 0) {
                        sendRedEnvelopeHistoryAdaper.loadMoreEnd();
                    } else {
                        sendRedEnvelopeHistoryAdaper.loadMoreComplete();
                    }
                    giftWallList.addAll(giftWalls);
                    // Page 1 gives the list to the adapter through setNewData. Later pages only
                    // notify, because the adapter already holds this list.
                    if (page == 1) {
                        sendRedEnvelopeHistoryAdaper.setNewData(giftWallList);
                    } else {
                        sendRedEnvelopeHistoryAdaper.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(sendEnvelopeHistoryData.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // For example, if page 3 fails, page goes back to 2, so the next load-more asks
                // for page 3 again. A page 1 failure changes nothing.
                if (page > 1) {
                    page--;
                    sendRedEnvelopeHistoryAdaper.loadMoreFail();
                }
            }
        });
    }
    @Override
    protected void initSet(View view) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Whether another page exists is judged only from the number of rows loaded so far. When
        // no page is left, load-more ends without a request.
        if (Utils.isHasNextPage(giftWallList.size())) {
            page++;
            getRedEnvelopeData();
        } else {
            sendRedEnvelopeHistoryAdaper.loadMoreEnd();
        }
    }

    @Override
    protected void initDisplayData(View view) {

    }
}
