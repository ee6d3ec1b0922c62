/*
 * Shows one gift banner at a time from a queue of incoming gift messages, stacking repeats of the
 * same gift from the same sender. Callers queue messages with addGift and start a one-second timer
 * with startHandel, which calls onRunTask on each tick. A free banner takes the head message,
 * binds and slides it in, and shows it. A head message matching the banner's gift id and sender
 * adds to its count. A three-second handler delay hides the banner, and each addition restarts
 * that delay.
 */
package com.elnovo.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.CustomSendGiftMsg;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VoiceGiftItemView extends LinearLayout implements BGTimedTaskManage.BGTimeTaskRunnable {
    private BGTimedTaskManage bgTimedTaskManage;
    /**
     * Pending messages in arrival order; onRunTask reads only index 0.
     */
    private List<CustomSendGiftMsg> list = new ArrayList<>();
    /**
     * Holds at most one message; it is filled only when empty and cleared when the banner hides,
     * so a non-empty list means the banner is taken.
     */
    private List<CustomSendGiftMsg> giftshowlist = new ArrayList<>();
    private int nowGiftCount = 0;
    /**
     * Running total shown as "xN"; reset to 0 when the banner hides.
     */
    private int giftNum = 0;
    private CustomSendGiftMsg gift;
    private CircleImageView avatar;
    private ImageView giftIv;
    private TextView name, giftName, giftNumTv;
    private View convertView;
    private boolean isShow = false;

    public VoiceGiftItemView(Context context) {
        this(context, null);
    }

    public VoiceGiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTask();
        init();
    }

    /**
     * 初始化定时任务
     */
    private void initTask() {
        bgTimedTaskManage = new BGTimedTaskManage();
        setOrientation(LinearLayout.VERTICAL);
    }

    public void addGift(CustomSendGiftMsg gift) {
        list.add(gift);
    }

    private void init() {
        setOrientation(VERTICAL);
        // INVISIBLE rather than GONE keeps the banner's height reserved in the parent layout.
        setVisibility(INVISIBLE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_message, null, false);
        avatar = convertView.findViewById(R.id.avatar);
        giftIv = convertView.findViewById(R.id.gift_type);
        name = convertView.findViewById(R.id.name);
        giftName = convertView.findViewById(R.id.gift_name);
        giftNumTv = convertView.findViewById(R.id.gift_num);
        addView(convertView);
    }

    public void setGift(CustomSendGiftMsg gift) {
        this.gift = gift;
        refreshView();
    }

    /**
     * Pops the view from double size back to normal; listeners get the current gift at the end.
     */
    public void scaleView(View view, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ox = ObjectAnimator.ofFloat(view, "scaleX", 2f, 1f);
        ObjectAnimator oy = ObjectAnimator.ofFloat(view, "scaleY", 2f, 1f);

        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(oy).with(ox);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (onAnimatorListener != null)
                    onAnimatorListener.onAnimationEnd(gift);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (onAnimatorListener != null) {
                    onAnimatorListener.onAnimationStart(animation);
                }
            }
        });

    }

    /**
     * Throws NumberFormatException if gift_num is not an integer, and overwrites the message's num
     * with the parsed value.
     */
    public void refreshView() {
        if (gift == null)
            return;
        giftNum = Integer.parseInt(gift.getGift_num());
        gift.setNum(giftNum);
        if (!TextUtils.isEmpty(gift.getSender().getAvatar()))
            Glide.with(getContext()).load(gift.getSender().getAvatar()).into(avatar);
        name.setText(gift.getSender().getUser_nickname());
        giftName.setText(gift.getText());
        giftNumTv.setText("x" + gift.getNum());
        Glide.with(getContext()).load(gift.getIcon()).into(giftIv);
        TransAnima(convertView);
    }

    private void TransAnima(View view) {
        // Slides the banner in from 230dp left of its resting place to 0 over 800 ms.
        ObjectAnimator transAnima = ObjectAnimator.ofFloat(view, "translationX", new float[]{-ConvertUtils.dp2px(230), 0});
        transAnima.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        transAnima.setDuration(800).start();
    }

    /**
     * Called with 0 for a fresh banner, whose count refreshView already set, to display it and arm
     * the hide timer; e.g. a total of 3 plus a later "2" gives "x5".
     */
    public void addNum(int giftNum) {
        this.giftNum += giftNum;
        giftNumTv.setText("x" + this.giftNum);
        gift.setNum(this.giftNum);
        scaleView(giftNumTv, 200);
        // Clearing the pending hide before reposting keeps one hide pending, so each addition
        // extends the banner by a full 3 s.
        handler.removeCallbacks(runnable);
        if (!isShow()) {
            show();
        }
        handler.postDelayed(runnable, 3000);

    }

    public void show() {
        isShow = true;
        setVisibility(VISIBLE);

    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Created on the constructing thread's looper, so the hide runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * Hides the banner and frees it, so the next timer tick can take a new head message.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isShow = false;
            giftNum = 0;
            Log.d("lydis", "gift:" + gift.getGift_num());
            if (onAnimatorListener != null) {
                onAnimatorListener.onGiftDisappear(gift);
            }
            giftshowlist.clear();
            setVisibility(INVISIBLE);
        }
    };

    public void setOnAnimatorListener(OnAnimatorListener onAnimatorListener) {
        this.onAnimatorListener = onAnimatorListener;
    }

    private OnAnimatorListener onAnimatorListener;

    @Override
    public void onRunTask() {
        // Runs on each timer tick and handles at most one queued message per tick.
        if (list.size() == 0 || nowGiftCount == 2) {
            return;
        }
        if (giftshowlist.size() == 0) {
            giftshowlist.add(list.get(0));
            list.remove(0);
            setGift(giftshowlist.get(0));
            addNum(0);
        } else {
            // A head message for another gift or sender waits in the queue, blocking later
            // messages, until the current banner hides.
            if (list.get(0).getProp_id() != gift.getProp_id() || !list.get(0).getSender().getUser_id().equals(gift.getSender().getUser_id())) {
                return;
            }
            addNum(Integer.parseInt(list.get(0).getGift_num()));
            list.remove(0);

        }
    }

    /**
     * Ticks every 1000 ms with this view as the task; queued messages are not shown until this is
     * called.
     */
    public void startHandel() {
        bgTimedTaskManage.setTime(1000L);
        bgTimedTaskManage.setTimeTaskRunnable(this);
        bgTimedTaskManage.startRunnable(true);
    }

    public void stopHandel() {
        // Detaches the inflated banner as well as stopping the timer, so the views bound by
        // refreshView are no longer on screen.
        removeAllViews();
        if(bgTimedTaskManage!=null)
        bgTimedTaskManage.stopRunnable();
    }

    /**
     * Lets the owner react to the count pop animation and to the banner hiding, which reports the
     * last gift with its accumulated num.
     */
    public interface OnAnimatorListener {
        void onAnimationEnd(CustomSendGiftMsg msg);

        void onAnimationStart(Animator animation);

        void onGiftDisappear(CustomSendGiftMsg msg);
    }
}
