/*
 * Shows a user's profile details and the gifts that user has received. getInstance stores the
 * target id in the arguments; initDate reads it and calls requestGetInfo, which fetches city,
 * height, weight, constellation and signature and also starts the gift request with sort key "1".
 * initView finds the views, builds the five-column gift grid and the three sort options. Picking
 * an option in the AccompanyListPopWindow marks it selected, updates the sort label and reloads
 * the gifts with that option's key. Tapping the gift title opens the full gift cabinet, and
 * tapping a gift opens its detail dialog.
 */
package com.elnovo.voice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.recycler.RecycleUserHomeGiftAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.dialog.AccompanyListPopWindow;
import com.elnovo.voice.dialog.GiftDetailDialog;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestDoGetUserPageInfo;
import com.elnovo.voice.json.JsonRequestNewGiftTarget;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.GiftBean;
import com.elnovo.voice.modle.StringsBean;
import com.elnovo.voice.ui.CuckooGiftCabinetGiftListActivity;
import com.elnovo.voice.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人信息-个性签名
 */
public class CuckooHomePageUserInfoFragment extends BaseFragment implements AccompanyListPopWindow.SelectItemListener {
    public static final String TO_USER_ID = "TO_USER_ID";

    //对方id
    private String toUserId;
    /**
     * Found in initView; the network callbacks write into them, so they must be set before any
     * response arrives.
     */
    private TextView tv_city, tv_height, tv_weight, tv_constellation, tv_sign, giftPairTv;
    private RecyclerView listBarGiftList;
    /**
     * The same list object is given to the adapter, so clearing and refilling it and then calling
     * notifyDataSetChanged redraws the grid.
     */
    private ArrayList<GiftBean> giftList = new ArrayList<>();
    private RecycleUserHomeGiftAdapter recycleUserHomeGiftAdapter;
    private AccompanyListPopWindow accompanyListPopWindow;
    private TextView giftTitleTv;
    /**
     * Sort options for the gift list: each key is sent to the server as the gift type, and the
     * select flag marks the current choice in the popup.
     */
    private List<StringsBean> sortList = new ArrayList<>();

    public static CuckooHomePageUserInfoFragment getInstance(String toUserId) {
        CuckooHomePageUserInfoFragment cuckooHomePageUserInfoFragment = new CuckooHomePageUserInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TO_USER_ID, toUserId);
        cuckooHomePageUserInfoFragment.setArguments(bundle);
        return cuckooHomePageUserInfoFragment;
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDate(View view) {
        // Must be read before requestGetInfo, which sends this id in both requests.
        toUserId = getArguments().getString(TO_USER_ID);
        requestGetInfo();
    }


    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.view_home_page_user_info_top, null);
    }

    @Override
    protected void initView(View view) {
        tv_height = view.findViewById(R.id.tv_height);
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_constellation = view.findViewById(R.id.tv_constellation);
        tv_city = view.findViewById(R.id.tv_city);

        tv_sign = view.findViewById(R.id.tv_sign);
        listBarGiftList = view.findViewById(R.id.list_bar_gift_list);
        giftPairTv = view.findViewById(R.id.list_bar_gift_pair_tv);
        giftTitleTv = view.findViewById(R.id.list_bar_gift_text);

        // Five gifts per row.
        listBarGiftList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recycleUserHomeGiftAdapter = new RecycleUserHomeGiftAdapter(getContext(), giftList);

        listBarGiftList.setAdapter(recycleUserHomeGiftAdapter);
        // Cleared first so a repeated initView does not add the three options twice.
        sortList.clear();
        // Option "1" starts selected, matching the key "1" that requestGetInfo uses for the first
        // gift load.
        sortList.add(new StringsBean("1", "默认排序", true));
        sortList.add(new StringsBean("2", "礼物价值排序", false));
        sortList.add(new StringsBean("3", "收到件数排序", false));
        view.findViewById(R.id.list_bar_gift_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CuckooGiftCabinetGiftListActivity.class);
                // The cabinet screen gets the user id under the same extra key used for this
                // fragment's arguments.
                intent.putExtra(TO_USER_ID, toUserId);
                startActivity(intent);
            }
        });

        recycleUserHomeGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes giftList, the list that backs the adapter.
                GiftDetailDialog giftDetailDialog = new GiftDetailDialog(getActivity(), giftList.get(position));
                giftDetailDialog.show();
            }
        });

    }

    @Override
    public void onDismissListener() {

    }

    @Override
    @OnClick({R.id.list_bar_gift_pair_tv})
    public void onClick(android.view.View v) {
        // The base handling runs first, then this fragment checks for its own sort button.
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.list_bar_gift_pair_tv) {
            // A new popup is built on each tap and filled with sortList, whose select flags keep
            // the last choice.
            accompanyListPopWindow = new AccompanyListPopWindow(getContext());
            accompanyListPopWindow.showAsDropDown(giftPairTv);
            accompanyListPopWindow.setData(sortList);
            accompanyListPopWindow.setSelectItemListener(this);
        }
    }

    /**
     * 获取详细资料
     */
    private void requestGetInfo() {
        Api.doRequestGetUserPageInfo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), 1, toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestDoGetUserPageInfo dataInfo = (JsonRequestDoGetUserPageInfo) JsonRequestBase.getJsonObj(s, JsonRequestDoGetUserPageInfo.class);
                if (StringUtils.toInt(dataInfo.getCode()) == 1) {
                    // The profile texts, the signature included, are set only when auth_info is
                    // present; otherwise the views keep their previous text.
                    if (dataInfo.getAuth_info() != null) {
                        tv_city.setText(dataInfo.getAuth_info().getCity());
                        tv_height.setText(dataInfo.getAuth_info().getHeight());
                        tv_weight.setText(dataInfo.getAuth_info().getWeight());
                        tv_constellation.setText(dataInfo.getAuth_info().getConstellation());
                        tv_sign.setText(dataInfo.getSignature());
                    }
                } else {
                    showToastMsg(getContext(), dataInfo.getMsg());
                }
            }
        });
        // The gift request starts right away, alongside the profile request, not after its answer.
        getUserRecGiftData("1");
    }

    //用户收到的礼物
    private void getUserRecGiftData(String type) {
        Api.getUserRecGiftData(toUserId, type, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestNewGiftTarget newGiftTarget = JsonRequestNewGiftTarget.getJsonObj(s);
                if (newGiftTarget.getCode() == 1) {
                    // A null gift list leaves the previous items in place, and the title below
                    // still counts them.
                    if (newGiftTarget.getGift_list() != null) {
                        giftList.clear();
                        giftList.addAll(newGiftTarget.getGift_list());
                        recycleUserHomeGiftAdapter.notifyDataSetChanged();
                    }
                    // The title shows how many gifts are listed, e.g. 7 items give "收到的礼物(7)".
                    giftTitleTv.setText(String.format(Locale.CHINA, "收到的礼物(%d)", giftList.size()));
                } else {
                    showToastMsg(getContext(), newGiftTarget.getMsg());
                }
            }
        });
    }

    @Override
    public void onSingerSelectItemListener(int position) {
        // Exactly one option, the chosen position, ends up selected.
        for (int i = 0; i < sortList.size(); i++) {
            if (i == position) {
                sortList.get(i).setSelect(true);
            } else {
                sortList.get(i).setSelect(false);
            }
        }
        giftPairTv.setText("" + sortList.get(position).getTitle());
        // Reloads the gifts with the chosen option's key, e.g. "2" for sorting by gift value.
        getUserRecGiftData(sortList.get(position).getKey());
    }
}
