/*
 * Shows one red envelope: a header with the sender, claim totals and this user's outcome, above a
 * paged list of entries with pull-to-refresh and load-more. initView reads the redbagId extra and
 * wires up the adapter, then initData sends two independent requests with that id. The list
 * request uses the shared page counter, which onRefresh resets to 1 and onLoadMoreRequested
 * advances. Its callback clears the list on page 1, appends rows on later pages, and steps the
 * counter back when a later page fails.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.RedEnvelopeDetailAdaper;
import com.elnovo.voice.adapter.RedEnvelopeDetailListBean;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.RedEnvelopeDetailBean;
import com.elnovo.voice.utils.GlideUtils;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GrabRedEnvelopeDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;
    @BindView(R.id.grab_red_envelope_rv)
    RecyclerView redEnvelopeRv;
    @BindView(R.id.envelope_user_head_civ)
    CircleImageView userHeadCiv;
    @BindView(R.id.envelope_user_nickname_tv)
    TextView userNickNameTv;

    @BindView(R.id.envelope_detail_money_tv)
    TextView envelopeDetailToptv;
    @BindView(R.id.envelope_detail_trim_tv)
    TextView envelopeDetailBottomtv;
    @BindView(R.id.envelope_detail_grab_detail_tv)
    TextView envelopeDetailGrabtv;

    /**
     * One-based page index sent with the list request; only onRefresh, onLoadMoreRequested and the
     * error rollback change it.
     */
    private int page = 1;
    private RedEnvelopeDetailAdaper redEnvelopeAdaper;
    private String redbagId;
    /**
     * Backing list handed to the adapter at construction; the callbacks change it in place and
     * then notify the adapter.
     */
    List<RedEnvelopeDetailListBean.DataBean> giftWallList = new ArrayList<>();

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_grab_red_envelope_detail_layout;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Read before either request is built; if the extra is absent this is null and both
        // requests are sent with null.
        redbagId = getIntent().getStringExtra("redbagId");
        redEnvelopeAdaper = new RedEnvelopeDetailAdaper(getNowContext(), giftWallList);
        redEnvelopeRv.setLayoutManager(new LinearLayoutManager(this));
        redEnvelopeRv.setAdapter(redEnvelopeAdaper);
        mSwRefresh.setOnRefreshListener(this);
        redEnvelopeAdaper.setOnLoadMoreListener(this, redEnvelopeRv);
        redEnvelopeAdaper.disableLoadMoreIfNotFullPage();
        redEnvelopeAdaper.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initData() {
        // The two requests run concurrently and their callbacks can arrive in either order; one
        // fills the header views and the other the list, so the order does not matter.
        getRedEnvelopeData();
        getRedEnvelopeDetail();
    }


    private void getRedEnvelopeDetail() {
        Api.toGrabEnvelopeDetail(redbagId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RedEnvelopeDetailBean redEnvelopeListBean = new Gson().fromJson(s, RedEnvelopeDetailBean.class);
                // Only code 1 updates the header; any other code shows the server message and
                // leaves the header as laid out.
                if (redEnvelopeListBean.getCode() == 1) {
                    RedEnvelopeDetailBean.DataBean data = redEnvelopeListBean.getData();
                    GlideUtils.loadHeadImgToView(data.getAvatar(), userHeadCiv);
                    userNickNameTv.setText(data.getUser_nickname() + "的红包");
                    envelopeDetailGrabtv.setText("已领取" + data.getLast_num() + "/" + data.getRedbag_num() + "个，共" + data.getLast_coin()+"/"+data.getRedbag_coin()+"钻");
                    // Status 1 hides the lower line, and INVISIBLE keeps its space; statuses 2 and
                    // 3 force the upper line visible and fill both lines; any other status leaves
                    // both lines untouched.
                    switch (data.getStatus()) {
                        case 1:
                            envelopeDetailToptv.setText("未抢到");
                            envelopeDetailBottomtv.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            envelopeDetailToptv.setVisibility(View.VISIBLE);
                            envelopeDetailToptv.setText("红包已过期（退回）");
                            envelopeDetailBottomtv.setText("过期时间" + data.getExpired_time());
                            break;
                        case 3:
                            envelopeDetailToptv.setVisibility(View.VISIBLE);
                            envelopeDetailToptv.setText("抢到"+data.getReceived_money() + "钻");
                            envelopeDetailBottomtv.setText("已存入 [我的钱包]");
                            break;
                    }
                } else {
                    ToastUtils.showShort(redEnvelopeListBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void getRedEnvelopeData() {
        Api.toGrabEnvelopeDetailList(redbagId, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RedEnvelopeDetailListBean redEnvelopeDetailListBean = new Gson().fromJson(s, RedEnvelopeDetailListBean.class);
                if (redEnvelopeDetailListBean.getCode() == 1) {
                    List<RedEnvelopeDetailListBean.DataBean> giftWalleData = redEnvelopeDetailListBean.getData();
                    // The binding's unbind nulls mSwRefresh, so a response that arrives after the
                    // screen is torn down must not touch it.
                    if (mSwRefresh != null)
                        mSwRefresh.setRefreshing(false);
                    if (page == 1) {
                        giftWallList.clear();
                    }
                    // An empty page ends load-more; a non-empty page only finishes the current
                    // load, and onLoadMoreRequested decides later whether another page exists.
                    if (giftWalleData.size() == 0) {
                        redEnvelopeAdaper.loadMoreEnd();
                    } else {
                        redEnvelopeAdaper.loadMoreComplete();
                    }
                    giftWallList.addAll(giftWalleData);
                    // Page 1 passes the same cleared and refilled list back through setNewData;
                    // later pages only need a redraw of the appended rows.
                    if (page == 1) {
                        redEnvelopeAdaper.setNewData(giftWallList);
                    } else {
                        redEnvelopeAdaper.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(redEnvelopeDetailListBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mSwRefresh != null)
                    mSwRefresh.setRefreshing(false);
                // Only later pages roll back: if page 3 fails, page returns to 2, so the next
                // load-more asks for page 3 again. A failed page 1 only stops the spinner.
                if (page > 1) {
                    page--;
                    redEnvelopeAdaper.loadMoreFail();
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

    /**
     * The view binding routes the close icon's clicks here; any other view id is ignored.
     */
    @OnClick({R.id.envelope_detail_close_iv})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.envelope_detail_close_iv) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback clear the list and replace the adapter data instead of
        // appending.
        page = 1;
        getRedEnvelopeData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The decision is based on how many rows are loaded so far, not on the last response; when
        // it is false, load-more ends without a request.
        if (Utils.isHasNextPage(giftWallList.size())) {
            // Page is advanced before the request; a failed request rolls it back.
            page++;
            getRedEnvelopeData();
        } else {
            redEnvelopeAdaper.loadMoreEnd();
        }
    }
}
