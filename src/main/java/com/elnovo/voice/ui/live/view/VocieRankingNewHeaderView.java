/*
 * Shows the top user of a ranking board and a live countdown to the board's end, inside a
 * FrameLayout that inflates its own layout. The type string, set only through the Java
 * constructor, picks the countdown wording ("days" or "weeks"), or hides the user block and the
 * countdown ("all"). setIsRoom is read by setData(LastWeekWinner), which fills the user views and
 * starts a CountDownTimer whose ticks feed the private setData(long). The timer's end is stored as
 * an absolute time, so detaching and reattaching the view can stop and resume it without drifting.
 */
package com.elnovo.voice.ui.live.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnovo.voice.R;
import com.elnovo.voice.json.LastWeekWinner;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.dialog.RankExplainDialog;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.TimeUtil;

public class VocieRankingNewHeaderView extends FrameLayout {

    @BindView(R.id.rk_icon_1)
    ImageView icon1;
    @BindView(R.id.ll_level_1)
    LinearLayout ll_level_1;
    @BindView(R.id.rk_name1)
    TextView name1;
    @BindView(R.id.view_sex_1)
    View sex1;
    @BindView(R.id.gift_count_1)
    TextView coin1;
    @BindView(R.id.gift_icon_1)
    ImageView gifticon1;
    @BindView(R.id.rk_level1)
    TextView rk_level1;
    @BindView(R.id.iv_medal_1)
    ImageView iv_medal_1;
    @BindView(R.id.ll_gift_1)
    LinearLayout ll_gift_1;
    @BindView(R.id.head_rank_time_tv)
    TextView rk_time_tv;
    @BindView(R.id.head_rank_info_tv)
    TextView rankInfoTv;
    @BindView(R.id.user_info_ll)
    LinearLayout userInfoLl;

    /**
     * Compared with string literals in init and in the setData(long) switch; the empty default
     * matches no case, so the countdown text is left untouched.
     */
    private String type = "";
    /**
     * isRoom is read at call time, both by setData to hide the level, sex and gift views and by
     * the user-block click to pick its destination.
     */
    private boolean isMl, isRoom;
    private CountDownTimer countDownTimer;
    /**
     * Elapsed-realtime instant, in milliseconds, at which the countdown ends;
     * SystemClock.elapsedRealtime is not affected by wall-clock changes.
     */
    private long countDownEndAt;

    public VocieRankingNewHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VocieRankingNewHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor inflates and binds the layout; only this one sets the type, which the
     * two XML constructors leave empty.
     */
    public VocieRankingNewHeaderView(@NonNull Context context, String type) {
        super(context);
        this.type = type;
        init();
    }


    private void init() {
        // With a null parent the attachToRoot flag is ignored, so inflate returns the layout's
        // root, which is then added here at match-parent size.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.main_rank_new_header, null, true);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Binding must come after inflation, because the type check below uses userInfoLl, which
        // is null until bound.
        ButterKnife.bind(this, headerView);
        if ("all".equals(type)) {
            userInfoLl.setVisibility(GONE);
        }
    }


    /**
     * The winner's views are filled only for a non-null winner, but the room-mode hiding always
     * runs, so setIsRoom must be called before this to take effect.
     */
    public void setData(LastWeekWinner lastWeekWinner) {
        if (lastWeekWinner != null) {
            show1(lastWeekWinner);
        }
        if (isRoom) {
            ll_level_1.setVisibility(View.GONE);
            sex1.setVisibility(View.GONE);
            ll_gift_1.setVisibility(View.GONE);
        }
    }

    public void setMl(boolean ml) {
        isMl = ml;
    }

    public void setIsRoom(boolean isroom) {
        isRoom = isroom;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer exists only after show1 has run. The remaining time is recomputed from the
        // stored end: an end of 100000 ms with now at 40000 ms restarts a 60000 ms timer. An end
        // already passed clamps to 0, so the timer finishes at once and shows the ended text.
        if (countDownTimer != null) {
            startCountDown(Math.max(0, countDownEndAt - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from writing to a detached view; the field stays set, so the next
        // attach resumes the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Each call replaces any running CountDownTimer, so only one timer writes to the text view.
     */
    private void show1(LastWeekWinner lastWeekWinner) {
        LastWeekWinner.TopUserBean bean = lastWeekWinner.getTop_user();
        if (bean != null) {
            name1.setText(bean.getUser_nickname());
            BGViewUtil.loadUserIcon(bean.getAvatar(), icon1);
            sex1.setBackgroundResource("1".equals(String.valueOf(bean.getSex())) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
            userInfoLl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isRoom is read when the click happens, not when the listener is set.
                    if (!isRoom) {
                        CuckooHomePageActivity.start(getContext(), bean.getId());
                    } else {
                        Common.checkPassWord(getContext(), bean.getId(), "");
                    }

                }
            });
            BGViewUtil.setLevelView(getContext(), rk_level1, "" + bean.getLevel());
        }

        // countdown_time is taken as seconds: a value of 90 gives an end 90000 ms from now and a
        // 90000 ms timer.
        countDownEndAt = SystemClock.elapsedRealtime() + lastWeekWinner.getCountdown_time() * 1000;
        startCountDown(lastWeekWinner.getCountdown_time() * 1000);


        rankInfoTv.setOnClickListener(v -> new RankExplainDialog(getContext()).show());
    }

    private void startCountDown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms; each tick passes the remaining milliseconds to setData(long), which
        // formats them as whole seconds, so 61500 ms becomes 61.
        countDownTimer = new CountDownTimer(millis, 1000) {//倒计时
            @Override
            public void onTick(long millisUntilFinished) {
                setData(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Finishing passes 0, which setData(long) shows as the ended state.
                setData(0);
            }
        }.start();
    }

    /**
     * Writes only the countdown view: "days" and "weeks" differ just in the day or week wording,
     * and "all" hides the view on every tick.
     */
    private void setData(long millisLeft) {
        switch (type) {
            case "days":
                rk_time_tv.setVisibility(VISIBLE);
                if (millisLeft == 0)
                    rk_time_tv.setText("本日榜单结束倒计时:已结束");
                else
                    rk_time_tv.setText("本日榜单结束倒计时:" + TimeUtil.formatDateTime(millisLeft / 1000));
                break;
            case "weeks":
                rk_time_tv.setVisibility(VISIBLE);
                if (millisLeft == 0)
                    rk_time_tv.setText("本周榜单结束倒计时:已结束");
                else
                    rk_time_tv.setText("本周榜单结束倒计时:" + TimeUtil.formatDateTime(millisLeft / 1000));
                break;
            case "all":
                rk_time_tv.setVisibility(GONE);
                break;

        }
    }
}
