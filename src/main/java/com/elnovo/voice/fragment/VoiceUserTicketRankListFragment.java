/*
 * Shows a ranking fetched for one target user in a room as a pull-to-refresh list, with the top
 * three in a header view and the rest as rows. newInstance stores the admin flag, target user,
 * room and name in the arguments. initView reads them back, shows the clear bar for admins and
 * starts the first load. Every load goes through requestMoneyData to the user consumption
 * endpoint. The clear button opens ClearRankDialog with the room data, room callback and dismiss
 * listener that the host sets beforehand.
 */
package com.elnovo.voice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.recycler.RecyclerVoiceRankingAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.json.JsonRequestVoiceRank;
import com.elnovo.voice.modle.VocieRankModel;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.dialog.ClearRankDialog;
import com.elnovo.voice.ui.dialog.RankDialogFragment;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.ui.live.view.VocieRankingHeaderView;
import com.elnovo.voice.utils.EmptFootView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <pre>
 *     desc  : 个人上票榜
 * </pre>
 */
public class VoiceUserTicketRankListFragment extends BaseFragment {

    /**
     * Holds the whole response list for the header, top three included.
     */
    private List<VocieRankModel> headerDatas = new ArrayList<>();
    /**
     * Shared with the adapter built in initSet, so each load clears and refills it in place.
     */
    private List<VocieRankModel> bodyDatas = new ArrayList<>();
    private SwipeRefreshLayout rankingFresh;
    private RecyclerView rankingRecycler;
    private RecyclerVoiceRankingAdapter recyclerRankingAdapter;
    private String to_user_id;
    private String roomId;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    private VocieRankingHeaderView headView;
    private View footView;
    /**
     * Starts true and is overwritten from the arguments, so a fragment created without arguments
     * shows the clear bar.
     */
    private boolean isManager = true;
    /**
     * roomData, roomCallBack and rankDialogDismiss are only handed on to ClearRankDialog; if their
     * setters were not called, null is passed.
     */
    private VoiceRoomData roomData;
    private RoomCallBack roomCallBack;
    private RankDialogFragment.RankDialogDismiss rankDialogDismiss;


    /**
     * Arguments survive recreation by the system, unlike the values given through the plain
     * setters below.
     */
    public static VoiceUserTicketRankListFragment newInstance(boolean isAdmin ,String to_user_id ,String roomId ,String name){
        VoiceUserTicketRankListFragment f = new VoiceUserTicketRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isManager" ,isAdmin);
        bundle.putString("to_user_id" , to_user_id);
        bundle.putString("roomId" , roomId);
        bundle.putString("name" , name);
        f.setArguments(bundle);
        return f;
    }

    public void setRoomData(VoiceRoomData roomData){
        this.roomData = roomData;
    }

    public void setRoomCallBack(RoomCallBack roomCallBack){
        this.roomCallBack = roomCallBack;
    }

    public void setOnDismiss(RankDialogFragment.RankDialogDismiss rankDialogDismiss){
        this.rankDialogDismiss = rankDialogDismiss;
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup section_content) {
        return inflater.inflate(R.layout.fragment_voice_room_ticket_ranking_list, section_content, false);
    }

    @Override
    protected void initView(View view) {
        rankingFresh = view.findViewById(R.id.ranking_fresh);
        rankingRecycler = view.findViewById(R.id.ranking_recyclerview);
        headView = new VocieRankingHeaderView(getContext());
        Bundle bundle = getArguments();
        if (bundle != null){
            // Within a bundle the flag defaults to false, so a bundle lacking isManager hides the
            // bar.
            isManager = bundle.getBoolean("isManager" ,false);
            to_user_id = bundle.getString("to_user_id" );
            roomId = bundle.getString("roomId" );
        }
        if (isManager){
            bottom.setVisibility(View.VISIBLE);
        }else {
            bottom.setVisibility(View.GONE);
        }
        // Starts the first load as soon as the views exist; fetchData and onRefresh repeat the
        // same request.
        requestMoneyData(roomId ,to_user_id);
    }

    @Override
    public void fetchData() {
        requestMoneyData(roomId ,to_user_id);
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initDate(View view) {

    }

    /**
     * Rebuilds the adapter on each setup after clearing the header and footer from any previous
     * one. It reads the headView created in initView.
     */
    @Override
    protected void initSet(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rankingRecycler.setHasFixedSize(true);
        rankingRecycler.setLayoutManager(linearLayoutManager);
        rankingFresh.setOnRefreshListener(this);
        if (recyclerRankingAdapter != null) {
            recyclerRankingAdapter.removeAllHeaderView();
            recyclerRankingAdapter.removeAllFooterView();
        }
        footView = new EmptFootView(getContext());
        recyclerRankingAdapter = new RecyclerVoiceRankingAdapter(bodyDatas, getContext(),false ,false);
        recyclerRankingAdapter.addHeaderView(headView);
        recyclerRankingAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Opens the profile of the bodyDatas entry at the clicked position.
            Common.jumpUserPage(getContext() ,bodyDatas.get(position).getId());
        });
        addFoot();
        rankingRecycler.setAdapter(recyclerRankingAdapter);
    }

    @OnClick(R.id.bt_clear_this_ticket)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.bt_clear_this_ticket:
                ClearRankDialog clearRankDialog = new ClearRankDialog(getContext());
                // Passes the target user and the host-set room data, callback and dismiss listener
                // to the dialog.
                clearRankDialog.show(to_user_id ,roomData ,roomCallBack ,rankDialogDismiss);
                break;
        }
    }

    @Override
    public void onRefresh() {
        requestMoneyData(roomId ,to_user_id);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    private void refreshAdapter() {
        addFoot();
        recyclerRankingAdapter.notifyDataSetChanged();
        LogUtils.i("设置添加适配器");
    }

    /**
     * Keeps at most one footer and shows the empty view only when no rows remain after the top
     * three.
     */
    private void addFoot() {
        recyclerRankingAdapter.removeAllFooterView();
        if (bodyDatas.size() == 0) {
            recyclerRankingAdapter.addFooterView(footView);
        }
    }


    /**
     * Always calls one endpoint with the room id and target user id. Unlike the room list, it
     * neither posts a countdown nor fills a user bar.
     */
    private void requestMoneyData(String id ,String toUserId) {
        // 用户
        Api.getUserConsumptionListData(uId, uToken, id, toUserId, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return VoiceUserTicketRankListFragment.this.getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestVoiceRank json = JsonRequestVoiceRank.getJsonObj(s);
                if (json.getCode() == 1) {
                    final List<VocieRankModel> list = json.getList();
                    headerDatas.clear();
                    bodyDatas.clear();
                    headerDatas.addAll(list);
                    // The header is always drawn with setMl(false) here.
                    headView.setMl(false);
                    headView.setData(headerDatas);
                    // Six entries give bodyDatas the last three. Three or fewer leave it empty and
                    // show the empty footer.
                    if (list.size() >= 4) {
                        // Removing in descending order keeps the indices valid while entries
                        // shift.
                        list.remove(2);
                        list.remove(1);
                        list.remove(0);
                        bodyDatas.addAll(list);
                    }
                    refreshAdapter();
                } else {
                    ToastUtils.showShort(json.getMsg());
                }
                // Runs for both outcomes, so the spinner stops after every answer.
                rankingFresh.setRefreshing(false);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a failed request the lists keep their previous contents.
                ToastUtils.showShort(e.getMessage());
                rankingFresh.setRefreshing(false);
            }
        });
    }
}
