/*
 * Provides a gift-sending panel for a voice room with three tabs: bought gifts, bag gifts and
 * friend gifts. Each tab has a paged gift grid with dot indicators, and the panel also holds a
 * recipient picker and a quantity picker, all filled by Api requests. The owner passes in gift
 * choices through the refresh*SelectStatus methods, which store the gift id and mark it in that
 * tab's pager adapter. clickSend switches on selectPosi to pick one of three send requests, taking
 * recipients from the selUsers flags over users, or from toUserId. Callers should call setBinder
 * before any send, because every send reads the room id from it, and setLid before setToUserId,
 * because that setter starts the recipient request that uses lid.
 */
package com.elnovo.voice.ui.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooGiftListPageAdapter;
import com.elnovo.voice.adapter.MyBagGiftPageAdapter;
import com.elnovo.voice.adapter.MyBestFriendPageAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.json.JsonRequest;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestDoGetWealthPage;
import com.elnovo.voice.json.JsonRequestGetGiftList;
import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.json.live.LiveSendGiftBackBean;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.GifCountBean;
import com.elnovo.voice.modle.GiftModel;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.ui.CuckooSelectFriendGiftEvent;
import com.elnovo.voice.ui.CuckooSelectGiftEvent;
import com.elnovo.voice.ui.CuckooSelectMyGiftEvent;
import com.elnovo.voice.ui.RechargeActivity;
import com.elnovo.voice.ui.WebViewActivity;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.DoubleClickUtils;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LiveSendGiftNewView extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept from init and used to create the pager adapters and indicator dots and to open the
     * recharge screen.
     */
    private Context context;
    private QMUIViewPager vpg_content;
    private QMUIViewPager vpg_content_bag;
    private QMUIViewPager vpg_content_friend;
    private LinearLayout llpoint, ll_gift, ll_bag, ll_friend, ll_point_bag,ll_point_friend;
    private View ll_charge,ll_send_gift_bag;
    /**
     * Each tab switch shows one of these three send panels and hides the other two.
     */
    private View ll_send_gift_all,ll_send_gift_friend;
    private TextView tv_diamonds, tv_count;
    private RecyclerView user_list, count_list;
    private View btn_send;
    private SendGiftViewCallback mCallback;
    private ImageView sel_icon;
    private TextView sel_tv;
    /**
     * These hold the index of the dot currently enabled in each indicator. onPageSelected disables
     * that dot before enabling the new one, so each value must stay within its indicator's child
     * count.
     */
    private int lastPosition;
    private int lastPositionBag;
    private int lastPositionFriend;
    protected QMUITipDialog tipD;
    //选择礼物
    private int selectGiftId;
    private String selectGifSvgaUrl;
    private String selectGifImg;
    private String selectGifName;
    //选择背包礼物
    private int selectMyGiftId;
    private String selectMyGifSvgaUrl;
    private String selectMyGifImg;
    private String selectMyGifName;
    //选择好友礼物
    private int selectFriendGiftId;
    private String selectFriendGifSvgaUrl;
    private String selectFriendGifImg;
    private String selectFriendGifName;

    /**
     * Count of the chosen bag gift as reported by its event; getGifCount sends it when the "-1"
     * quantity row is chosen.
     */
    private String selectMyGitNum;
    //初始状态是购买礼物
    private String selectPosi = "gift";
    /**
     * Index into count_data of the chosen quantity row. It is not reset when the count list is
     * fetched again or when the tab changes.
     */
    private int count_sel = 0;
    private String liveUid;
    private CuckooGiftListPageAdapter mAdapterGift;//礼物显示ViewpagerView
    private MyBagGiftPageAdapter myBagGiftPageAdapter;//我的背包显示ViewpagerView
    private MyBestFriendPageAdapter myBestFriendPageAdapter;//我的朋友显示ViewpagerView
    /**
     * Used only by the recipient list request, so it must be set before setToUserId or
     * clickChoiceUser fetch users.
     */
    private String lid;
    /**
     * Preset recipient. It is preselected in the picker when the fetched list contains it, and it
     * becomes the send target when the picker is hidden and nothing is selected.
     */
    private String toUserId;

    /**
     * Quantity rows from the last count-list fetch; in bag mode a trailing row with id "-1" is
     * added to stand for the whole stack.
     */
    private List<GifCountBean.DataBean> count_data;
    private BaseQuickAdapter selectToUserAdapter;
    private BaseQuickAdapter giftCountAdapter;
    private List<UserModel> users = new ArrayList<>();
    /**
     * Parallel to users by index. Index 0 is the synthetic all-mic row and is never counted as a
     * recipient. requetGetUserList reallocates it at users.size(), and it starts empty so the
     * selection helpers find no users before the first load.
     */
    private boolean[] selUsers = new boolean[]{};

    private RoomCallBack roomCallback;
    /**
     * Written by all three selection events, so it holds the value from whichever event came last.
     */
    private int room_divide_info;

    public LiveSendGiftNewView(Context context) {
        super(context);
        init(context);
    }

    public LiveSendGiftNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveSendGiftNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setCallback(SendGiftViewCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Supplies the voice room id read by sendGift, sendBagGift and sendFriendGift.
     */
    private VoiceRoomData binder;

    public void setBinder(VoiceRoomData binder) {
        this.binder = binder;
    }

    /**
     * The layout must be inflated and every view looked up before initData, because register
     * attaches click listeners to these views and the requests fill the pagers.
     */
    protected void init(Context context) {
        this.context = context;
        addView(inflate(context, R.layout.view_live_send_gift_new, null));

        ll_send_gift_all = findViewById(R.id.ll_send_gift_all);
        ll_send_gift_bag = findViewById(R.id.ll_send_gift_bag);
        ll_send_gift_friend = findViewById(R.id.ll_best_friend_bag);

        vpg_content = findViewById(R.id.vpg_content);
        vpg_content_bag = findViewById(R.id.vpg_content_bag);
        vpg_content_friend = findViewById(R.id.vpg_content_best_friend);
        ll_gift = findViewById(R.id.ll_gift);
        ll_bag = findViewById(R.id.ll_bag);
        ll_friend = findViewById(R.id.ll_best_friend);

        llpoint = findViewById(R.id.ll_point);
        ll_point_bag = findViewById(R.id.ll_point_bag);
        ll_point_friend = findViewById(R.id.ll_point_best_friend);

        user_list = findViewById(R.id.user_list);
        count_list = findViewById(R.id.count_list);

        ll_charge = findViewById(R.id.ll_charge);
        tv_diamonds = findViewById(R.id.tv_diamonds);
        btn_send = findViewById(R.id.btn_send);

        sel_icon = findViewById(R.id.sel_icon);
        sel_tv = findViewById(R.id.sel_name);

        initData();

    }



    /**
     * register has to run first because it creates the three pager adapters. requestGiftData reads
     * mAdapterGift.getCount() synchronously, and the response callbacks use the bag and friend
     * adapters, so any other order would reach a null adapter.
     */
    private void initData() {
        register();
        requestGiftData();
        requestBagData(false);
        requestFriendData(false);
        requestGetWealthPageInfo();
        initChoiseUser();
        initChoiseCount();
    }

    private void initChoiseUser() {

        // Horizontal row of candidate recipients; rows stay empty until requetGetUserList supplies
        // users.
        user_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        user_list.setAdapter(selectToUserAdapter = new BaseQuickAdapter<UserModel, BaseViewHolder>(R.layout.send_gif_user_item) {
            @Override
            protected void convert(BaseViewHolder helper, UserModel item) {

                // The check mark follows selUsers at this row's position, so selUsers must be at
                // least as long as the adapter data; requetGetUserList sizes it from users before
                // calling setNewData.
                helper.getView(R.id.choice).setVisibility(selUsers[helper.getAdapterPosition()] ? View.VISIBLE : View.GONE);
                BGViewUtil.loadGiftIcon(item.getAvatar(), helper.getView(R.id.icon));
                helper.setText(R.id.name, item.getUser_nickname());
                helper.addOnClickListener(R.id.icon);

                // Row 0 always gets the all-mic badge. Location 1 and 2 get fixed badges, and any
                // other location shows the location minus 2 with a mic suffix: location 3 shows
                // "1麦" and location 10 shows "8麦".
                TextView mac_location_tv = helper.getView(R.id.item_gift_mac_location_tv);
                if(helper.getAdapterPosition() == 0 ){
                    mac_location_tv.setBackgroundResource(R.mipmap.live_all_mac_right_img);
                    mac_location_tv.setTextColor(Color.parseColor("#ffffff"));
                    mac_location_tv.setText("全麦");
                }else if(StringUtils.toInt(item.getLocation()) == 1){
                    mac_location_tv.setBackgroundResource(R.mipmap.live_push_mac_right_img);
                    mac_location_tv.setTextColor(Color.parseColor("#ffffff"));
                    mac_location_tv.setText("房主");
                }else if(StringUtils.toInt(item.getLocation()) == 2){
                    mac_location_tv.setBackgroundResource(R.mipmap.live_push_mac_right_img);
                    mac_location_tv.setTextColor(Color.parseColor("#ffffff"));
                    mac_location_tv.setText("嘉宾");
                }else{
                    mac_location_tv.setBackgroundResource(R.mipmap.live_normal_mac_right_img);
                    mac_location_tv.setTextColor(Color.parseColor("#333333"));
                    mac_location_tv.setText((StringUtils.toInt(item.getLocation())-2)+"麦");
                }

            }
        });

        // A tap on the avatar and a tap on the whole row both go through setectSendUser, so either
        // one toggles the selection the same way.
        selectToUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.icon:
                    setectSendUser(adapter,position);
                    break;
            }
        });
        selectToUserAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            setectSendUser(adapter,position);
        });

    }

    /**
     * Toggles a selection while keeping selUsers[0] true exactly when every real user is selected,
     * then refreshes the summary label. Example with users [all, A, B, C]: A and B are selected,
     * tapping C gives selSize 3 == 4 - 1, so index 0 is set and the label shows all users. Tapping
     * A again clears both A and index 0.
     */
    private void setectSendUser(BaseQuickAdapter adapter,int position){
        // Tapping row 0 sets every row, itself included, to the opposite of its current state.
        if (position == 0) {
            if (selUsers[position]) {
                //全麦已选中时取消全部选择
                for (int i = 0; i < users.size(); i++) {
                    selUsers[i] = false;
                }
            } else {
                for (int i = 0; i < users.size(); i++) {
                    selUsers[i] = true;
                }
            }
        } else {
            if (selUsers[position]) {
                selUsers[position] = false;
                if (selUsers[0]) {
                    selUsers[0] = false;
                }

            } else {
                selUsers[position] = true;
                if (selSize() == users.size() - 1) {
                    selUsers[0] = true;
                }
            }
        }
        // selSize excludes index 0. With several users selected the label shows either the
        // all-users text or a count, with one user it shows that user, and with none it shows the
        // prompt.
        if (selSize() > 1) {
            if (selSize() == users.size() - 1) {
                BGViewUtil.loadUserIcon("", sel_icon);
                sel_tv.setText("全麦用户");
            } else {
                BGViewUtil.loadUserIcon("", sel_icon);
                sel_tv.setText("共选择" + selSize() + "用户");
            }
        } else if (selSize() == 1) {
            // With exactly one selection the label uses the single selected user.
            UserModel item = null;
            // Starts at 1 to skip the synthetic row. It reads from adapter data, which is the same
            // users list that setNewData received.
            for (int i = 1; i < selUsers.length; i++) {
                if (selUsers[i]) {
                    item = (UserModel) adapter.getData().get(i);
                }
            }
            BGViewUtil.loadUserIcon(item.getAvatar(), sel_icon);
            sel_tv.setText(item.getUser_nickname());
        } else {
            BGViewUtil.loadUserIcon("", sel_icon);
            sel_tv.setText("请选择");
        }
        // Refreshes the whole list because tapping row 0 or the last unselected user changes
        // several check marks at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * The three tab selectors differ only in which tab gets white text and the slide background,
     * which send panel is shown, and the selectPosi string that clickSend and getGifCount switch
     * on.
     */
    private void selectMyGiftBag(){
        setSelecPosi(getResources().getColor(R.color.white), Color.parseColor("#A79FAE"),Color.parseColor("#A79FAE"), R.drawable.self_ten_zerod_black_slide_bac, 0, 0, View.GONE,View.VISIBLE,View.GONE,"bag");
    }
    private void selectBuyGift(){
        setSelecPosi(Color.parseColor("#A79FAE"), getResources().getColor(R.color.white),Color.parseColor("#A79FAE"), 0, R.drawable.self_ten_zerod_black_slide_bac, 0, View.VISIBLE,View.GONE,View.GONE,"gift");
    }
    private void selectBestFriend(){
        setSelecPosi(Color.parseColor("#A79FAE"), Color.parseColor("#A79FAE"),getResources().getColor(R.color.white), 0, 0, R.drawable.self_ten_zerod_black_slide_bac, View.GONE,View.GONE,View.VISIBLE,"friend");
    }

    /**
     * Text colours and backgrounds follow the order bag, gift, friend, but the visibilities follow
     * gift panel, bag panel, friend panel. A background of 0 clears the tab's background.
     */
    private void setSelecPosi(int color, int color2,int color3, int back, int back2, int back3, int gone, int gone1,int gone2, String posi) {
        ((TextView) findViewById(R.id.tv_my_gift)).setTextColor(color);
        ((TextView) findViewById(R.id.tv_buy_gift)).setTextColor(color2);
        ((TextView) findViewById(R.id.tv_best_friend)).setTextColor(color3);
        findViewById(R.id.ll_bag).setBackgroundResource(back);
        findViewById(R.id.ll_gift).setBackgroundResource(back2);
        findViewById(R.id.ll_best_friend).setBackgroundResource(back3);
        ll_send_gift_all.setVisibility(gone);
        ll_send_gift_bag.setVisibility(gone1);
        ll_send_gift_friend.setVisibility(gone2);
        selectPosi = posi;
    }

    /**
     * The count list stays invisible until click_count is tapped. The label starts at "x 1", which
     * matches getGifCount's default of "1".
     */
    private void initChoiseCount() {
        tv_count = findViewById(R.id.tv_count);
        tv_count.setText("x 1");
        count_list.setVisibility(View.INVISIBLE);
        count_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        count_list.setAdapter(giftCountAdapter = new BaseQuickAdapter<GifCountBean.DataBean, BaseViewHolder>(R.layout.sel_count_item) {
            @Override
            protected void convert(BaseViewHolder helper, GifCountBean.DataBean item) {
                // The "-1" row shows only its name; other rows show the name, the sum and the unit
                // suffix.
                helper.getView(R.id.choice).setVisibility(helper.getAdapterPosition() == count_sel ? View.VISIBLE : View.GONE);
                if (item.getId().equals("-1")) {
                    helper.setText(R.id.name, item.getName());
                } else {
                    helper.setText(R.id.name, item.getName() + " " + item.getSum() + "个");
                }
            }
        });
        giftCountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the chosen index and shows either the sum or, for the "-1" row, its name.
                // count_data and the adapter data are set together in the fetch, so the position
                // indexes both.
                count_sel = position;
                adapter.notifyDataSetChanged();
                if (count_data.get(position).getId().equals("-1")) {
                    tv_count.setText("x " + count_data.get(position).getName());
                } else {
                    tv_count.setText("x " + count_data.get(position).getSum());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_charge:    //充值

                RechargeActivity.startRechargeActivity(context);

                break;
            case R.id.btn_send:     //礼物送出
                // Returns early when isFrequentlyClick reports a repeated tap, so clickSend runs
                // once per accepted tap.
                if(DoubleClickUtils.isFrequentlyClick()) return;

                clickSend();

                break;

            case R.id.ll_gift:
                //隐藏数量

                selectBuyGift();
                // Switching tabs collapses an open quantity list.
                hideCountList();

                break;

            case R.id.ll_bag:

                //隐藏数量
                selectMyGiftBag();
                hideCountList();
                break;

            case R.id.ll_best_friend:

                //隐藏数量

                selectBestFriend();
                hideCountList();

                break;

            case R.id.click_count:

                // A visible list is animated out; a hidden one is animated in and fetched again
                // every time it opens.
                if (count_list.getVisibility() == VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_out);
                    count_list.startAnimation(animation);
                    count_list.setVisibility(INVISIBLE);
                } else {
                    // Friend sends carry no quantity, so in this mode the list stays hidden and a
                    // toast explains why.
                    if ("friend".equals(selectPosi)) {
                        count_list.setVisibility(INVISIBLE);
                        ToastUtils.showShort("赠送宝石无法选择数量");
                        return;
                    }

                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);
                    count_list.startAnimation(animation);
                    count_list.setVisibility(VISIBLE);

                    // The response replaces count_data. In bag mode a "-1" row is added, which
                    // getGifCount maps to selectMyGitNum. count_sel is kept, so it points at the
                    // same index in the new list.
                    Api.getGifCountList(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            GifCountBean bean = GifCountBean.get(s);
                            count_data = bean.getData();
                            if ("bag".equals(selectPosi)) {
                                GifCountBean.DataBean data = new GifCountBean.DataBean();
                                data.setId("-1");
                                data.setName("全部");
                                count_data.add(data);
                            }
                            giftCountAdapter.setNewData(count_data);
                            giftCountAdapter.notifyDataSetChanged();
                        }
                    });

                }
                break;

            case R.id.click_choice:

                clickChoiceUser();

                break;


        }
    }

    /**
     * Only animates when the list is visible, so a list that is already hidden gets no out
     * animation.
     */
    private void hideCountList() {
        if (count_list.getVisibility() == VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_out);
            count_list.startAnimation(animation);
            count_list.setVisibility(INVISIBLE);
        }
    }


    private void register() {
        //滑动效果相关设置，底部小圆点相关
        initSlidingView();

        btn_send.setOnClickListener(this);
        ll_charge.setOnClickListener(this);
        ll_gift.setOnClickListener(this);
        ll_bag.setOnClickListener(this);
        ll_friend.setOnClickListener(this);
        findViewById(R.id.click_count).setOnClickListener(this);
        findViewById(R.id.click_choice).setOnClickListener(this);
    }

    /**
     * Creates the three pager adapters that the later requests depend on.
     */
    private void initSlidingView() {

        initGiftVpAdaper();
        initBagVpAdaper();
        initFriendVpAdaper();


    }

    private void initFriendVpAdaper() {
        myBestFriendPageAdapter = new MyBestFriendPageAdapter(context);
        vpg_content_friend.setAdapter(myBestFriendPageAdapter);
        vpg_content_friend.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滑动状态
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            //页面滑动时回调
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //角标位置
            @Override
            public void onPageSelected(int position) {
                // Moves the enabled dot from the previous page to the selected one. This needs one
                // dot per page in ll_point_friend.
                ll_point_friend.getChildAt(lastPositionFriend).setEnabled(false);
                ll_point_friend.getChildAt(position).setEnabled(true);
                lastPositionFriend = position;

            }
        });
    }

    private void initBagVpAdaper() {
        myBagGiftPageAdapter = new MyBagGiftPageAdapter(context);
        vpg_content_bag.setAdapter(myBagGiftPageAdapter);
        vpg_content_bag.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滑动状态
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            //页面滑动时回调
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //角标位置
            @Override
            public void onPageSelected(int position) {
                ll_point_bag.getChildAt(lastPositionBag).setEnabled(false);
                ll_point_bag.getChildAt(position).setEnabled(true);
                lastPositionBag = position;

            }
        });
        // The bag adapter can ask for its dots to be rebuilt; refreshPoint(false) clears them and
        // recreates one per current page.
        myBagGiftPageAdapter.setRefreshViewPager(new MyBagGiftPageAdapter.RefreshViewPager() {
            @Override
            public void onRefreshViewPager() {
                refreshPoint(false);
            }
        });
    }

    private void initGiftVpAdaper() {
        mAdapterGift = new CuckooGiftListPageAdapter(context);
        vpg_content.setAdapter(mAdapterGift);
        vpg_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滑动状态
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            //页面滑动时回调
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //角标位置
            @Override
            public void onPageSelected(int position) {
                llpoint.getChildAt(lastPosition).setEnabled(false);
                llpoint.getChildAt(position).setEnabled(true);
                lastPosition = position;

            }
        });
    }

    /**
     * On code 1 this shows the coin balance; other codes leave the display unchanged and show no
     * message.
     */
    private void requestGetWealthPageInfo() {
        Api.doRequestGetWealthPageInfo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestDoGetWealthPage json = (JsonRequestDoGetWealthPage) JsonRequestDoGetWealthPage.getJsonObj(s, JsonRequestDoGetWealthPage.class);
                if (json.getCode() == 1) {
                    tv_diamonds.setText(json.getCoin());
                }

            }
        });
    }


    /**
     * With isRefresh false the friend dots are built; with true, which sendFriendGift uses after a
     * send, the existing dots are kept. These dots are appended without first removing earlier
     * ones.
     */
    private void requestFriendData(final boolean isRefresh) {
        Api.doRequestGetBestFriend(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestGetGiftList json = (JsonRequestGetGiftList) JsonRequestBase.getJsonObj(s, JsonRequestGetGiftList.class);
                if (json.getCode() == 1) {
                    setFriendDataGift(json.getList());
                    //生成底部圆点
                    if (!isRefresh) {
                        // One dot per page: 8×8 px, a 20 px left margin on all but the first, and
                        // all disabled. Then the first dot is enabled and the index reset to 0.
                        // For 3 pages the dots span 8+20+8+20+8 = 64 px.
                        for (int i = 0; i < myBestFriendPageAdapter.getCount(); i++) {
                            View view = new View(context);
                            view.setBackgroundResource(R.drawable.point_selector);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8, 8);
                            if (i != 0) {
                                params.leftMargin = 20;
                            }
                            view.setEnabled(false);
                            //将圆点添加到指示器布局
                            ll_point_friend.addView(view, params);
                        }
                        lastPositionFriend = 0;
                        if (ll_point_friend.getChildCount() > 0)
                            ll_point_friend.getChildAt(0).setEnabled(true);
                    }

                    // Re-marks the stored friend gift after the reload so the choice stays
                    // visible.
                    myBestFriendPageAdapter.refreshGiftSelectStatus(selectFriendGiftId);
				}
				else {
					ToastUtils.showLong(json.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				ToastUtils.showLong(e.getMessage());
			}
		});
	}


	/**
	 * Reloads the bag. After a bag send it is called with isRefresh true so the counts change
	 * while the dots stay.
	 */
	private void requestBagData(final boolean isRefresh) {
		Api.doRequestGetMyGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new JsonCallback() {
			@Override
			public Context getContextToJson() {
				return getContext();
			}

			@Override
			public void onSuccess(String s, Call call, Response response) {
				Log.e("sendBagGift-refresh", s);
				JsonRequestGetGiftList json = (JsonRequestGetGiftList) JsonRequestBase.getJsonObj(s, JsonRequestGetGiftList.class);
				if (json.getCode() == 1) {
					setBagDataGift(json.getList());

					refreshPoint(isRefresh);

					// Re-applies the stored bag selection to the reloaded data.
					myBagGiftPageAdapter.reselectGiftSelectStatus(selectMyGiftId);
				}
				else {
					ToastUtils.showLong(json.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				ToastUtils.showLong(e.getMessage());
			}
		});
	}

	/**
	 * With false, the bag dots are removed and rebuilt, so repeated calls never pile up dots; with
	 * true nothing happens.
	 */
	private void refreshPoint(boolean isRefresh) {
		//生成底部圆点
		if (!isRefresh) {
			ll_point_bag.removeAllViews();
			for (int i = 0; i < myBagGiftPageAdapter.getCount(); i++) {
				View view = new View(context);
				view.setBackgroundResource(R.drawable.point_selector);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8, 8);
				if (i != 0) {
					params.leftMargin = 20;
				}
				view.setEnabled(false);
				//将圆点添加到指示器布局
				ll_point_bag.addView(view, params);
			}
			lastPositionBag = 0;
			if (ll_point_bag.getChildCount() > 0)
				ll_point_bag.getChildAt(0).setEnabled(true);
		}
	}

	/**
	 * Fetches the catalogue only while the gift adapter is empty, for example at start or after a
	 * failed request. Otherwise it just redraws the pages.
	 */
	public void requestGiftData() {
		if (mAdapterGift.getCount() <= 0)
			Api.getliveGifts(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new JsonCallback() {
				@Override
				public Context getContextToJson() {
					return getContext();
				}

				@Override
				public void onSuccess(String s, Call call, Response response) {
					LiveGetGift bean = LiveGetGift.objectFromData(s);
					if (bean.getCode() == 1) {
						setDataGift(bean.getData());
						// Gift dots follow the same 8 px size and 20 px gap as the other
						// indicators, and they are appended to llpoint without clearing it first.
						for (int i = 0; i < mAdapterGift.getCount(); i++) {
							View view = new View(context);
							view.setBackgroundResource(R.drawable.point_selector);
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8, 8);
							if (i != 0) {
								params.leftMargin = 20;
							}
							view.setEnabled(false);
							//将圆点添加到指示器布局
							llpoint.addView(view, params);
						}
						lastPosition = 0;
						if (llpoint.getChildCount() > 0)
							llpoint.getChildAt(0).setEnabled(true);
					}
					else {
						ToastUtils.showLong(bean.getMsg());
					}

				}

				@Override
				public void onError(Call call, Response response, Exception e) {
					super.onError(call, response, e);
					ToastUtils.showLong(e.getMessage());
				}
			});
		else {
			mAdapterGift.notifyDataSetChanged();
		}
	}


	private void clickSend() {
		// When the picker is visible at least one real user must be selected; when it is hidden
		// the send goes to the selected users if any, otherwise to toUserId.
		if (!isSel() && sendGiftUserIsPusher()) {
			ToastUtils.showShort("请选择用户");
			return;
		}
		// Example: the picker is visible with users 7 and 9 selected, which gives "7,9". If the
		// picker is hidden and nothing is selected, toUserId is used as it is.
		String uid = (sendGiftUserIsPusher() || isSel()) ? getSendUID() : toUserId;
		Log.e("sendFriendGift", uid);
		// Friend mode refuses more than one recipient, counted by splitting on commas: "7,9" gives
		// 2, so nothing is sent.
		switch (selectPosi) {
			case "gift":
				Log.e("sendFriendGift", uid.split(",").length + "");

				sendGift(uid);

				break;
			case "bag":
				sendBagGift(uid);
				break;
			case "friend":
				if (uid.split(",").length > 1) {
					ToastUtils.showShort("宝石每次只能赠送一人");
					break;
				}
				sendFriendGift(uid);
				break;
		}
	}

	/**
	 * True while the recipient list is VISIBLE. clickSend then requires an explicit selection; an
	 * INVISIBLE or GONE list counts as hidden.
	 */
	public boolean sendGiftUserIsPusher() {
		return user_list.getVisibility() == VISIBLE;
	}


	/**
	 * Requires a positive friend gift id and sends no count. Code 1 reloads the friend list while
	 * keeping the dots, code 10093 shows the message and opens the friend store page from the app
	 * config, and any other code only shows the message.
	 */
	private void sendFriendGift(String uid) {
		if (selectFriendGiftId <= 0) {
			ToastUtils.showShort("请选择礼物");
			return;
		}
		Api.sendFriendGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), binder.getRoomInfo().getVoice().getId(), String.valueOf(selectFriendGiftId), uid, new JsonCallback() {
			@Override
			public Context getContextToJson() {
				return getContext();
			}

			@Override
			public void onSuccess(String s, Call call, Response response) {
				Log.e("bestFriendLog","sendFriendGift --- "+s);
				JsonRequest bean = JsonRequest.getJsonObj(s);
				if (bean.getCode() == 1) {
					requestFriendData(true);
					ToastUtils.showLong(bean.getMsg());
				}
				else if (bean.getCode() == 10093) {
					ToastUtils.showLong(bean.getMsg());
					WebViewActivity.openH5Activity(getContext(),true,"挚友商城",ConfigModel.getInitData().getApp_h5().getFriend_url());

				}
				else {
					ToastUtils.showLong(bean.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				ToastUtils.showLong(e.getMessage());
			}
		});
	}


	/**
	 * Requires a positive gift id and sends getGifCount's quantity. On code 1 the response is
	 * parsed a second time as LiveSendGiftBackBean, and the coin display and stored sender level
	 * are updated before the callback.
	 */
	private void sendGift(String uidStr) {
		if (selectGiftId <= 0) {
			ToastUtils.showShort("请选择礼物");
			return;
		}
		Api.sendGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), binder.getRoomInfo().getVoice().getId(), String.valueOf(selectGiftId), uidStr, getGifCount(), new JsonCallback() {
			@Override
			public Context getContextToJson() {
				return getContext();
			}

			@Override
			public void onSuccess(String s, Call call, Response response) {

				JsonRequest bean = JsonRequest.getJsonObj(s);
				if (bean.getCode() == 1) {

					LiveSendGiftBackBean bean1 = LiveSendGiftBackBean.objectFromData(s);
					tv_diamonds.setText(bean1.getCoin());
					SaveData.getInstance().updateLevel(bean1.getSend().getFrom_level());

					if (mCallback != null) {
						mCallback.onSendGiftSuccess(bean1);
					}

				}
				else {
					ToastUtils.showLong(bean.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				ToastUtils.showLong(e.getMessage());
			}
		});
	}

	/**
	 * The self-send check compares the user's own id with getSendUID, which comes from the picker
	 * selection rather than uidStr. When nothing is selected that string is empty and the check
	 * lets the send through.
	 */
	private void sendBagGift(String uidStr) {
		if (selectMyGiftId <= 0) {
			ToastUtils.showShort("请选择礼物");
			return;
		}
		if (SaveData.getInstance().getId().equals(getSendUID())){
			ToastUtils.showLong("不能给自己送礼物！");
			return;
		}

		Api.sendBagGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), binder.getRoomInfo().getVoice().getId(), String.valueOf(selectMyGiftId), uidStr, getGifCount(), new JsonCallback() {
			@Override
			public Context getContextToJson() {
				return getContext();
			}

			@Override
			public void onSuccess(String s, Call call, Response response) {
				Log.e("sendBagGift", s);
				JsonRequest bean = JsonRequest.getJsonObj(s);
				if (bean.getCode() == 1) {
					// The bag is reloaded with isRefresh true on both success and failure, so
					// counts follow the server while the dots stay.
					requestBagData(true);

					LiveSendGiftBackBean bean1 = LiveSendGiftBackBean.objectFromData(s);

					if (mCallback != null) {
						mCallback.onSendGiftSuccess(bean1);
					}
				}
				else {
					requestBagData(true);
					ToastUtils.showLong(bean.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				ToastUtils.showLong(e.getMessage());
			}
		});
	}

	/**
	 * Rebuilds the recipient list from lid on code 1; other codes leave the list unchanged.
	 * Earlier selections are dropped, and only toUserId is preselected again.
	 */
	private void requetGetUserList() {
		Api.doGetGiftEarningsUser(lid, new StringCallback() {
			@Override
			public void onSuccess(String s, Call call, Response response) {
				JSONObject object = JSON.parseObject(s);
				if (object.getInteger("code") == 1) {
					List<UserModel> list = JSON.parseArray(object.getString("list"), UserModel.class);

					users.clear();
					// Synthetic first row standing for every user, with id and user_id "0"; the
					// selection helpers skip index 0.
					UserModel userModel = new UserModel();
					userModel.setId("0");
					userModel.setUser_id("0");
					userModel.setUser_nickname("全麦用户");
					users.add(userModel);
					users.addAll(list);


					// The current user is removed so nobody can select themselves; getUser_id() is
					// called on each row, including the synthetic one.
					for (Iterator<UserModel> iterator = users.iterator(); iterator.hasNext(); ) {
						UserModel model = iterator.next();
						if (model.getUser_id().equals(SaveData.getInstance().getId())) {
							iterator.remove();
						}
					}

					// Allocated after the current user is removed, so its indexes match users and
					// the adapter rows.
					selUsers = new boolean[users.size()];
					boolean isFind = false;
					for (int i = 0; i < users.size(); i++) {
						// i != 0 keeps the synthetic row from matching. A match also sets the
						// summary icon and name.
						if (toUserId != null && i != 0 && users.get(i).getUser_id().equals(toUserId)) {
							selUsers[i] = true;
							BGViewUtil.loadUserIcon(users.get(i).getAvatar(), sel_icon);
							sel_tv.setText(users.get(i).getUser_nickname());
							isFind = true;
						}
						else {
							selUsers[i] = false;
						}
					}
					selectToUserAdapter.setNewData(users);
					selectToUserAdapter.notifyDataSetChanged();

					// When toUserId is null or not in the list the picker is hidden with GONE, and
					// clickSend then falls back to toUserId.
					if (!isFind)
						user_list.setVisibility(View.GONE);
				}
			}
		});
	}


	/**
	 * Showing the list fetches users again, which resets the selection to toUserId. Hiding it uses
	 * INVISIBLE, which sendGiftUserIsPusher also treats as hidden.
	 */
	private void clickChoiceUser() {
		if (user_list.getVisibility() == View.VISIBLE) {
			Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_out);
			user_list.startAnimation(animation);
			user_list.setVisibility(INVISIBLE);
		}
		else {
			Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);
			user_list.startAnimation(animation);
			user_list.setVisibility(VISIBLE);

			requetGetUserList();

		}
	}

	/**
	 * The pager's adapter is mAdapterGift, so the update and the notify act on the same object.
	 */
	public void setDataGift(List<LiveGetGift.DataBean> data) {
		mAdapterGift.updateData(data);
		vpg_content.getAdapter().notifyDataSetChanged();
	}

	public void setBagDataGift(List<GiftModel> data) {
		myBagGiftPageAdapter.updateData(data);
		myBagGiftPageAdapter.notifyDataSetChanged();
		vpg_content_bag.getAdapter().notifyDataSetChanged();
	}


	public void setFriendDataGift(List<GiftModel> data) {
		myBestFriendPageAdapter.updateData(data);
		myBestFriendPageAdapter.notifyDataSetChanged();
		vpg_content_friend.getAdapter().notifyDataSetChanged();
	}

	/**
	 * The stored id is what sendGift checks and sends; the adapter marks the matching gift.
	 */
	public void refreshGiftSelectStatus(CuckooSelectGiftEvent giftEvent) {
		this.selectGiftId = giftEvent.getGiftId();
		this.selectGifName = giftEvent.getGiftname();
		this.selectGifSvgaUrl = giftEvent.getGifSvgaUrl();
		this.selectGifImg = giftEvent.getGiftImg();
		this.room_divide_info = giftEvent.getRoom_divide_info();
		mAdapterGift.refreshGiftSelectStatus(selectGiftId);
	}

	/**
	 * Also keeps the event's count, which getGifCount sends for the "-1" quantity row.
	 */
	public void refreshMyGiftSelectStatus(CuckooSelectMyGiftEvent giftEvent) {
		this.selectMyGiftId = giftEvent.getGiftId();
		this.selectMyGifName = giftEvent.getGiftname();
		this.selectMyGifSvgaUrl = giftEvent.getGifSvgaUrl();
		this.selectMyGifImg = giftEvent.getGiftImg();
		this.room_divide_info = giftEvent.getRoom_divide_info();
		this.selectMyGitNum = giftEvent.getNum();
		myBagGiftPageAdapter.refreshGiftSelectStatus(selectMyGiftId);
	}

	public void refreshFriendGiftSelectStatus(CuckooSelectFriendGiftEvent giftEvent) {
		this.selectFriendGiftId = giftEvent.getGiftId();
		this.selectFriendGifName = giftEvent.getGiftname();
		this.selectFriendGifSvgaUrl = giftEvent.getGifSvgaUrl();
		this.selectFriendGifImg = giftEvent.getGiftImg();
		this.room_divide_info = giftEvent.getRoom_divide_info();
		myBestFriendPageAdapter.refreshGiftSelectStatus(selectFriendGiftId);
	}

	/**
	 * Bag mode: with no rows loaded the count is "1", the "-1" row gives selectMyGitNum, and any
	 * other row gives its sum. Example: rows [10, 99, all] with count_sel 2 and selectMyGitNum "5"
	 * give "5". Friend mode also takes the else branch, but friend sends do not use the count.
	 */
	private String getGifCount() {
		String count = "1";
		if ("bag".equals(selectPosi)) { //赠送背包礼物数量选项
			if (count_data == null)
				return count;
			if (count_data.get(count_sel).getId().equals("-1")) {
				count = selectMyGitNum;
			}
			else {
				count = count_data.get(count_sel).getSum();
			}

		}
		else {  //赠送购买礼物数量选项
			// In gift mode count_sel indexes count_data, which keeps whatever list was last
			// loaded, possibly in bag mode; an index past its end or at the bag's "all" entry
			// sends 1.
			count = (count_data == null || count_sel >= count_data.size() || "-1".equals(count_data.get(count_sel).getId())) ? "1" : count_data.get(count_sel).getSum();
		}
		return count;

	}


	/**
	 * True when any real user (index 1 or higher) is selected. A set flag at index 0 alone never
	 * counts.
	 */
	private boolean isSel() {
		boolean sel = false;
		for (int i = 0; i < selUsers.length; i++) {
			if (i != 0 && selUsers[i]) {
				sel = true;
				break;
			}
		}
		return sel;
	}


	/**
	 * Reports one send per selected real user, in list order, to roomCallback with a "送出 N个name"
	 * message and the response's prop fields. Both branches pass the same arguments. getGifCount
	 * is evaluated at call time, so it reflects the current count_sel, and roomCallback must be
	 * set.
	 */
	private void sendGifHint(LiveSendGiftBackBean bean1, int giftPosi) {
		for (int i = 0; i < users.size(); i++) {
			if (i != 0 && selUsers[i]) {
				if ("bag".equals(selectPosi)) {//送背包里面的礼物提示
					roomCallback.onRoomCallbackSendGif(users.get(i), "送出 " + getGifCount() + "个" + bean1.getSend().getProp_name(), bean1.getSend().getProp_svga(), bean1.getSend().getProp_name(), getGifCount(), StringUtils.toInt(bean1.getSend().getProp_id()), bean1.getSend().getProp_icon(), bean1.getSend().getTotal_ticket(), giftPosi);
				}
				else {
					roomCallback.onRoomCallbackSendGif(users.get(i), "送出 " + getGifCount() + "个" + bean1.getSend().getProp_name(), bean1.getSend().getProp_svga(), bean1.getSend().getProp_name(), getGifCount(), StringUtils.toInt(bean1.getSend().getProp_id()), bean1.getSend().getProp_icon(), bean1.getSend().getTotal_ticket(), giftPosi);
				}

			}
		}

	}

	/**
	 * Counts selected real users. setectSendUser compares the result with users.size() - 1 to
	 * detect that every user is selected.
	 */
	private int selSize() {
		int size = 0;
		for (int i = 0; i < selUsers.length; i++) {
			if (i != 0 && selUsers[i]) {
				size++;
			}
		}
		return size;
	}

	/**
	 * Joins the selected user_ids with commas in list order. A separator is added only once the
	 * builder is non-empty, so there is no leading comma. Example: [all, 7, 9] with both selected
	 * gives "7,9"; with none selected it gives "".
	 */
	private String getSendUID() {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < users.size(); i++) {
			if (i != 0 && selUsers[i]) {
				if (!TextUtils.isEmpty(builder.toString())) {
					builder.append(",");
				}
				builder.append(users.get(i).getUser_id());
			}
		}
		Log.i("礼物", "getSendUID: " + builder.toString());
		return builder.toString();
	}

	public void setLid(String lid) {
		this.lid = lid;
	}

	public void setLiveUid(String liveUid) {
		this.liveUid = liveUid;
	}

	/**
	 * Starts the recipient request immediately, which reads lid, so setLid must be called first.
	 */
	public void setToUserId(String toUserId) {
		this.toUserId = toUserId;
		requetGetUserList();
	}

	/**
	 * Used by sendGifHint, which calls it without a null check.
	 */
	public void setRoomCallback(RoomCallBack roomCallback) {
		this.roomCallback = roomCallback;
	}

	//接口:view对外抛送礼信息
    public interface SendGiftViewCallback {
        void onClickSend(LiveGetGift.DataBean bean, int selIndex);

        void onCancel();

        /**
         * In this class it is called after a successful bought-gift or bag-gift send with the
         * parsed response; friend sends do not call it.
         */
        void onSendGiftSuccess(LiveSendGiftBackBean bean);

        void onSendMsg(String msg);
    }
}
