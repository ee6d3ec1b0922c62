/*
 * Shows a paged list of gift records in a pull-to-refresh list, and opens the sender's or the
 * receiver's home page when an avatar is tapped. initView wires the adapter and the refresh and
 * load-more listeners to the shared giftWallList and page fields, and initData then asks for the
 * current page. A refresh sets page to 1 and a load-more raises it. Both go through
 * getGiftWallData, whose callback either replaces giftWallList or appends to it. A failed
 * load-more lowers page again, so the next attempt asks for the same page.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.GiftWallAdaper;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.GiftWallInfoBean;
import com.elnovo.voice.modle.ConfigModel;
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

public class GiftWallActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * One-based number of the page being requested. onRefresh resets it, onLoadMoreRequested
     * raises it and onError lowers it after a failed later page.
     */
    private int page = 1;
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;
    @BindView(R.id.gift_wall_rv)
    RecyclerView giftWallRv;
    private GiftWallAdaper giftWallAdaper;
    private QMUITopBar qmuiTopBarLayout;
    /**
     * Rows shown by the adapter. Item clicks use the adapter position as an index into this list,
     * so it must stay in step with what the adapter displays.
     */
    List<GiftWallInfoBean.DataBean> giftWallList=new ArrayList<>();
    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_gift_wall_layout;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        initTopBar();
        giftWallAdaper = new GiftWallAdaper(getNowContext(),giftWallList);
        giftWallRv.setLayoutManager(new LinearLayoutManager(this));
        giftWallRv.setAdapter(giftWallAdaper);
        mSwRefresh.setOnRefreshListener(this);
        giftWallAdaper.setOnLoadMoreListener(this, giftWallRv);
        // Set before any data arrives, so load-more does not fire while the first page is still
        // empty or short.
        giftWallAdaper.disableLoadMoreIfNotFullPage();
        giftWallAdaper.setEmptyView(R.layout.layout_empty);
        giftWallAdaper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.left_user_avatar_civ:
                        // The left avatar opens the profile for user_id and the right avatar the
                        // profile for to_user_id of the same row.
                        CuckooHomePageActivity.start(getNowContext(),giftWallList.get(position).getUser_id());
                        break;
                    case R.id.right_user_avatar_civ:
                        CuckooHomePageActivity.start(getNowContext(),giftWallList.get(position).getTo_user_id());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getGiftWallData();
    }


    /**
     * Requests the current page and merges the parsed JSON. Code 1 means success, and any other
     * code shows the server's msg as a toast. An empty page calls loadMoreEnd, so the adapter
     * stops asking for more. Otherwise loadMoreComplete lets it ask again.
     */
    private void getGiftWallData() {
        Api.getGiftWallData(page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                GiftWallInfoBean giftWallInfoBean = new Gson().fromJson(s, GiftWallInfoBean.class);
                if (1 == giftWallInfoBean.getCode()) {
                    List<GiftWallInfoBean.DataBean> giftWallInfoBeanList = giftWallInfoBean.getData();
                    if (null != mSwRefresh) {
                        mSwRefresh.setRefreshing(false);
                    }
                    // Clearing before addAll stops a refresh from duplicating rows. For example,
                    // after three pages have loaded, a pull-to-refresh keeps only the new page 1.
                    if (page == 1) {
                        giftWallList.clear();
                    }
                    if (giftWallInfoBeanList.size()==0){
                        giftWallAdaper.loadMoreEnd();
                    }else {
                        giftWallAdaper.loadMoreComplete();
                    }
                    giftWallList.addAll(giftWallInfoBeanList);
                    // Page 1 hands the list back with setNewData, which resets the adapter's
                    // state. Later pages only need a redraw after the append.
                    if (page==1){
                        giftWallAdaper.setNewData(giftWallList);
                    }else {
                        giftWallAdaper.notifyDataSetChanged();
                    }


                } else {
                    ToastUtils.showShort(giftWallInfoBean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (null != mSwRefresh) {
                    mSwRefresh.setRefreshing(false);
                }
                // Only a load-more failure undoes the increment. If page 3 fails, page goes back
                // to 2, so the next load-more asks for 3 again. A failure on page 1 only stops the
                // spinner.
                if (page > 1) {
                    page--;
                    giftWallAdaper.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initSet() {

    }

    private void initTopBar(){

        qmuiTopBarLayout = findViewById(R.id.qmui_top_bar);
        // Both top-bar buttons report to this activity's onClick, which tells them apart by the
        // ids passed here.
        qmuiTopBarLayout.addLeftImageButton(R.drawable.icon_back_black, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBarLayout.setTitle("礼物墙");
        qmuiTopBarLayout.addRightImageButton(R.mipmap.gift_wall_tip_icon,R.id.gift_wall_tip).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.gift_wall_tip:
                WebViewActivity.openH5Activity(getNowContext(),true,"礼物墙说明", ConfigModel.getInitData().getApp_h5().getGift_content_url());
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getGiftWallData();

    }

    @Override
    public void onLoadMoreRequested() {
        // Utils.isHasNextPage judges from the number of rows loaded so far whether another page
        // can exist. If not, load-more is closed without a request.
        if (Utils.isHasNextPage(giftWallList.size())) {
            page++;
            getGiftWallData();
        } else {
            giftWallAdaper.loadMoreEnd();
        }
    }
}
