/*
 * A gift panel that inflates its own layout and, during construction, wires its buttons, builds
 * the gift pager, requests the gift list and requests the wallet coin balance. Each gift page gets
 * one indicator dot, and the page listener moves the single enabled dot as the user swipes. The
 * send button posts the stored room id, host id and selected gift id. On success it updates the
 * balance and passes the server result to the registered callback. setLid, setLiveUid and
 * refreshGiftSelectStatus must be called before a send, and setCallback before cancel is tapped,
 * because those paths read the fields as they stand.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooGiftListPageAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequest;
import com.elnovo.voice.json.JsonRequestDoGetWealthPage;
import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.json.live.LiveSendGiftBackBean;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.ui.RechargeActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LiveSendGiftView extends RelativeLayout {
    private Context context;
    private SendGiftViewCallback mCallback;

    private static final long DURATION_CONTINUE = 5000;
    private static final long DURATION_COUNT = 100;

    private QMUIViewPager vpg_content;
    private CuckooGiftListPageAdapter mAdapterGift;
    private View ll_charge;
    private TextView tv_diamonds;
    private Button btn_send;
    private LinearLayout llpoint;
    /**
     * Index of the indicator dot that is currently enabled; the page listener disables this one
     * before enabling the next.
     */
    private int lastPosition;
    private View view_click_continue_send, view_continue_send;
    private TextView tv_continue_number;
    private TextView tv_count_down_number;
    /**
     * Starts at 50, and resetCountDownNumber puts it back to 50.
     */
    private long mCountDownNumber = 50;
    private int mClickNumber = 0;
    private TextView cancelbtn;
    /**
     * Holds whatever position was last passed to refreshGiftSelectStatus; clickSend sends it as
     * the gift id string, and it is 0 until that method is called.
     */
    private int selectGiftId;
    protected QMUITipDialog tipD;

    private String lid, liveUid;
    private View ll_send_gift_all;

    public void setCallback(SendGiftViewCallback callback) {
        mCallback = callback;
    }

    public LiveSendGiftView(Context context) {
        super(context);
        init(context);
    }

    public LiveSendGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveSendGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * register must run before requestData, because register creates mAdapterGift through
     * initSlidingView and requestData reads the adapter's count immediately.
     */
    protected void init(Context context) {
        this.context = context;
        addView(inflate(context, R.layout.view_live_send_gift, null));
        ll_send_gift_all = findViewById(R.id.ll_send_gift_all);
        vpg_content = findViewById(R.id.vpg_content);
        ll_charge = findViewById(R.id.ll_charge);
        tv_diamonds = findViewById(R.id.tv_diamonds);
        btn_send = findViewById(R.id.btn_send);
        llpoint = findViewById(R.id.ll_point);
        view_continue_send = findViewById(R.id.view_continue_send);
        view_click_continue_send = findViewById(R.id.view_click_continue_send);
        tv_continue_number = findViewById(R.id.tv_continue_number);
        tv_count_down_number = findViewById(R.id.tv_count_down_number);
        cancelbtn = findViewById(R.id.tv_cancle);
        register();
        requestData();
        requestGetWealthPageInfo();
    }

    // 获取钱包
    private void requestGetWealthPageInfo() {
        // The wallet request uses the stored user id and token; only a response code of 1 updates
        // the balance text, and any other code leaves the previous text in place.
        Api.doRequestGetWealthPageInfo(SaveData.getInstance().getId(),
                SaveData.getInstance().getToken(), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestDoGetWealthPage jsonObj = (JsonRequestDoGetWealthPage) JsonRequestDoGetWealthPage.getJsonObj(s, JsonRequestDoGetWealthPage.class);
                        if (jsonObj.getCode() == 1) {
                            tv_diamonds.setText(jsonObj.getCoin());
                        }
                    }
                });
    }

    private void register() {
        initSlidingView();

        btn_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSend();
            }
        });
        cancelbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCallback is not null-checked here, unlike the send success path.
                mCallback.onCancel();
            }
        });
        ll_charge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeActivity.startRechargeActivity(LiveSendGiftView.this.context);
            }
        });
    }


    /**
     * The adapter is created before any data arrives; requestData later fills it through
     * setDataGift.
     */
    private void initSlidingView() {
        mAdapterGift = new CuckooGiftListPageAdapter(context);
        vpg_content.setAdapter(mAdapterGift);
        vpg_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Disabling the previous dot before enabling the new one keeps exactly one dot
                // enabled. For example, swiping from page 0 to page 2 disables dot 0, enables dot
                // 2 and stores 2. This relies on one dot existing per page.
                llpoint.getChildAt(lastPosition).setEnabled(false);
                llpoint.getChildAt(position).setEnabled(true);
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void resetCountDownNumber() {
        mCountDownNumber = 50;
    }


    public void requestData() {
        // The network request is made only while the adapter is empty; once gifts are loaded, a
        // later call just redraws the existing pages.
        if (mAdapterGift.getCount() <= 0) {
            Api.getliveGifts(SaveData.getInstance().getId(), SaveData.getInstance().getToken(),
                    new JsonCallback() {
                        @Override
                        public Context getContextToJson() {
                            return LiveSendGiftView.this.getContext();
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LiveGetGift liveGetGift = LiveGetGift.objectFromData(s);
                            if (liveGetGift.getCode() == 1) {
                                setDataGift(liveGetGift.getData());
                                // The dots are built after setDataGift, so the count reflects the
                                // new data. Each dot is 8 by 8 pixels, and every dot after the
                                // first gets a 20-pixel left gap; with three pages, dots 1 and 2
                                // are offset while dot 0 is flush.
                                for (int i = 0; i < mAdapterGift.getCount(); i++) {
                                    View point = new View(LiveSendGiftView.this.context);
                                    point.setBackgroundResource(R.drawable.point_selector);
                                    LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(8, 8);
                                    if (i != 0) {
                                        pointParams.leftMargin = 20;
                                    }
                                    point.setEnabled(false);
                                    llpoint.addView(point, pointParams);
                                }
                                // Dot 0 starts enabled to match lastPosition 0, which the page
                                // listener disables on the first swipe.
                                llpoint.getChildAt(0).setEnabled(true);
                                lastPosition = 0;
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtils.showLong(e.getMessage());
                        }
                    });
        }else {
            mAdapterGift.notifyDataSetChanged();
        }

    }


    /**
     * The new list goes into the adapter first, and then the pager is told its adapter changed so
     * that it rebuilds its pages.
     */
    public void setDataGift(List<LiveGetGift.DataBean> data) {
        mAdapterGift.updateData(data);
        vpg_content.getAdapter().notifyDataSetChanged();
    }

    /**
     * The same value serves two roles: it is stored as the gift id for the next send, and it is
     * passed to the adapter to mark the selection.
     */
    public void refreshGiftSelectStatus(int position) {
        selectGiftId = position;
        mAdapterGift.refreshGiftSelectStatus(position);
    }

    /**
     * The request carries the user id and token from SaveData, the room and host ids from the
     * setters, the selected gift id and an empty string.
     */
    private void clickSend() {
        Api.sendGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(),
                lid, String.valueOf(selectGiftId), liveUid, "",
                new JsonCallback() {
                    @Override
                    public Context getContextToJson() {
                        return LiveSendGiftView.this.getContext();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequest jsonObj = JsonRequest.getJsonObj(s);
                        // The body is first read as a generic response to check the code; only
                        // when the code is 1 is it parsed again as the send result, which carries
                        // the new coin balance.
                        if (jsonObj.getCode() == 1) {
                            LiveSendGiftBackBean backBean = LiveSendGiftBackBean.objectFromData(s);
                            tv_diamonds.setText(backBean.getCoin());
                            if (mCallback != null) {
                                mCallback.onSendGiftSuccess(backBean);
                            }
                        } else {
                            // Any other code shows the server's message, and the balance and
                            // callback are left untouched.
                            ToastUtils.showLong(jsonObj.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }


    private boolean validateSend() {
        return true;
    }


    /**
     * Within this class, only onSendGiftSuccess and onCancel are ever invoked.
     */
    public interface SendGiftViewCallback {
        void onSendGiftSuccess(LiveSendGiftBackBean backBean);

        void onSendMsg(String str);

        void onCancel();

        void onClickSend(LiveGetGift.DataBean dataBean, int number);
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setLiveUid(String liveUid) {
        this.liveUid = liveUid;
    }
}
