/*
 * Shows a list of hot rooms. One response from Api.getHotVoiceList is split in two: its first two
 * rooms fill a header with a left card and a right card, and the remaining rooms fill a
 * three-column grid below the header. initView builds the header, wires the clicks and
 * pull-to-refresh, and attaches the adapter to bottomRoomList. initDate starts the first fetch,
 * and onRefresh repeats it. Each successful response refills topRoomList and bottomRoomList, and
 * the click handlers read those lists, so a tap maps to whatever the last response held.
 */
package com.elnovo.voice.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.HomeHotRoomAdaper;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.modle.VoiceListBean;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.utils.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HallHotFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * HallHotFragment_ViewBinding sets this field and sets it back to null on unbind, which is why
     * the callbacks check it before use.
     */
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;
    private HomeHotRoomAdaper bottomHotRoomAdaper;
    /**
     * Holds at most the first two rooms of the latest response; index 0 feeds the left card and
     * index 1 feeds the right card.
     */
    List<VoiceListBean.DataBean> topRoomList = new ArrayList<>();
    /**
     * This list backs bottomHotRoomAdaper. It is cleared and refilled in place and never
     * reassigned, so the adapter always sees the same list object.
     */
    List<VoiceListBean.DataBean> bottomRoomList = new ArrayList<>();
    @BindView(R.id.hall_hot_bottom_room_rv)
    RecyclerView bottomRoomRv;
    private ImageView leftImgIv;
    private TextView leftTitleTv;
    private TextView leftNumTv;
    private TextView leftTypeTv;
    private ImageView rightImgIv;
    private TextView rightTitleTv;
    private TextView rightNumTv;
    private TextView rightTypeTv;
    private RelativeLayout rightRoomLl;
    private RelativeLayout leftRoomLl;
    private LinearLayout parentRoomLl;
    @Override
    protected void initView(View view) {
        // Inflated without a parent because it is handed to the adapter as a header instead of
        // being attached directly.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hall_hot_head_fragment, null);
        leftImgIv = headView.findViewById(R.id.left_img);
        leftTitleTv = headView.findViewById(R.id.left_title);
        leftNumTv = headView.findViewById(R.id.left_user_num);
        leftTypeTv = headView.findViewById(R.id.left_type);

        rightImgIv = headView.findViewById(R.id.right_img);
        rightTitleTv = headView.findViewById(R.id.right_title);
        rightNumTv = headView.findViewById(R.id.right_user_num);
        rightTypeTv = headView.findViewById(R.id.right_type);

        rightRoomLl = headView.findViewById(R.id.right_room_ll);
        leftRoomLl = headView.findViewById(R.id.left_room_ll);
        parentRoomLl = headView.findViewById(R.id.top_room_parent_ll);

        rightRoomLl.setOnClickListener(this);
        leftRoomLl.setOnClickListener(this);
        mSwRefresh.setOnRefreshListener(this);

        // Three columns per row for every room after the first two.
        bottomRoomRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        bottomHotRoomAdaper = new HomeHotRoomAdaper(getContext(), bottomRoomList);
        // The header sits above the grid items and scrolls with them.
        bottomHotRoomAdaper.addHeaderView(headView);
        bottomRoomRv.setAdapter(bottomHotRoomAdaper);

        bottomHotRoomAdaper.setOnItemClickListener(this);
    }

    @Override
    protected void initDate(View view) {
        getHotData();
    }

    private void getHotData() {
        Api.getHotVoiceList(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Stops the refresh spinner on failure as well as on success. The null check
                // covers a response that arrives after the views were unbound.
                if (mSwRefresh != null)
                mSwRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (mSwRefresh != null)
                mSwRefresh.setRefreshing(false);

                VoiceListBean bean = new Gson().fromJson(s, VoiceListBean.class);
                // Any code other than 1 shows the server message and leaves both lists and all
                // views as they were.
                if (bean.getCode()==1) {

                } else {
                    showToastMsg(getContext(), bean.getMsg());
                    return;
                }
                VoiceListBean voiceListBean = new Gson().fromJson(s, VoiceListBean.class);
                if (voiceListBean.getCode() != 1) {
                    ToastUtils.showShort(voiceListBean.getMsg());
                    return;
                }
                // Rooms are split by position. With 5 rooms, indices 0 and 1 go to topRoomList and
                // indices 2 to 4 go to the grid. With 1 room, the grid ends up empty.
                List<VoiceListBean.DataBean> dataBeans = voiceListBean.getData();
                topRoomList.clear();
                bottomRoomList.clear();

                for (int i = 0; i < dataBeans.size(); i++) {
                    if (i < 2) {
                        topRoomList.add(dataBeans.get(i));
                    } else {
                        bottomRoomList.add(dataBeans.get(i));
                    }
                }
                // setTopData only writes the card contents; the visibility below is decided from
                // the same list size.
                setTopData();
                bottomHotRoomAdaper.notifyDataSetChanged();

                // Two top rooms show both cards, one top room shows only the left card, and zero
                // top rooms hide the whole header row.
                if (topRoomList.size() > 1) {
                    leftRoomLl.setVisibility(View.VISIBLE);
                    rightRoomLl.setVisibility(View.VISIBLE);
                    parentRoomLl.setVisibility(View.VISIBLE);
                } else {
                    if (topRoomList.size() > 0) {
                        leftRoomLl.setVisibility(View.VISIBLE);
                        rightRoomLl.setVisibility(View.GONE);
                        parentRoomLl.setVisibility(View.VISIBLE);
                    } else {
                        leftRoomLl.setVisibility(View.GONE);
                        rightRoomLl.setVisibility(View.GONE);
                        parentRoomLl.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hall_hot_fragment, container, false);
    }

    /**
     * Fills the left card from index 0 and the right card from index 1. A card with no matching
     * entry keeps its previous content, and onSuccess hides it. An empty title falls back to a
     * fixed placeholder text, and heat is shown as a number string.
     */
    public void setTopData() {
        for (int i = 0; i < topRoomList.size(); i++) {
            VoiceListBean.DataBean dataBean = topRoomList.get(i);
            if (i == 0) {
                GlideUtils.loadRoundToView(dataBean.getAvatar(), leftImgIv, 5);
                leftTitleTv.setText(TextUtils.isEmpty(dataBean.getTitle()) ? "暂无标题" : dataBean.getTitle());
                leftNumTv.setText(dataBean.getHeat() + "");
                leftTypeTv.setText(dataBean.getUser_nickname());
            } else if (i == 1) {
                GlideUtils.loadRoundToView(dataBean.getAvatar(), rightImgIv, 5);
                rightTitleTv.setText(TextUtils.isEmpty(dataBean.getTitle()) ? "暂无标题" : dataBean.getTitle());
                rightNumTv.setText(dataBean.getHeat() + "");
                rightTypeTv.setText(dataBean.getUser_nickname());
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getHotData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.left_room_ll:
                // The size checks make a tap before the first load, or a tap on a hidden card, do
                // nothing instead of indexing past the end of the list.
                if (topRoomList.size() > 0) {
                    VoiceListBean.DataBean dataBean = topRoomList.get(0);
                    // Passes the room id as a string with an empty second argument, the same call
                    // the grid items use.
                    Common.checkPassWord(getContext(),dataBean.getId()+"","");

                }
                break;
            case R.id.right_room_ll:
                if (topRoomList.size() > 1) {
                    VoiceListBean.DataBean dataBean = topRoomList.get(1);
                    Common.checkPassWord(getContext(),dataBean.getId()+"","");
                }
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the room in bottomRoomList at the position the adapter reports, then opens it
        // with the same Common.checkPassWord call the top cards use.
        VoiceListBean.DataBean bottomRoom = bottomRoomList.get(position);
        Common.checkPassWord(getContext(),bottomRoom.getId()+"","");
    }
}
