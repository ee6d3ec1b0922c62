/*
 * Shows a ranking screen whose data source is picked by the type argument: "0" selects the weekly
 * ranking endpoints and any other value the contribution endpoints. A header above the main list
 * holds a four-column grid of last-week entries, a four-column grid of gift categories and three
 * avatars for the current top three. On load it fetches last week's data (which also sets both
 * endpoint paths), then the category list, then the current ranking for gift id 0. Tapping a
 * category marks it selected and refetches the current ranking for that gift. Each successful
 * response clears the backing list, refills it and notifies its adapter.
 */
package com.elnovo.voice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.LastRankWeekAdapter;
import com.elnovo.voice.adapter.RankWeekAdapter;
import com.elnovo.voice.adapter.RankWeekClassAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestLastWeekRankList;
import com.elnovo.voice.json.JsonRequestWeekRankClassList;
import com.elnovo.voice.json.JsonRequestWeekRankList;
import com.elnovo.voice.modle.LastWeekRankModel;
import com.elnovo.voice.modle.WeekRankClassModel;
import com.elnovo.voice.modle.WeekRankModel;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类型 "0" 为周榜，其他为贡献榜
 */

public class RankListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Argument key under which getInstance stores the type and initView reads it back.
     */
    public static final String TYPE = "TO_USER_ID";


    @Override
    protected int getRes() {
        return R.layout.now_week_rank_layout;
    }

    /**
     * Puts type into the fragment's arguments; "0" later leads getLastWeekData to the weekly
     * paths, and any other value to the contribution paths.
     */
    public static RankListFragment getInstance(String type) {
        RankListFragment myFragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * Read from the arguments in initView and only ever compared with "0" when the endpoint paths
     * are chosen.
     */
    private String type;
    /**
     * Set from a tapped category and reset to 0 when the category list loads.
     */
    private int giftId = 0; // 当前礼物id 不传默认为0

    RecyclerView nowWeekRankRv; // 本周排行/副播排行
    private RankWeekAdapter rankWeekAdapter;

    private List<LastWeekRankModel.UserListBean> lastWeekList = new ArrayList<>();// 上周排行/副播排行
    RecyclerView lastWeekRankRv;
    private LastRankWeekAdapter lastRankWeekAdapter;

    //周榜分类
    RecyclerView WeekRankClassRv;
    private RankWeekClassAdapter rankWeekClassAdapter;
    private List<WeekRankClassModel.DataBean> classList = new ArrayList<>();



    private List<WeekRankModel> nowWeekList = new ArrayList<>();// 本周排行/副播排行
    /**
     * Holds up to three entries cut from the head of the latest ranking response; it is rebuilt on
     * every successful response and read by setNowWeekTopData.
     */
    private List<WeekRankModel> nowWeekTopList; // 本周排行前三

    private CircleImageView firstCiv;
    private CircleImageView secondCiv;
    private CircleImageView thirdCiv;
    /**
     * Both paths are assigned only in getLastWeekData, so that method has to run before
     * getWeekRankData reads now_url.
     */
    private String last_url; // 上周周榜
    private String now_url; // 本周周榜


    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDate(View view) {

        // The order matters because getLastWeekData assigns now_url, which getWeekRankData(0)
        // reads. Id 0 matches the first category that getWeekRankClass inserts.
        getLastWeekData();
        getWeekRankClass();
        getWeekRankData(0);

    }

    @Override
    protected void initView(View view) {
        // A missing or non-"0" value sends getLastWeekData to the contribution paths.
        type = getArguments().getString(TYPE);

        nowWeekRankRv = view.findViewById(R.id.now_week_rank_rv);

        nowWeekRankRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankWeekAdapter = new RankWeekAdapter(getActivity(), nowWeekList);
        // The header is inflated without a parent and added to the adapter, so the two grids and
        // the avatars scroll with the list. initHeadView looks up its views inside it, so it is
        // called only after this line.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_week_rank_head, null);
        rankWeekAdapter.addHeaderView(headView);

        initHeadView();

        nowWeekRankRv.setAdapter(rankWeekAdapter);

    }


    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Override
    protected void initDisplayData(View v) {


    }

    //加载头部
    private View headView;

    private void initHeadView() {
        lastWeekRankRv = headView.findViewById(R.id.last_week_rank_rv);
        // Four entries per row; the category grid below uses the same span.
        lastWeekRankRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        lastRankWeekAdapter = new LastRankWeekAdapter(getActivity(), lastWeekList);
        lastWeekRankRv.setAdapter(lastRankWeekAdapter);


        WeekRankClassRv = headView.findViewById(R.id.gift_week_class_rv);
        WeekRankClassRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rankWeekClassAdapter = new RankWeekClassAdapter(getActivity(), classList);
        WeekRankClassRv.setAdapter(rankWeekClassAdapter);

        firstCiv = headView.findViewById(R.id.rk_icon_1);
        secondCiv = headView.findViewById(R.id.rk_icon_2);
        thirdCiv = headView.findViewById(R.id.rk_icon_3);
        // The listener is attached to rankWeekClassAdapter, so it is registered only after that
        // adapter is created above.
        setOnItemClickListener();
    }


    StringCallback stringCallback = new StringCallback() {
        @Override
        public void onSuccess(String s, Call call, Response response) {

        }

        @Override
        public void onError(Call call, Response response, Exception e) {

        }
    };

    /**
     * 获取周榜排行
     */
    private void getWeekRankData(int giftId) {
        // Only code 1 changes the screen; any other code, or an error, leaves the previous list
        // and avatars as they were.
        Api.getNowRenkWeekData(now_url,giftId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestWeekRankList jsonRequestWeekRankList = (JsonRequestWeekRankList) JsonRequestBase.getJsonObj(s, JsonRequestWeekRankList.class);
                int code = StringUtils.toInt(jsonRequestWeekRankList.getCode());
                if (code == 1) {

                    List<WeekRankModel> now_RankyList = jsonRequestWeekRankList.getList();
                    nowWeekTopList = new ArrayList<>();

                    // 前三名单独取出，用于头部头像显示
                    Iterator<WeekRankModel> nowiterator = now_RankyList.iterator();
                    // Moves the first three entries into nowWeekTopList and removes them from the
                    // response list; later passes add nothing. For example, five entries give
                    // three avatars and a list of two, while two entries give two avatars and an
                    // empty list.
                    while (nowiterator.hasNext()) {
                        WeekRankModel next = nowiterator.next();
                        if (nowWeekTopList.size() < 3) {
                            nowWeekTopList.add(next);
                            nowiterator.remove();
                        }
                    }
                    // The list is cleared and refilled in place because rankWeekAdapter was built
                    // around this same list instance.
                    nowWeekList.clear();
                    nowWeekList.addAll(now_RankyList);
                    rankWeekAdapter.notifyDataSetChanged();

                    setNowWeekTopData();

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 获取周榜分类
     */
    private void getWeekRankClass() {
        Api.getRenkWeekClassData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestWeekRankClassList jsonRequestWeekRankClassList = (JsonRequestWeekRankClassList) JsonRequestBase.getJsonObj(s, JsonRequestWeekRankClassList.class);
                int code = StringUtils.toInt(jsonRequestWeekRankClassList.getCode());
                if (code == 1) {
                    List<WeekRankClassModel.DataBean> getData = (jsonRequestWeekRankClassList.getList().getData());
                    // A made-up first category with gift id 0 is put before the server's entries,
                    // so a tap on it requests the ranking with no gift filter.
                    WeekRankClassModel.DataBean dataBean = new WeekRankClassModel.DataBean(0, "本周总榜", "", true);
                    classList.clear();
                    classList.add(dataBean);
                    classList.addAll(getData);
                    rankWeekClassAdapter.notifyDataSetChanged();
                    // Brings the field back in line with that first category; the ranking itself
                    // is not refetched here.
                    giftId = 0;
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    /**
     * 获取上周排行
     */

    private void getLastWeekData() {

        // Calling equals on the literal keeps a null type from throwing and sends it to the
        // contribution branch.
        if ("0".equals(type)) {
            last_url = "/rank_api/get_last_week";
            now_url = "/rank_api/get_week_user_list";
        } else {
            last_url = "/rank_api/get_last_contribution";
            now_url = "/rank_api/get_contribution_list";
        }

        try {
            Api.getLastRenkWeekData(last_url, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestLastWeekRankList jsonRequestLastWeekRankList = (JsonRequestLastWeekRankList) JsonRequestBase.getJsonObj(s, JsonRequestLastWeekRankList.class);
                    int code = StringUtils.toInt(jsonRequestLastWeekRankList.getCode());
                    if (code == 1) {
                        LastWeekRankModel list = jsonRequestLastWeekRankList.getList();
                        List<LastWeekRankModel.GiftListBean> gift_list = list.getGift_list();
                        List<LastWeekRankModel.UserListBean> user_list = list.getUser_list();

                        // The first user entry becomes the overall last-week slot; an empty
                        // user_list has no such slot.
                        if (!user_list.isEmpty()) {
                            // The first user entry takes gift id 0 and an empty image, unlike the
                            // entries below that copy gift data.
                            user_list.get(0).setImg("");
                            user_list.get(0).setGift_name("上周总榜");
                            user_list.get(0).setGift_id(0);
                        }

                        // Entry i (i > 0) copies the image, name and id of gift i - 1, so
                        // gift_list needs at least user_list.size() - 1 entries. For example,
                        // three users and two gifts give users 1 and 2 the data of gifts 0 and 1.
                        for (int i = 0; i < user_list.size(); i++) {
                            if (i > 0) {
                                user_list.get(i).setImg(gift_list.get(i - 1).getImg());
                                user_list.get(i).setGift_name(gift_list.get(i - 1).getGift_name());
                                user_list.get(i).setGift_id(gift_list.get(i - 1).getGift_id());
                            }
                        }
                        lastWeekList.clear();
                        lastWeekList.addAll(user_list);
                        lastRankWeekAdapter.notifyDataSetChanged();
                    } else {
                        // Unlike the other two requests, a non-1 code here shows the server's
                        // message.
                        ToastUtils.showLong(jsonRequestLastWeekRankList.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);

                }
            });
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }


    private void setOnItemClickListener() {
        rankWeekClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped entry keeps its selection; the flag is cleared on every other
                // one.
                for (int i = 0; i < classList.size(); i++) {
                    if (i == position) {
                        classList.get(i).setSelect(true);
                    } else {
                        classList.get(i).setSelect(false);
                    }
                }
                rankWeekClassAdapter.notifyDataSetChanged();

                // The tapped entry's gift id becomes the filter for the reload, and the first,
                // made-up entry gives 0.
                giftId = classList.get(position).getGift_id();
                getWeekRankData(giftId);
            }
        });

    }


    //设置头像信息
    private void setNowWeekTopData() {
        try {
            // Missing places are passed as empty strings, so each of the three avatar views gets a
            // load call on every response.
            if (nowWeekTopList.size() == 3) {
                setTopAvatatData(nowWeekTopList.get(0).getAvatar(), nowWeekTopList.get(1).getAvatar(), nowWeekTopList.get(2).getAvatar());
            } else if (nowWeekTopList.size() == 2) {
                setTopAvatatData(nowWeekTopList.get(0).getAvatar(), nowWeekTopList.get(1).getAvatar(), "");
            } else if (nowWeekTopList.size() == 1) {
                setTopAvatatData(nowWeekTopList.get(0).getAvatar(), "", "");
            } else {
                setTopAvatatData("", "", "");
            }

        } catch (Exception ignored) {

        }
    }

    private void setTopAvatatData(String one, String two, String three) {
        // The arguments fill the views in order: one goes to first, two to second and three to
        // third.
        Utils.loadHttpImgForAvatar(getActivity(), one, firstCiv);
        Utils.loadHttpImgForAvatar(getActivity(), two, secondCiv);
        Utils.loadHttpImgForAvatar(getActivity(), three, thirdCiv);

    }

}
