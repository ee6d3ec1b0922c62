/*
 * Bottom dialog fragment that shows two rank tabs for one room, each a VoiceRoomRankAllFragment,
 * plus a countdown to the end of the current ranking period. While started it listens on the
 * default EventBus. Each CuckooRefreshTimeEvent replaces the running CountDownTimer, whose ticks
 * write a period label and the remaining time into two text views. The timer is cancelled when the
 * view is destroyed.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.elnovo.live.liveroom.common.utils.ScreenUtils;
import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.event.CuckooRefreshTimeEvent;
import com.elnovo.voice.fragment.VoiceRoomRankAllFragment;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.TimeUtil;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播推榜
 */

public class RoomRankDialog extends CuckooBaseDialogFragment {

    @BindView(R.id.roll_view_viewpage)
    QMUIViewPager vp;
    private FragAdapter mFragAdapter;
    @BindView(R.id.tab)
    TabLayout tab;
    private String roomId;

    @BindView(R.id.room_rank_time_tv)
    TextView timeTv;

    @BindView(R.id.room_rank_day_tv)
    TextView dayTv;
    private CountDownTimer countDownTimer;
    private Context context;

    /**
     * Receives the context and room id through the constructor; the context is used later to read
     * the screen height.
     */
    public RoomRankDialog(Context context, String roomId) {
        this.roomId = roomId;
        this.context = context;
    }

    /**
     * The window can be set up here because getDialog() has a window by onStart. For example, on a
     * screen 2000 px tall the height is (int)(2000 × 0.8) = 1600 px, anchored at the bottom with
     * no dimming behind it. The isRegistered check avoids EventBus's error on registering the same
     * subscriber twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = (int) (ScreenUtils.getScreenHeight(context) * 0.8);
        wlp.dimAmount = 0.0f;
        window.setAttributes(wlp);
        window.setWindowAnimations(R.style.LiveGiftDialogAnimation);

        /* 透明背景 */
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        // Unregistering here pairs with onStart, so events arrive only while the fragment is
        // started. A timer that is already running keeps ticking after this.
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super.onDestroyView stops ticks from writing to text views that are
        // being torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {

        // Titles and fragments match by index: the first tab gets setRankType(false, roomId) and
        // the second gets true.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("真爱榜");
        titles.add("魅力榜");

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new VoiceRoomRankAllFragment().setRankType(false,roomId));
        fragments.add(new VoiceRoomRankAllFragment().setRankType(true,roomId));

        // With only two pages, a limit of 1 keeps both fragments alive when switching tabs.
        vp.setOffscreenPageLimit(1);
        mFragAdapter = new FragAdapter(getChildFragmentManager(), fragments);
        mFragAdapter.setTitleList(titles);
        vp.setAdapter(mFragAdapter);
        tab.setupWithViewPager(vp);

        BGViewUtil.rankTab(tab,titles);

        vp.setCurrentItem(0, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeRefresh(CuckooRefreshTimeEvent event) {
        Log.e("onTimeRefresh", event.getTime() + "=" + event.getType());

        // Any earlier timer is cancelled first so that only one countdown updates the views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The event time is in seconds and the timer works in milliseconds with a tick every 1000
        // ms, so a time of 90 starts at 90000 ms. The 1000L keeps the multiplication in long
        // arithmetic.
        countDownTimer = new CountDownTimer(event.getTime() * 1000L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                setData(millisUntilFinished, event.getType());
            }

            @Override
            public void onFinish() {
                // Passing 0 makes initDataTime show the ended text.
                setData(0, event.getType());
            }
        }.start();


    }


    /**
     * type: "days" 或 "weeks"
     * <p>
     * dayTv  时间单位
     * timeTv  时间
     */
    private void setData(long millisUntilFinished, String type) {
        // A type other than days or weeks matches no case, so neither text view changes.
        switch (type) {
            case "days":
                dayTv.setText("本日榜单结束倒计时:");
                initDataTime(millisUntilFinished);

                break;
            case "weeks":
                dayTv.setText("本周榜单结束倒计时:");
                initDataTime(millisUntilFinished);


                break;
        }
    }
    /**
     * Integer division turns milliseconds into whole seconds before formatting, so 89500 becomes
     * 89. Exactly 0 shows the ended text instead.
     */
    private void initDataTime(long millisUntilFinished){

        if(millisUntilFinished == 0){
            timeTv.setText("已结束");
        }else {
            timeTv.setText("" + TimeUtil.formatDateTime(millisUntilFinished/1000));

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_rank_layout;
    }


}
