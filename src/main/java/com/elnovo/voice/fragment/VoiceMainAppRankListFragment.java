/*
 * Shows one paged ranking list with a summary header above it, loaded from a ranking endpoint
 * picked by rankType and a period string kept in type. Callers set those values and the bottom bar
 * flag through the chained setters before the view is built, and the same three values are saved
 * and restored with the instance state. fetchData and onRefresh reset page to 1 and
 * onLoadMoreRequested advances it; all three go through requestMoneyData. Its callback replaces
 * the header data and list on page 1, appends on later pages, and drives the adapter's load-more
 * state. bodyDatas is the one list shared by the adapter and the click handler, so a clicked
 * position indexes the same rows that are shown.
 */
package com.elnovo.voice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.recycler.RecyclerVoiceRankingAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestVoiceRank;
import com.elnovo.voice.modle.VocieRankModel;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.ui.live.view.VocieRankingNewHeaderView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VoiceMainAppRankListFragment extends BaseFragment {
    private SwipeRefreshLayout rankingFresh;
    private RecyclerView rankingRecycler;
    private VocieRankingNewHeaderView headView;
    /**
     * Cleared and refilled in place rather than replaced, so the adapter and the click handler
     * keep reading the same list object.
     */
    private List<VocieRankModel> bodyDatas = new ArrayList<>();
    private RecyclerVoiceRankingAdapter recyclerRankingAdapter;
    /**
     * One-based number of the page most recently requested; the callback reads it to tell a first
     * load from an appended page.
     */
    private int page = 1;
    /**
     * Filled in by the generated Butter Knife binding; initSet shows it only when isShow is true.
     */
    @BindView(R.id.bottom)
    RelativeLayout bottom;

    /**
     * rankType "pretty" selects the earnings list, "room" the room list, and any other value, null
     * included, the consumption list; type is the period sent to the API and the header.
     */
    private boolean isShow;
    private String rankType;
    private String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system recreates gets its settings back from the state it saved.
        if (savedInstanceState != null) {
            rankType = savedInstanceState.getString("rankType");
            type = savedInstanceState.getString("type");
            isShow = savedInstanceState.getBoolean("isShow");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("rankType", rankType);
        outState.putString("type", type);
        outState.putBoolean("isShow", isShow);
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_voice_ranking_list,container,false);
    }

    @Override
    protected void initView(View view) {
        rankingFresh=view.findViewById(R.id.ranking_fresh);
        rankingRecycler=view.findViewById(R.id.ranking_recyclerview);
        RelativeLayout headLayout=view.findViewById(R.id.head_view);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // type is read here, when the view is created, so setRankType has to be called before that
        // for the header to get the right period.
        headView = new VocieRankingNewHeaderView(getContext(), type);
        headLayout.addView(headView,params);
    }

    @Override
    public void fetchData() {
        page=1;
        requestMoneyData();
    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initSet(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rankingRecycler.setHasFixedSize(true);
        rankingRecycler.setLayoutManager(layoutManager);
        rankingFresh.setOnRefreshListener(this);
        // When initSet runs again on the same instance, the old adapter's header and footer views
        // are dropped before a new adapter takes its place.
        if(recyclerRankingAdapter!=null){
            recyclerRankingAdapter.removeAllHeaderView();
            recyclerRankingAdapter.removeAllFooterView();
        }
        recyclerRankingAdapter = new RecyclerVoiceRankingAdapter(bodyDatas, getContext() ,isRoom(),isPretty());
        headView.setIsRoom(isRoom());
        // The click position indexes bodyDatas directly; room rows go to Common.checkPassWord with
        // an empty third argument, other rows open the user's home page with the row id.
        recyclerRankingAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (!isRoom()) {
                CuckooHomePageActivity.start(getContext(), bodyDatas.get(position).getId());
            } else {
                Common.checkPassWord(getContext(),bodyDatas.get(position).getId(),"");
            }

        });
        recyclerRankingAdapter.setOnLoadMoreListener(this,rankingRecycler);
        recyclerRankingAdapter.disableLoadMoreIfNotFullPage();
        rankingRecycler.setAdapter(recyclerRankingAdapter);
        if (isShow) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    public void onRefresh() {
        page=1;
        requestMoneyData();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request goes out and is reverted on failure, so a retry
        // after loadMoreFail asks for the same page.
        page++;
        requestMoneyData();
    }

    private void refreshAdapter() {
        recyclerRankingAdapter.notifyDataSetChanged();
        LogUtils.i("设置添加适配器");
    }

    private void requestMoneyData() {
         // Room takes priority over pretty: "room" gives room_ranking_lists, "pretty" gives
         // earnings_ranking_list, anything else gives consumption_ranking_list.
         String urlType=isPretty()?"/ranking_api/earnings_ranking_list":"/ranking_api/consumption_ranking_list";
         urlType=isRoom()?"/ranking_api/room_ranking_lists":urlType;
        Api.getRankListData(urlType,uId,uToken,page,type,new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return VoiceMainAppRankListFragment.this.getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestVoiceRank jsonObj = JsonRequestVoiceRank.getJsonObj(s);
                if(jsonObj.getCode()==1){
                    List<VocieRankModel> list = jsonObj.getList();
                    // Only a first page updates the header, which gets both flags again before its
                    // data so it matches the current rankType.
                    if(page==1){
                        headView.setMl(isPretty());
                        headView.setIsRoom(isRoom());
                        headView.setData(jsonObj.getInfo());
                        bodyDatas.clear();
                        if(list.size()>0){
                            bodyDatas.addAll(list);
                        }
                    }else{
                        bodyDatas.addAll(list);
                    }
                    // An empty reply on page 1 shows the empty layout; an empty reply on a later
                    // page ends loading more; any non-empty reply lets the next load-more request
                    // go ahead.
                    if(list.size()==0){
                        if(page==1){
                            recyclerRankingAdapter.setEmptyView(R.layout.layout_empty);
                        }else{
                            recyclerRankingAdapter.loadMoreEnd();
                        }
                    }else{
                        recyclerRankingAdapter.loadMoreComplete();
                    }
                    // On page 1 the same bodyDatas list is handed back to the adapter, so both
                    // still share one list.
                    if(page==1){recyclerRankingAdapter.setNewData(bodyDatas);}
                    recyclerRankingAdapter.notifyDataSetChanged();
                }else{
                    // A reply whose code is not 1 counts as a failure, handled the same way as
                    // onError.
                    if(page>1){page--;}
                    recyclerRankingAdapter.loadMoreFail();
                }
                // Runs after both success and failure branches so the pull-to-refresh spinner
                // always stops.
                rankingFresh.setRefreshing(false);
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort(e.getMessage());
                if(page>1){page--;}
                recyclerRankingAdapter.loadMoreFail();
                rankingFresh.setRefreshing(false);
            }
        });
    }

    /**
     * เป็นอันดับรายได้
     */
    private boolean isPretty(){
        // Comparing from the literal keeps a null rankType from throwing; it just gives false.
        return "pretty".equals(rankType);
    }

    /**
     * เป็นห้อง
     */
    private boolean isRoom(){
        return "room".equals(rankType);
    }


    /**
     * Returns this so it can be chained onto the constructor, as the tab host fragment does.
     */
    public VoiceMainAppRankListFragment setShowBottom(boolean isShow) {
        this.isShow = isShow;
        return this;
    }

    /**
     * Must be called before the view is created, because initView builds the header from type.
     */
    public VoiceMainAppRankListFragment setRankType(String rankType, String type) {
        this.rankType = rankType;
        this.type=type;
        return this;
    }
}
