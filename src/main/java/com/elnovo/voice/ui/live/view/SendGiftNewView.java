/*
 * A gift panel for a live room lets the user pick a gift from one of three paged tabs (store
 * gifts, their own bag, and a best-friend list), choose a quantity and send it to selected users
 * or to a single target. Construction inflates the layout, wires click listeners and the three
 * pagers, then requests store gifts, bag contents, the friend list and the coin balance, and sets
 * up the quantity picker. The host reports a gift selection through the refresh*SelectStatus
 * methods, which store the gift's id, name, animation path, image and room_divide_info in fields
 * that clickSend reads later. selectPosi, set by the tab switches, decides which of those field
 * groups, which count rule and which send request are used. After a successful send the coin label
 * is updated, the host callback is told, and roomCallback receives one message per selected user.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.elnovo.voice.modle.GifCountBean;
import com.elnovo.voice.modle.GiftModel;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.ui.CuckooSelectFriendGiftEvent;
import com.elnovo.voice.ui.CuckooSelectGiftEvent;
import com.elnovo.voice.ui.CuckooSelectMyGiftEvent;
import com.elnovo.voice.ui.RechargeActivity;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SendGiftNewView extends RelativeLayout implements View.OnClickListener {
    /**
     * Names the active tab as "gift", "bag" or "friend". It starts as "gift", so until a tab is
     * clicked sends take the store path and getGifCount uses the non-bag rule.
     */
    private String selectPosi = "gift";

    protected QMUITipDialog tipD;

    private SendGiftViewCallback mCallback;

    private QMUIViewPager vpg_content, vpg_content_bag, vpg_content_friend;
    private CuckooGiftListPageAdapter mAdapterGift;
    private MyBagGiftPageAdapter myBagGiftPageAdapter;
    private MyBestFriendPageAdapter myBestFriendPageAdapter;
    /**
     * For each pager, the index of the indicator dot that is currently enabled. The page-change
     * listeners disable that dot, enable the new one and store the new index.
     */
    private int lastPosition;
    private int lastPositionBag;


    private LinearLayout llpoint;
    private LinearLayout ll_point_bag;
    /**
     * The three groups keep the store, bag and friend selections apart, so switching tabs does not
     * lose another tab's choice.
     */
    private int selectGiftId, selectMyGiftId, selectFriendGiftId; //当前选择的礼物id
    private String selectGifName, selectMyGifName, selectFriendGifName;//当前选择的礼物name
    private String selectGifSvgaUrl, selectMyGifSvgaUrl, selectFriendGifSvgaUrl;//当前选择的礼物关联svga的路径
    private String selectGifImg, selectMyGifImg, selectFriendGifImg;
    /**
     * Quantity of the selected bag gift that the user owns, as reported by the selection event. It
     * becomes the send count when the "all" preset is chosen.
     */
    private String selectMyGitNum;
    /**
     * Written by whichever selection event arrived last, whatever the tab. It is multiplied by the
     * send count to form the divide value passed to sendGifHint.
     */
    private int room_divide_info;
    private View ll_charge;
    private TextView tv_count;
    private TextView tv_diamonds;
    private View btn_send;
    private BaseQuickAdapter giftCountAdapter;
    /**
     * Index into count_data of the chosen quantity preset. The picker marks that row, and
     * getGifCount reads the preset at this index.
     */
    private int count_sel = 0;
    private View ll_send_gift_all;
    private View ll_send_gift_bag;
    private RecyclerView user_list;
    private RecyclerView count_list;
    private LinearLayout ll_gift;
    private LinearLayout ll_bag;
    private LinearLayout ll_friend;
    private LinearLayout ll_point_friend;
    private View ll_send_gift_friend;
    private int lastPositionFriend;
    private String liveUid;
    /**
     * Stays null until the picker is first opened and the preset list has loaded. getGifCount
     * returns "1" while it is null.
     */
    private List<GifCountBean.DataBean> count_data;
    private Context context;
    private String lid;
    private String toUserId;


    /**
     * users and selUsers are parallel: selUsers[i] marks users.get(i) as a recipient. Every loop
     * below starts at index 1, so the entry at index 0 is never counted. Both start empty here.
     */
    private List<UserModel> users = new ArrayList<>();
    private boolean[] selUsers = new boolean[]{};
    private RoomCallBack roomCallback;

    public SendGiftNewView(Context context) {
        super(context);
        init(context);
    }

    public SendGiftNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendGiftNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setCallback(SendGiftViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Looks up every view before initData runs, because the listeners and network callbacks set up
     * there write to these fields. The friend pager, the friend tab and the user list start
     * hidden.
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
        vpg_content_friend.setVisibility(View.GONE);
        ll_gift = findViewById(R.id.ll_gift);
        ll_bag = findViewById(R.id.ll_bag);
        ll_friend = findViewById(R.id.ll_best_friend);
        ll_friend.setVisibility(View.GONE);
        llpoint = findViewById(R.id.ll_point);
        ll_point_bag = findViewById(R.id.ll_point_bag);
        ll_point_friend = findViewById(R.id.ll_point_best_friend);
        user_list = findViewById(R.id.user_list);
        user_list.setVisibility(GONE);
        count_list = findViewById(R.id.count_list);
        ll_charge = findViewById(R.id.ll_charge);
        tv_diamonds = findViewById(R.id.tv_diamonds);
        btn_send = findViewById(R.id.btn_send);

        initData();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // register must run first: it creates the three page adapters through initSlidingView, and
        // requestGiftData reads mAdapterGift.getCount() straight away.
        register();
        requestGiftData();
        // false makes the first bag and friend responses build their indicator dots. Later
        // refreshes pass true.
        requestBagData(false);
        requestFriendData(false);
        requestGetWealthPageInfo();
        initChoiseCount();
    }

    /**
     * Makes the bag label white and the other two grey, gives only the bag tab the highlighted
     * background and shows only the bag send area.
     */
    private void selectMyGiftBag() {
        setSelecPosi(getResources().getColor(R.color.white),
                Color.parseColor("#A79FAE"),
                Color.parseColor("#A79FAE"),
                R.drawable.self_ten_zerod_black_slide_bac, 0, 0,
                GONE, VISIBLE, GONE, "bag");
    }

    private void selectBuyGift() {
        setSelecPosi(Color.parseColor("#A79FAE"),
                getResources().getColor(R.color.white),
                Color.parseColor("#A79FAE"),
                0, R.drawable.self_ten_zerod_black_slide_bac, 0,
                VISIBLE, GONE, GONE, "gift");
    }

    private void selectBestFriend() {
        setSelecPosi(Color.parseColor("#A79FAE"),
                Color.parseColor("#A79FAE"),
                getResources().getColor(R.color.white),
                0, 0, R.drawable.self_ten_zerod_black_slide_bac,
                GONE, GONE, VISIBLE, "friend");
    }

    /**
     * The three colours go to the bag, store and friend labels in that order, the three drawable
     * ids go to the same tabs' backgrounds (0 removes the background), and the three visibilities
     * go to the store, bag and friend content blocks. The last argument becomes selectPosi.
     */
    private void setSelecPosi(int myGiftColor, int buyGiftColor, int friendTxColor,
                              int myGiftBac, int buyGiftBac, int friendColor, int buyAll,
                              int buyBag, int buyFriend, String selec) {
        ((TextView) findViewById(R.id.tv_my_gift)).setTextColor(myGiftColor);
        ((TextView) findViewById(R.id.tv_buy_gift)).setTextColor(buyGiftColor);
        ((TextView) findViewById(R.id.tv_best_friend)).setTextColor(
                friendTxColor);
        findViewById(R.id.ll_bag).setBackgroundResource(myGiftBac);
        findViewById(R.id.ll_gift).setBackgroundResource(buyGiftBac);
        findViewById(R.id.ll_best_friend).setBackgroundResource(
                friendColor);
        ll_send_gift_all.setVisibility(buyAll);
        ll_send_gift_bag.setVisibility(buyBag);
        ll_send_gift_friend.setVisibility(buyFriend);
        selectPosi = selec;
    }

    /**
     * 初始化赠送数量
     */
    private void initChoiseCount() {

        // "x 1" matches the "1" that getGifCount returns before any preset has loaded.
        tv_count = findViewById(R.id.tv_count);
        tv_count.setText("x 1");
        count_list.setVisibility(View.INVISIBLE);
        count_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        count_list.setAdapter(giftCountAdapter = new BaseQuickAdapter<GifCountBean.DataBean, BaseViewHolder>(R.layout.sel_count_item) {
            @Override
            protected void convert(BaseViewHolder helper, GifCountBean.DataBean item) {
                // Only the row whose position equals count_sel shows the check mark, so one
                // notifyDataSetChanged after a tap moves the mark.
                helper.getView(R.id.choice).setVisibility(helper.getAdapterPosition() == count_sel ? VISIBLE : View.GONE);
                // The "-1" row is the bag's "all" entry and shows just its name. Every other
                // preset shows its name, its sum and the unit 个.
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
                // Stores the tapped index and updates the label. For example, tapping a preset
                // with sum 10 shows "x 10", and getGifCount then returns "10". Tapping "all" shows
                // "x 全部".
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
        // One listener serves the send button, the recharge entry, the three tab headers and the
        // quantity toggle.
        switch (v.getId()) {
            case R.id.btn_send:
                clickSend();
                break;

            case R.id.ll_gift:
                selectBuyGift();
                // The picker is hidden on every tab switch because its list holds presets loaded
                // for the tab that was active when it opened.
                hideCountList();
                break;

            case R.id.ll_charge:
                RechargeActivity.startRechargeActivity(context);
                break;

            case R.id.click_count:
                // The quantity control works as a toggle: a visible picker slides out and hides,
                // and a hidden one slides in and reloads its presets.
                if (count_list.getVisibility() == VISIBLE) {
                    Animation al = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_out);
                    count_list.startAnimation(al);
                    count_list.setVisibility(View.INVISIBLE);
                } else {
                    // In the friend tab the picker stays closed and a toast says that gems can't
                    // have a quantity chosen.
                    if ("friend".equals(selectPosi)) {
                        count_list.setVisibility(View.INVISIBLE);
                        ToastUtils.showShort("赠送宝石无法选择数量");
                        return;
                    }
                    Animation al = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);
                    count_list.startAnimation(al);
                    count_list.setVisibility(VISIBLE);
                    // The preset list is fetched again each time the picker opens, which replaces
                    // count_data. Only the bag tab gets the extra "all" entry, so its length
                    // differs between tabs. count_sel is reset when it no longer fits the new list.
                    Api.getGifCountList(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            GifCountBean gifCountBean = GifCountBean.get(s);
                            count_data = gifCountBean.getData();
                            if ("bag".equals(selectPosi)) {
                                // id "-1" 表示送出全部
                                GifCountBean.DataBean all = new GifCountBean.DataBean();
                                all.setId("-1");
                                all.setName("全部");
                                count_data.add(all);
                            }
                            // Example: in the bag tab the list has 5 presets plus "all", and
                            // count_sel is 5. Reopening in the store tab loads only 5 rows, so 5
                            // >= 5 resets count_sel to 0 and the label shows the first preset's
                            // sum.
                            if (count_sel >= count_data.size()) {
                                count_sel = 0;
                                if (!count_data.isEmpty()) {
                                    tv_count.setText("x " + count_data.get(0).getSum());
                                }
                            }
                            // The adapter takes the freshly built list, so later taps index the
                            // same list that getGifCount reads.
                            giftCountAdapter.setNewData(count_data);
                            giftCountAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;

            case R.id.ll_bag:
                selectMyGiftBag();
                hideCountList();
                break;

            case R.id.ll_best_friend:
                selectBestFriend();
                hideCountList();
                break;
        }
    }

    /**
     * Animates only when the picker is showing, so tab switches with the picker closed don't play
     * the exit animation.
     */
    private void hideCountList() {
        if (count_list.getVisibility() == VISIBLE) {
            Animation al = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_out);
            count_list.startAnimation(al);
            count_list.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * View初始化
     */
    private void register() {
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
     * Each adapter is created and attached here, before any data request, so the response
     * callbacks always find an adapter to fill.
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
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps exactly one dot enabled in the friend indicator row: the one for the page
                // now shown.
                ll_point_friend.getChildAt(lastPositionFriend).setEnabled(false);
                ll_point_friend.getChildAt(i).setEnabled(true);
                lastPositionFriend = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initBagVpAdaper() {
        myBagGiftPageAdapter = new MyBagGiftPageAdapter(context);
        vpg_content_bag.setAdapter(myBagGiftPageAdapter);
        vpg_content_bag.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Moves the enabled dot in the bag indicator row from the previous page to the
                // selected page.
                ll_point_bag.getChildAt(lastPositionBag).setEnabled(false);
                ll_point_bag.getChildAt(i).setEnabled(true);
                lastPositionBag = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initGiftVpAdaper() {
        mAdapterGift = new CuckooGiftListPageAdapter(context);
        vpg_content.setAdapter(mAdapterGift);
        vpg_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Moves the enabled dot in the store indicator row from the previous page to the
                // selected page.
                llpoint.getChildAt(lastPosition).setEnabled(false);
                llpoint.getChildAt(i).setEnabled(true);
                lastPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 我的钻石
     */
    private void requestGetWealthPageInfo() {

        // The coin label changes only when the response code is 1. Any other code leaves the old
        // text and shows nothing.
        Api.doRequestGetWealthPageInfo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestDoGetWealthPage request =
                        (JsonRequestDoGetWealthPage) JsonRequestDoGetWealthPage.getJsonObj(s, JsonRequestDoGetWealthPage.class);
                if (request.getCode() == 1) {
                    tv_diamonds.setText(request.getCoin());
                }
            }
        });
    }

    private void requestFriendData(boolean isRefresh) {
        // Replaces the friend pages with the response list and then reapplies the stored selection
        // id, so a highlighted item stays marked after the data changes.
        Api.doRequestGetBestFriend(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new JsonCallback() {

            @Override
            public Context getContextToJson() {
                return SendGiftNewView.this.getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestGetGiftList request = (JsonRequestGetGiftList) JsonRequestBase.getJsonObj(s, JsonRequestGetGiftList.class);
                if (request.getCode() == 1) {
                    setFriendDataGift(request.getList());
                    // Builds one 8x8 dot per page, with a 20 px left margin on all but the first.
                    // All dots start disabled until a page is selected. Example: 3 pages give 3
                    // dots on the first load, and a refresh (true) adds none.
                    if (!isRefresh) {
                        for (int i = 0; i < myBestFriendPageAdapter.getCount(); i++) {
                            View view = new View(context);
                            view.setBackgroundResource(R.drawable.point_selector);
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(8, 8);
                            if (i != 0) {
                                params.leftMargin = 20;
                            }
                            view.setEnabled(false);
                            ll_point_friend.addView(view, params);
                        }
                        lastPositionFriend = 0;
                    }
                    // Passes selectMyGiftId, the bag selection id, to the friend adapter.
                    myBestFriendPageAdapter.refreshGiftSelectStatus(selectMyGiftId);
                } else {
                    // A code other than 1 shows the server message. The pages and dots stay as
                    // they were.
                    ToastUtils.showLong(request.getMsg());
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
     * 请求背包数据
     */
    private void requestBagData(boolean isRefresh) {
        // Mirrors requestFriendData for the bag: replaces the bag pages, builds dots only on the
        // first load and reapplies the bag selection.
        Api.doRequestGetMyGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new JsonCallback() {

            @Override
            public Context getContextToJson() {
                return SendGiftNewView.this.getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestGetGiftList request = (JsonRequestGetGiftList) JsonRequestBase.getJsonObj(s, JsonRequestGetGiftList.class);
                if (request.getCode() == 1) {
                    setBagDataGift(request.getList());
                    // Refreshes after a bag send pass true, so the dot row is not appended to a
                    // second time.
                    if (!isRefresh) {
                        for (int i = 0; i < myBagGiftPageAdapter.getCount(); i++) {
                            View view = new View(context);
                            view.setBackgroundResource(R.drawable.point_selector);
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(8, 8);
                            if (i != 0) {
                                params.leftMargin = 20;
                            }
                            view.setEnabled(false);
                            ll_point_bag.addView(view, params);
                        }
                        lastPositionBag = 0;
                    }
                    // Re-marks the chosen bag gift so its highlight survives the reload that
                    // follows every bag send.
                    myBagGiftPageAdapter.refreshGiftSelectStatus(selectMyGiftId);
                } else {
                    ToastUtils.showLong(request.getMsg());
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
     * 请求礼物数据{@link #mAdapterGift}
     */
    public void requestGiftData() {
        // Fetches only while the store adapter is empty. Otherwise it just redraws, so repeated
        // calls neither refetch nor add more dots. For the same reason the dots here need no
        // isRefresh flag.
        if (mAdapterGift.getCount() <= 0) {
            Api.getliveGifts(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new JsonCallback() {

                @Override
                public Context getContextToJson() {
                    return SendGiftNewView.this.getContext();
                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    LiveGetGift request = LiveGetGift.objectFromData(s);
                    if (request.getCode() == 1) {
                        setDataGift(request.getData());
                        // One disabled 8x8 dot per store page, spaced 20 px apart after the first.
                        // lastPosition returns to 0 to match the pager's first page.
                        for (int i = 0; i < mAdapterGift.getCount(); i++) {
                            View view = new View(context);
                            view.setBackgroundResource(R.drawable.point_selector);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8, 8);
                            if (i != 0) {
                                params.leftMargin = 20;
                            }
                            view.setEnabled(false);
                            llpoint.addView(view, params);
                        }
                        lastPosition = 0;
                    } else {
                        ToastUtils.showLong(request.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtils.showLong(e.getMessage());
                }
            });
        } else {
            mAdapterGift.notifyDataSetChanged();
        }
    }


    /**
     * 赠送主体
     */
    private void clickSend() {
        // The send is blocked only when the user list is showing and no recipient is marked. With
        // the list hidden, the gift goes to toUserId.
        if (!isSel()) {//点击是否选择用户
            if (sendGiftUserIsPusher()) {//判断选择是否主播
                ToastUtils.showShort("请选择用户");
                return;
            }
        }

        // With the user list showing, the recipients are the comma-joined ids of the marked users.
        // Otherwise the target is the single id the host set through setToUserId.
        String sendUID = sendGiftUserIsPusher() ? getSendUID() : toUserId;
        Log.e("sendFriendGift", sendUID);
        // selectPosi picks the request: store gifts call sendGift and bag gifts call sendBagGift.
        // The friend case makes no request.
        switch (selectPosi) {
            case "gift":
                sendGift(sendUID);
                break;
            case "bag":
                sendBagGift(sendUID);
                break;
            case "friend":

                break;

        }

    }

    /**
     * The user list's visibility is the only signal for multi-recipient mode, and both clickSend
     * and the recipient choice read it.
     */
    public boolean sendGiftUserIsPusher() {
        return user_list.getVisibility() == VISIBLE;
    }


    private void sendGift(String sendUID) {

        // A selection id of 0 or less means no store gift is chosen. The id field starts at 0
        // until refreshGiftSelectStatus sets it.
        if (selectGiftId <= 0) {
            ToastUtils.showShort("请选择礼物");
            return;
        }
        // Sends the chosen store gift id, the recipient string and the count from getGifCount for
        // the current tab and preset.
        Api.sendGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), String.valueOf(selectGiftId),
                sendUID, getGifCount(), new JsonCallback() {

                    @Override
                    public Context getContextToJson() {
                        return SendGiftNewView.this.getContext();
                    }

                    @Override
                    public void onSuccess(String r, Call call, Response response) {
                        JsonRequest request = JsonRequest.getJsonObj(r);
                        if (request.getCode() == 1) {
                            LiveSendGiftBackBean backBean = LiveSendGiftBackBean.objectFromData(r);
                            // A successful response carries the sender's new coin balance and
                            // level. Both are applied before the host callback runs.
                            tv_diamonds.setText(backBean.getCoin());
                            SaveData.getInstance().updateLevel(backBean.getSend().getFrom_level());
                            if (mCallback != null) {
                                mCallback.onSendGiftSuccess(backBean);
                            }
                            // The divide value is room_divide_info times the count. For example,
                            // room_divide_info 2 and count "10" give 20.
                            sendGifHint(backBean.getSend().getTotal_ticket(), room_divide_info * StringUtils.toInt(getGifCount()));
                        } else {
                            ToastUtils.showLong(request.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

    private void sendBagGift(String sendUID) {
        // A bag send needs a chosen bag gift id greater than 0, which refreshMyGiftSelectStatus
        // sets.
        if (selectMyGiftId <= 0) {
            ToastUtils.showShort("请选择礼物");
            return;
        }

        // Compares the user's own id with the joined string of marked users. It matches only when
        // the user is the sole marked recipient, for example "11" against "11" but not "11,33".
        if (SaveData.getInstance().getId().equals(getSendUID())) {
            ToastUtils.showLong("不能给自己送礼物！");
            return;
        }

        Api.sendBagGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), String.valueOf(selectMyGiftId), sendUID, getGifCount(), new JsonCallback() {

            @Override
            public Context getContextToJson() {
                return SendGiftNewView.this.getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequest request = JsonRequest.getJsonObj(s);
                if (request.getCode() == 1) {
                    // The bag is reloaded on both success and failure so the owned counts shown
                    // match the server. true keeps the existing dot row.
                    requestBagData(true);
                    LiveSendGiftBackBean backBean = LiveSendGiftBackBean.objectFromData(s);
                    if (mCallback != null) {
                        mCallback.onSendGiftSuccess(backBean);
                    }
                    // Here the count is parsed with Integer.parseInt. With "all" chosen it is the
                    // owned quantity, so owning 7 gives 7 times room_divide_info.
                    sendGifHint(backBean.getSend().getTotal_ticket(), room_divide_info * Integer.parseInt(getGifCount()));
                } else {
                    requestBagData(true);
                    ToastUtils.showLong(request.getMsg());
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
     * Fills the store adapter and then notifies the pager so it recounts its pages.
     */
    public void setDataGift(List<LiveGetGift.DataBean> data) {
        mAdapterGift.updateData(data);
        vpg_content.getAdapter().notifyDataSetChanged();
    }


    /**
     * Notifies through both the field and the pager's adapter, which is the same object attached
     * in initBagVpAdaper.
     */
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
     * Called by the host when a store gift is tapped. Stores the gift's details for sending and
     * the hint, and highlights it in the store pages.
     */
    public void refreshGiftSelectStatus(CuckooSelectGiftEvent event) {
        selectGiftId = event.getGiftId();
        selectGifName = event.getGiftname();
        selectGifSvgaUrl = event.getGifSvgaUrl();
        selectGifImg = event.getGiftImg();
        room_divide_info = event.getRoom_divide_info();
        mAdapterGift.refreshGiftSelectStatus(selectGiftId);
    }

    /**
     * Also stores the owned quantity, which getGifCount returns when the bag's "all" preset is
     * chosen.
     */
    public void refreshMyGiftSelectStatus(CuckooSelectMyGiftEvent event) {
        selectMyGiftId = event.getGiftId();
        selectMyGifName = event.getGiftname();
        selectMyGifSvgaUrl = event.getGifSvgaUrl();
        selectMyGifImg = event.getGiftImg();
        room_divide_info = event.getRoom_divide_info();
        selectMyGitNum = event.getNum();
        myBagGiftPageAdapter.refreshGiftSelectStatus(selectMyGiftId);
    }

    /**
     * Stores the friend-tab selection and room_divide_info and marks the item in the friend pages.
     */
    public void refreshFriendGiftSelectStatus(CuckooSelectFriendGiftEvent event) {
        selectFriendGiftId = event.getGiftId();
        selectFriendGifName = event.getGiftname();
        selectFriendGifSvgaUrl = event.getGifSvgaUrl();
        selectFriendGifImg = event.getGiftImg();
        room_divide_info = event.getRoom_divide_info();
        myBestFriendPageAdapter.refreshGiftSelectStatus(selectFriendGiftId);
    }

    //发送赠送礼物的数量
    private String getGifCount() {
        // In the bag tab the count is the owned quantity for "all" and the preset's sum otherwise,
        // with "1" before any preset list has loaded.
        if ("bag".equals(selectPosi)) {
            if (count_data == null) {
                return "1";
            } else {
                // count_sel is an index into whatever list was loaded last. If the list is
                // reloaded shorter (the gift tab has no "-1" entry), the reload resets it to 0.
                if (count_data.get(count_sel).getId().equals("-1")) {
                    // Example: the user owns 7 of the selected bag gift and has chosen "all", so
                    // "7" is sent.
                    return selectMyGitNum;
                } else {
                    return count_data.get(count_sel).getSum();  // 送出礼物数量
                }
            }
        } else {
            // In the gift and friend tabs the count is the sum of the chosen preset, or "1" until
            // the list has loaded or while the bag's "all" entry is still chosen.
            if (count_data == null || count_data.get(count_sel).getId().equals("-1")) {
                return "1";
            } else {
                return count_data.get(count_sel).getSum();  // 送出礼物数量
            }
        }
    }

    //判断用户有没有选择用户
    private boolean isSel() {
        // Reports whether any recipient from index 1 onward is marked. An empty array gives false.
        for (int i = 1; i < selUsers.length; i++) {
            if (selUsers[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * 发送送礼成功之后的提示
     */
    private void sendGifHint(String total, int divide_room) {

        // Sends one roomCallback message per marked user. The bag tab uses the bag selection
        // fields, and every other tab uses the store fields. The text reads "送出 N个" followed by
        // the gift name, and getGifCount is read again for each message.
        for (int i = 1; i < users.size(); i++) {
            if (selUsers[i]) {
                if ("bag".equals(selectPosi)) {
                    roomCallback.onRoomCallbackSendGif(users.get(i), "送出 " + getGifCount() + "个" + selectMyGifName, selectMyGifSvgaUrl, selectMyGifName, getGifCount(), selectMyGiftId, selectMyGifImg, total, divide_room);
                } else {
                    roomCallback.onRoomCallbackSendGif(users.get(i), "送出 " + getGifCount() + "个" + selectGifName, selectGifSvgaUrl, selectGifName, getGifCount(), selectGiftId, selectGifImg, total, divide_room);
                }
            }
        }
    }

    //选中的用户数量
    private int selSize() {
        // Counts the marked recipients, skipping index 0 as the other loops do.
        int num = 0;
        for (int i = 1; i < selUsers.length; i++) {
            if (selUsers[i]) {
                num++;
            }
        }
        return num;
    }

    private String getSendUID() {

        // Adds a comma only before the second and later ids. Example: users at 1 and 3 marked with
        // ids 11 and 33 give "11,33". No marks give an empty string.
        StringBuilder sendUID = new StringBuilder();
        for (int i = 1; i < users.size(); i++) {
            if (selUsers[i]) {
                if (!TextUtils.isEmpty(sendUID.toString())) {
                    sendUID.append(",");
                }
                sendUID.append(users.get(i).getUser_id());
            }
        }
        Log.i("礼物", "getSendUID: " + sendUID.toString());
        return sendUID.toString();
    }

    /**
     * Stores the room id that the host passes in.
     */
    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setLiveUid(String liveUid) {
        this.liveUid = liveUid;
    }

    /**
     * This id is the gift target whenever the user list is hidden.
     */
    public void setToUserId(String userId) {
        this.toUserId = userId;
    }

    /**
     * sendGifHint calls this callback without a null check for each marked user, so it must be set
     * before a send that has marked recipients.
     */
    public void setRoomCallback(RoomCallBack roomCallback) {
        this.roomCallback = roomCallback;
    }

    /**
     * Of these four methods, this class calls only onSendGiftSuccess, once after each successful
     * store or bag send, and only when a callback is set.
     */
    public interface SendGiftViewCallback {
        void onClickSend(LiveGetGift.DataBean data, int position);

        void onSendGiftSuccess(LiveSendGiftBackBean o);

        void onSendMsg(String msg);

        void onCancel();
    }
}
