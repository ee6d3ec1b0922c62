/*
 * Queues gift messages and plays each one as a banner row that slides in from the left, inside a
 * vertical LinearLayout. addGift only appends to list. After startHandel, each onRunTask call
 * inflates a 300x50 dp row for the head of list, unless list is empty or two slide-ins are already
 * running. When a slide-in ends, the row's count label pops from double size, the listener set
 * through setOnAnimatorListener is told, and the row is removed one second later. stopHandel
 * clears the rows and stops the timer.
 */
package com.elnovo.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.live.bean.CustomLiveGiftMsg;
import com.elnovo.voice.R;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ConvertUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftAnimationContentView extends LinearLayout implements BGTimedTaskManage.BGTimeTaskRunnable {


    private List<CustomLiveGiftMsg> list = new ArrayList<>();
    /**
     * Counts the slide-ins still running. It is raised in showGiftAnimation and lowered, never
     * below zero, when one ends. onRunTask holds off while it equals 2.
     */
    private int nowGiftCount = 0;         //同时执行显示的最大数
    private int giftNum = 1;
    private boolean isShow=false;
    private List<CustomLiveGiftMsg> showgiftlist=new ArrayList<>();

    /**
     * Holds the count label of the most recently built row. Each showGiftAnimation call replaces
     * it, and the end listener passes whatever this field holds at the moment the slide-in
     * finishes.
     */
    TextView tvNum;
    private BGTimedTaskManage bgTimedTaskManage;


    public LiveGiftAnimationContentView(Context context) {
        super(context);
        init();
    }

    public LiveGiftAnimationContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveGiftAnimationContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Every constructor ends here, so each instance gets its own timer and stacks its rows top to
     * bottom.
     */
    private void init() {
        bgTimedTaskManage=new BGTimedTaskManage();
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 添加礼物
     *
     * @param gift
     */
    public void addGift(CustomLiveGiftMsg gift) {
        // This only queues the gift. Nothing is shown until onRunTask picks up the head after
        // startHandel has run.
        list.add(gift);
    }


    /**
     * 显示礼物动画
     *
     * @param gift
     */
    private void showGiftAnimation(CustomLiveGiftMsg gift) {
        // Raised before the row is built and lowered in the end listener, so a tick that arrives
        // during the slide-in sees this row as busy.
        nowGiftCount++;
        View view = View.inflate(getContext(), R.layout.item_live_gift_animation, null);
        TextView tv_user_nickname = view.findViewById(R.id.tv_user_nickname);
        tv_user_nickname.setText(gift.getSender().getUser_nickname());
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(gift.getMsg());
        CircleImageView avatarImageView = view.findViewById(R.id.iv_avatar);
        CircleImageView giftImageView = view.findViewById(R.id.iv_gift);

        tvNum=view.findViewById(R.id.gift_num);

        tvNum.setText("x1");
        // Images load only when ApiUtils.isTrueUrl accepts the value; otherwise the image view is
        // left as inflated.
        if (ApiUtils.isTrueUrl(gift.getSender().getAvatar())) {
            Utils.loadHttpImg(getContext(), Utils.getCompleteImgUrl(gift.getSender().getAvatar()), avatarImageView);
        }
        if (ApiUtils.isTrueUrl(gift.getInfo().getProp_icon())) {
            Utils.loadHttpImg(getContext(), Utils.getCompleteImgUrl(gift.getInfo().getProp_icon()), giftImageView);
        }
        // Each row gets a fixed 300x50 dp box, and because the layout is vertical, a new row goes
        // below the rows still shown.
        view.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(300), ConvertUtils.dp2px(50)));
        addView(view);

        // The row starts 230 dp left of its place and slides to 0 over the 1000 ms set below. For
        // example, at the left edge a 300 dp row first shows only its right 70 dp.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", -ConvertUtils.dp2px(230), 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                if (nowGiftCount != 0) {
                    nowGiftCount--;
                }
                // Pops the label from 2x back to 1x over 200 ms, which also fires the external
                // listener's start and end callbacks.
                scaleView(gift,tvNum, 200);
                // The head may already have been dropped when the slide-in started, so this
                // removes the gift only if it is still in the list.
                if (list.contains(gift)) {
                    list.remove(gift);
                }
                //礼物展示1秒再移除
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        removeView(view);
                    }
                }, 1000);

            }
        });
        animator.setDuration(1000).start();

        // The head is dequeued as soon as the slide-in starts, so the next tick moves on to the
        // following gift while this one is still moving.
        if (list.size() != 0) {
            list.remove(0);
        }
    }

    /**
     * Shrinks the given view from 2x to 1x on both axes together, linearly over duration ms. It
     * relays the set's start to onAnimatorListener and, on end, passes the gift on.
     */
    public void scaleView(CustomLiveGiftMsg gift,View view, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXobjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 2.0f, 1f);
        ObjectAnimator scaleYobjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 2.0f, 1f);
        animatorSet.setDuration(duration);  //此处可调节动画播放时间
        animatorSet.setInterpolator(new LinearInterpolator());   //此处调节效果
        animatorSet.play(scaleYobjectAnimator).with(scaleXobjectAnimator);
        animatorSet.start();

        /**
         * 动画监听
         */
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener is optional; without one the pop still plays and nothing is
                // reported.
                if (onAnimatorListener!=null){
                    onAnimatorListener.onAnimationEnd(gift);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (onAnimatorListener!=null){
                    onAnimatorListener.onAnimationStart(animation);
                }
            }

        });
    }



    /**
     * Optional receiver for the count-pop start and end. While it is null, no callbacks are made.
     */
    private OnAnimatorListener onAnimatorListener;
    public void setOnAnimatorListener(OnAnimatorListener onAnimatorListener) {
        this.onAnimatorListener = onAnimatorListener;
    }
    public interface OnAnimatorListener {
        /**
         * 动画结束回调
         * @param gift
         */
        void onAnimationEnd(CustomLiveGiftMsg gift);

        /**
         * 动画开始回调
         * @param animator
         */
        void onAnimationStart(Animator animator);

    }

    /**
     * Registers this view as the timer's task with a time value of 1000 and starts the timer.
     * Until this runs, queued gifts are never shown.
     */
    public void startHandel (){
        bgTimedTaskManage.setTime(1000);
        bgTimedTaskManage.setTimeTaskRunnable(this);
        bgTimedTaskManage.startRunnable(true);
    }

    @Override
    public void onRunTask() {
        // Skips the tick when nothing is queued or two slide-ins are running. For example, with
        // three gifts queued and nowGiftCount at 2, the next row waits for a tick after one end
        // listener has lowered the count.
        if (list.size()==0||nowGiftCount==2){
            return;
        }else {
            showGiftAnimation(list.get(0));
        }
    }

    /**
     * Removes every row, including rows in mid-animation, and stops the timer; the queue itself is
     * kept.
     */
    public void stopHandel (){
        removeAllViews();
        if (bgTimedTaskManage!=null){
            bgTimedTaskManage.stopRunnable();
        }
    }

}
