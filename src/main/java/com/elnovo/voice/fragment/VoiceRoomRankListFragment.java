/*
 * Shows a room's ranking as a pull-to-refresh list. The whole ranking feeds a header view, the
 * entries after the top three fill the list rows, and a bottom bar shows the current user's
 * avatar, name, total and rank. The caller sets charm, room id and type, and optionally the bottom
 * bar and a gift callback, through the chained setters before the view is built; these settings
 * survive recreation through the saved state. fetchData and onRefresh both run requestMoneyData.
 * Its callback refills the two lists, redraws the header, footer and bottom bar, stops the refresh
 * spinner and posts the countdown for this type on EventBus.
 */
package com.elnovo.voice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.recycler.VoiceRoomRankingAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.event.CuckooRefreshTimeEvent;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequestVoiceRank;
import com.elnovo.voice.modle.VocieRankModel;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.live.view.VocieRankingHeaderView;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.EmptFootView;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc  : 房间内榜单
 * </pre>
 */
public class VoiceRoomRankListFragment extends BaseFragment {

    /**
     * Keeps the complete response list for the header view, including the top three entries.
     */
    private List<VocieRankModel> headerDatas = new ArrayList<>();
    /**
     * The adapter is constructed over this same list object, so each response clears and refills
     * it in place rather than replacing it.
     */
    private List<VocieRankModel> bodyDatas = new ArrayList<>();
    private SwipeRefreshLayout rankingFresh;
    private RecyclerView rankingRecycler;
    private VoiceRoomRankingAdapter recyclerRankingAdapter;
    private String roomId;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.user_rank)
    TextView user_rank;
    @BindView(R.id.bt_icon)
    CircleImageView bt_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_my_ticket)
    TextView tv_my_ticket;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    /**
     * Sent with every request and carried in the countdown event posted after each successful
     * load.
     */
    private String type;
    private VocieRankingHeaderView headView;
    /**
     * Latest own-rank record from a successful response, used to fill the bottom bar.
     */
    private JsonRequestVoiceRank.UserData user;
    View footView;
    //是否是魅力 否 = 财富
    private boolean charm;
    /**
     * Read only in initSet, so setShowBottom has to be called before the view is set up to affect
     * the bottom bar.
     */
    private boolean isShow;
    /**
     * May stay null, in which case a click on the gift button does nothing.
     */
    private SendGiftCallBack callBack;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system recreates gets its settings back from the state it saved.
        if (savedInstanceState != null) {
            charm = savedInstanceState.getBoolean("charm");
            roomId = savedInstanceState.getString("roomId");
            type = savedInstanceState.getString("type");
            isShow = savedInstanceState.getBoolean("isShow");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("charm", charm);
        outState.putString("roomId", roomId);
        outState.putString("type", type);
        outState.putBoolean("isShow", isShow);
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup section_content) {
        return inflater.inflate(R.layout.fragment_voice_room_ranking_list, section_content, false);
    }

    @Override
    protected void initView(View view) {
        rankingFresh = view.findViewById(R.id.ranking_fresh);
        rankingRecycler = view.findViewById(R.id.ranking_recyclerview);
        headView = new VocieRankingHeaderView(getContext());
    }

    /**
     * Returns this so it can be chained at construction. charm also picks the endpoint in
     * requestMoneyData and is passed into the adapter built in initSet, so it must be set before
     * initSet runs.
     */
    public VoiceRoomRankListFragment setRankType(boolean charm ,String roomId, String type){
        this.charm = charm;
        this.roomId = roomId;
        this.type = type;
        return this;
    }

    @Override
    public void fetchData() {
        requestMoneyData(roomId);
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initDate(View view) {

    }

    /**
     * Builds a fresh adapter each time the view is set up, first stripping the header and footer
     * from any earlier adapter. It relies on headView having been created in initView.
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
        recyclerRankingAdapter = new VoiceRoomRankingAdapter(bodyDatas, getContext(),false ,charm);
        recyclerRankingAdapter.addHeaderView(headView);
        // Opens the profile of the bodyDatas entry at the clicked position, which is a ranked user
        // below the top three.
        recyclerRankingAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Common.jumpUserPage(getContext() ,bodyDatas.get(position).getId());
        });
        // Adds the empty-state footer if bodyDatas is empty at this point, as it is before the
        // first response arrives.
        addFoot();
        rankingRecycler.setAdapter(recyclerRankingAdapter);
        if (isShow) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the gift button; the actual work is handed to the callback set through setCallBack.
     */
    @OnClick(R.id.bt_cb)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.bt_cb:
                if (callBack != null){
                    callBack.goSendGift();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        requestMoneyData(roomId);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Must run after bodyDatas is refilled so that the footer choice matches the new row count.
     */
    private void refreshAdapter() {
        addFoot();
        recyclerRankingAdapter.notifyDataSetChanged();
        LogUtils.i("设置添加适配器");
    }

    /**
     * Removing all footers first keeps at most one empty view attached across repeated loads. The
     * footer appears only when there is no row below the top three.
     */
    private void addFoot() {
        recyclerRankingAdapter.removeAllFooterView();
        if (bodyDatas.size() == 0) {
            recyclerRankingAdapter.addFooterView(footView);
        }
    }


    /**
     * charm chooses the endpoint: the earnings list when true and the consumption list when false.
     * Both answers are parsed into JsonRequestVoiceRank and split the same way.
     */
    private void requestMoneyData(String id) {
        if (charm ){
            // 主播
            Api.getEarningsListData(uId, uToken, id , type, new JsonCallback() {
                @Override
                public Context getContextToJson() {
                    return VoiceRoomRankListFragment.this.getContext();
                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestVoiceRank json = JsonRequestVoiceRank.getJsonObj(s);
                    // Any code other than 1 leaves the old lists in place and tells why.
                    if (json.getCode() == 1) {
                        final List<VocieRankModel> list = json.getList();
                        headerDatas.clear();
                        bodyDatas.clear();
                        // The header receives the whole list before the top three are removed
                        // below, so it keeps every entry.
                        headerDatas.addAll(list);
                        headView.setMl(charm);
                        headView.setData(headerDatas);
                        // Only a list longer than three yields rows. With five entries the header
                        // gets all five and bodyDatas gets the fourth and fifth. With three or
                        // fewer, bodyDatas stays empty and the empty footer shows.
                        if (list.size() >= 4) {
                            // Removing from the highest index down keeps the lower indices valid.
                            // Removing index 0 first would shift the list and drop the wrong
                            // entries.
                            list.remove(2);
                            list.remove(1);
                            list.remove(0);
                            bodyDatas.addAll(list);
                        }
                        user = json.getUser();
                        initFootView(user);
                        refreshAdapter();
                        // Posts the server countdown, tagged with this fragment's type, on the
                        // default EventBus.
                        EventBus.getDefault().post(new CuckooRefreshTimeEvent(json.getCountdown_time(),type));
                    } else {
                        ToastUtils.showShort(json.getMsg());
                    }
                    // Ends the spinner whatever the code was, so a rejected answer does not leave
                    // it turning.
                    rankingFresh.setRefreshing(false);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // Shows the exception's message and stops the spinner; the lists keep what
                    // they already held.
                    ToastUtils.showShort(e.getMessage());
                    rankingFresh.setRefreshing(false);
                }
            });
        }else {
            // 用户
            Api.getConsumptionListData(uId, uToken, id, type, new JsonCallback() {
                @Override
                public Context getContextToJson() {
                    return VoiceRoomRankListFragment.this.getContext();
                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestVoiceRank json = JsonRequestVoiceRank.getJsonObj(s);
                    if (json.getCode() == 1) {
                        final List<VocieRankModel> list = json.getList();
                        headerDatas.clear();
                        bodyDatas.clear();
                        headerDatas.addAll(list);
                        headView.setMl(charm);
                        headView.setData(headerDatas);
                        if (list.size() >= 4) {
                            list.remove(2);
                            list.remove(1);
                            list.remove(0);
                            bodyDatas.addAll(list);
                        }
                        refreshAdapter();
                        user = json.getUser();
                        initFootView(user);
                        EventBus.getDefault().post(new CuckooRefreshTimeEvent(json.getCountdown_time(),type));
                    } else {
                        ToastUtils.showShort(json.getMsg());
                    }
                    rankingFresh.setRefreshing(false);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtils.showShort(e.getMessage());
                    rankingFresh.setRefreshing(false);
                }
            });
        }

    }

    /**
     * Fills the bottom bar from the response's user record. The amount comes from getTotal_data
     * with charm passed in and is formatted by Utils.ticketFormat.
     */
    private void initFootView(JsonRequestVoiceRank.UserData user){

        BGViewUtil.loadUserIcon(Utils.getCompleteImgUrl(user.getAvatar()), bt_icon);
        tv_name.setText(user.getUser_nickname());
        tv_my_ticket.setText(Utils.ticketFormat( user.getTotal_data(charm)));
        // A rank of 0 shows 未上榜; any other value, for example 7, shows 我的排名：7.
        if (user.getRanking() == 0){
            user_rank.setText("未上榜");
        }else {
            user_rank.setText(String.format(Locale.CHINA, "我的排名：%s", user.getRanking()));
        }
    }

    @Override
    public void onDestroyView() {
        // A list's answer still on its way would find this page's views unbound.
        OkGo.getInstance().cancelTag(charm ? "getEarningsListData" : "getConsumptionListData");
        super.onDestroyView();
    }

    /**
     * Changes only the room id, which the next request then uses.
     */
    public VoiceRoomRankListFragment setRoomId(String stringExtra) {
        this.roomId = stringExtra;
        return this;
    }

    /**
     * Implemented by the host and called when the bottom bar's gift button is pressed.
     */
    public interface SendGiftCallBack{
        void goSendGift();
    }

    /**
     * Returns the plain Fragment type, so chaining after it cannot reach this class's other
     * setters without a cast.
     */
    public Fragment setCallBack(SendGiftCallBack callBack){
        this.callBack = callBack;
        return this;
    }

    /**
     * Chained setter for the bottom bar's visibility, which is read once in initSet.
     */
    public VoiceRoomRankListFragment setShowBottom(boolean isShow) {
        this.isShow = isShow;
        return this;
    }
}
