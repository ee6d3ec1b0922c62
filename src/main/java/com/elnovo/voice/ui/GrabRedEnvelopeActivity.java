/*
 * Lists red envelopes for a room in a paged, pull-to-refresh list, and lets the user open a
 * sender's profile or act on an envelope. The roomId extra goes with every list request. The
 * isInRoom extra decides what an envelope tap does. Inside the room, an unclaimed envelope (status
 * 0) opens a grab dialog and any other status opens the detail screen. Outside the room, the tap
 * calls Common.checkPassWord with the envelope's voice_id. onResume, onRefresh and
 * onLoadMoreRequested share one page counter and all lead to getRedEnvelopeData.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.RedEnvelopeAdaper;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.dialog.GrabRedEnvelopeDialog;
import com.elnovo.voice.json.RedEnvelopeListBean;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GrabRedEnvelopeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * One-based page number. It is reset to 1 by onResume and onRefresh, raised by load-more and
     * lowered after a failed later page.
     */
    private int page = 1;
    /**
     * Read from the isInRoom extra with a default of false. It picks between grabbing in place and
     * going through Common.checkPassWord.
     */
    private boolean isInRoom;
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;
    @BindView(R.id.grab_red_envelope_rv)
    RecyclerView redEnvelopeRv;
    private RedEnvelopeAdaper redEnvelopeAdaper;
    private QMUITopBar qmuiTopBarLayout;
    /**
     * Holds RedEnvelopeListBean rows for the adapter. Click positions index straight into this
     * list.
     */
    List<RedEnvelopeListBean.DataBean> giftWallList = new ArrayList<>();
    /**
     * initView replaces this empty default with the roomId extra, which is null if the extra is
     * absent.
     */
    private String roomId = "";

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_grab_red_envelope_layout;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initTopBar();
        roomId = getIntent().getStringExtra("roomId");
        isInRoom = getIntent().getBooleanExtra("isInRoom", false);
        redEnvelopeAdaper = new RedEnvelopeAdaper(getNowContext(), giftWallList);
        redEnvelopeRv.setLayoutManager(new LinearLayoutManager(this));
        redEnvelopeRv.setAdapter(redEnvelopeAdaper);
        mSwRefresh.setOnRefreshListener(this);
        redEnvelopeAdaper.setOnLoadMoreListener(this, redEnvelopeRv);
        redEnvelopeAdaper.disableLoadMoreIfNotFullPage();
        // The empty layout shows whenever a load leaves the list with no rows.
        redEnvelopeAdaper.setEmptyView(R.layout.layout_empty);
        redEnvelopeAdaper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.red_envelope_head_civ:
                        CuckooHomePageActivity.start(getNowContext(), giftWallList.get(position).getUser_id());
                        break;
                    case R.id.red_envelope_small_iv:
                        if (isInRoom){
                            toGrabRedBag(position);
                        }else {
                            // The voice_id is turned into a string by concatenation with "" and
                            // sent with an empty second argument.
                            Common.checkPassWord(getNowContext(),""+giftWallList.get(position).getVoice_id(),"");
                        }

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Routes an envelope tap by its status. Status 0 opens the grab dialog for that row. Any other
     * status opens GrabRedEnvelopeDetailActivity with the envelope id under the redbagId key.
     */
    private void toGrabRedBag(int position) {
        RedEnvelopeListBean.DataBean dataBean = giftWallList.get(position);
        int status = dataBean.getStatus();
        if (status == 0) {
            GrabRedEnvelopeDialog grabRedEnvelopeDialog = new GrabRedEnvelopeDialog(getNowContext(), giftWallList.get(position), position);
            grabRedEnvelopeDialog.show();
            grabRedEnvelopeDialog.setClickGrabListener(new GrabRedEnvelopeDialog.ClickGrabListener() {
                @Override
                public void onClickGrabListener(int position) {
                    // The dialog returns the position it was created with. Status is set to 3
                    // locally and only that row redraws, without fetching the list again.
                    giftWallList.get(position).setStatus(3);
                    redEnvelopeAdaper.notifyItemChanged(position);
                }
            });
        } else {
            Intent intent = new Intent(getNowContext(), GrabRedEnvelopeDetailActivity.class);
            intent.putExtra("redbagId", dataBean.getId());
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * The list reloads on every resume, not just once in initData, so statuses changed on the
     * detail screen show on return. The reload starts again from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getRedEnvelopeData();
    }

    /**
     * Fetches the current page for roomId. With code 1, page 1 replaces the rows through
     * setNewData and later pages append and redraw. An empty page ends load-more, and a non-empty
     * one re-arms it. Other codes show the server's msg as a toast.
     */
    private void getRedEnvelopeData() {
        Api.getRedEnvelopeListData(page, roomId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RedEnvelopeListBean envelopeListBean = new Gson().fromJson(s, RedEnvelopeListBean.class);
                if (1 == envelopeListBean.getCode()) {
                    List<RedEnvelopeListBean.DataBean> giftWallInfoBeanList = envelopeListBean.getData();
                    if (null != mSwRefresh) {
                        mSwRefresh.setRefreshing(false);
                    }
                    // Because onResume always restarts at page 1, this clear stops rows from
                    // piling up each time the user comes back from the detail screen.
                    if (page == 1) {
                        giftWallList.clear();
                    }
                    if (giftWallInfoBeanList.size() == 0) {
                        redEnvelopeAdaper.loadMoreEnd();
                    } else {
                        redEnvelopeAdaper.loadMoreComplete();
                    }
                    giftWallList.addAll(giftWallInfoBeanList);
                    if (page == 1) {
                        redEnvelopeAdaper.setNewData(giftWallList);
                    } else {
                        redEnvelopeAdaper.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(envelopeListBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (null != mSwRefresh) {
                    mSwRefresh.setRefreshing(false);
                }
                // If page 2 fails, page goes back to 1, so the next load-more asks for 2 again. A
                // failed page-1 load, including the one from onResume, only stops the spinner.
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

    private void initTopBar() {

        qmuiTopBarLayout = findViewById(R.id.qmui_top_bar);
        qmuiTopBarLayout.addLeftImageButton(R.drawable.icon_back_black, R.id.all_backbtn).setOnClickListener(this);
        // Only a back button is added, so onClick handles just the all_backbtn id.
        qmuiTopBarLayout.setTitle("抢红包");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRedEnvelopeData();

    }

    @Override
    public void onLoadMoreRequested() {
        // If Utils.isHasNextPage finds from the loaded row count that no further page can exist,
        // load-more ends without a request and page stays unchanged.
        if (Utils.isHasNextPage(giftWallList.size())) {
            page++;
            getRedEnvelopeData();
        } else {
            redEnvelopeAdaper.loadMoreEnd();
        }
    }
}
