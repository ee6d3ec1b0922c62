/*
 * Plays audience-enter banners one at a time from a queue filled by addEnterMsg. Once
 * startEnterHandel registers this view with the task manager, onRunTask starts the queue head only
 * when nowGiftCount is 0. showEnterAnimation sets the flag and adds a 200x40dp row. The row slides
 * in over 500 ms, stays for 2000 ms and slides off to the right over 800 ms. Only then are the row
 * and the head message removed and the flag cleared. The head stays in the queue while it plays.
 */
package com.elnovo.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.live.bean.CustomLiveGiftMsg;
import com.elnovo.live.bean.CustomLiveMsg;
import com.elnovo.voice.R;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveAudienceEnterView extends LinearLayout implements BGTimedTaskManage.BGTimeTaskRunnable {


    /**
     * Callbacks an owner can set for animation start and end.
     */
    public interface OnAnimatorListener {
        void onAnimationStart(Animator animator);

        void onAnimationEnd(CustomLiveGiftMsg gift);
    }

    private OnAnimatorListener onAnimatorListener;
    private BGTimedTaskManage bgTimedTaskManage;

    public LiveAudienceEnterView(Context context) {
        super(context);
        init();
    }

    public LiveAudienceEnterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveAudienceEnterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        bgTimedTaskManage = new BGTimedTaskManage();
        // Rows stack top to bottom.
        setOrientation(VERTICAL);
    }

    /**
     * Pending enter messages; index 0 is the one playing or next to play.
     */
    private List<CustomLiveMsg> list = new ArrayList<>();

    public void addEnterMsg(CustomLiveMsg msg) {
        list.add(msg);
    }


    /**
     * 显示进入直播间动画
     */
    private void showEnterAnimation(CustomLiveMsg msg) {
        // Marking busy first stops onRunTask from starting a second row for the same head message
        // while this one animates.
        nowGiftCount = 1;
        // Each message gets its own freshly inflated row, added and later removed.
        View view = View.inflate(getContext(), R.layout.item_live_audience_enter_animation, null);
        TextView tvUserNickname = view.findViewById(R.id.tv_user_nickname);
        tvUserNickname.setText(msg.getSender().getUser_nickname());

        TextView tvMsg = view.findViewById(R.id.tv_msg);
        tvMsg.setText(msg.getMsg());
        CircleImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        // The avatar is loaded only for an address ApiUtils.isTrueUrl accepts.
        if(ApiUtils.isTrueUrl(msg.getSender().getAvatar())){
            Utils.loadHttpImg(getContext(), Utils.getCompleteImgUrl(msg.getSender().getAvatar()), ivAvatar);
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(200), ConvertUtils.dp2px(40)));
        addView(view);
        // The -200dp start equals the row width, so the row begins fully to the left of its slot.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", -ConvertUtils.dp2px(200), 0);
        translationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Holds the row in place for 2000 ms after it lands.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Slides from its slot by the full screen width, in pixels, so it leaves
                        // the screen on the right.
                        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", 0, ScreenUtils.getScreenWidth());
                        translationX.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Removes the message just shown; it stayed at the head for the
                                // whole animation.
                                if (list != null && list.size() > 0) {
                                    list.remove(0);
                                }
                                removeView(view);
                                // Clearing the flag lets the next onRunTask start the following
                                // message.
                                nowGiftCount = 0;
                            }
                        });
                        translationX.setDuration(800).start();
                    }
                }, 2000);

            }
        });
        translationX.setDuration(500).start();
    }


    public void setOnAnimatorListener(OnAnimatorListener onAnimatorListener) {
        this.onAnimatorListener = onAnimatorListener;
    }

    /**
     * Sets the task manager's time to 1000 and makes this view its callback.
     */
    public void startEnterHandel() {
        bgTimedTaskManage.setTime(1000);
        bgTimedTaskManage.setTimeTaskRunnable(this);
        bgTimedTaskManage.startRunnable(true);
    }


    @Override
    public void onRunTask() {
        if (list.size() == 0 || nowGiftCount == 1) {
            return;
        }
        showEnterAnimation(list.get(0));

    }

    /**
     * 1 while a row is animating, 0 when the view is free for the next message.
     */
    private int nowGiftCount = 0;

    /**
     * Removes every row on screen before stopping the task manager.
     */
    public void stopEnterHandel() {
        removeAllViews();
        if (bgTimedTaskManage != null) {
            bgTimedTaskManage.stopRunnable();
        }
    }


}
