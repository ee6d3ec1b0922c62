/*
 * Shows one gift banner with the sender's avatar and name, the gift text and icon, and an "xN"
 * count. addGift appends to a pending queue. After startHandel, the task manager's onRunTask
 * callback moves the queue head into the banner, or, while a banner is shown, folds following
 * messages with the same prop id into its count. Each addNum restarts a 3-second hide timer. When
 * that timer fires the banner hides, giftshowlist empties, and the listener gets onGiftDisappear,
 * so the next queued gift of any kind can start.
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
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnovo.live.bean.CustomLiveGiftMsg;
import com.elnovo.voice.R;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GiftItemView extends LinearLayout implements BGTimedTaskManage.BGTimeTaskRunnable {
    private CircleImageView avatar;
    private ImageView  giftIv;
    private TextView name;
    private TextView giftName;
    private TextView giftNumTv;
    private BGTimedTaskManage bgTimedTaskManage;

    /**
     * Lets the owner follow the count-pop animation and learn when a banner is hidden, along with
     * its final merged gift.
     */
    public interface OnAnimatorListener {
        void onAnimationStart(Animator animator);

        void onAnimationEnd(CustomLiveGiftMsg gift);

        void onGiftDisappear(CustomLiveGiftMsg gift);
    }


    private OnAnimatorListener onAnimatorListener;

    public GiftItemView(Context context) {
        this(context, null);
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here; initTask creates the task manager before init inflates
     * the banner row.
     */
    public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTask();
        init();
    }

    private void initTask() {
        bgTimedTaskManage = new BGTimedTaskManage();
        setOrientation(VERTICAL);

    }

    /**
     * Pending gifts in arrival order; index 0 is always the next one considered by onRunTask.
     */
    private List<CustomLiveGiftMsg> list = new ArrayList<>();

    public void addGift(CustomLiveGiftMsg gift) {
        list.add(gift);
    }

    private void init() {
        setOrientation(VERTICAL);
        // INVISIBLE keeps the banner's space in the layout while no gift is shown.
        setVisibility(INVISIBLE);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // The row is inflated with no parent and added as the only child; this is the view that
        // slides in.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_message, null, false);
        avatar = convertView.findViewById(R.id.avatar);
        giftIv = convertView.findViewById(R.id.gift_type);
        name = convertView.findViewById(R.id.name);
        giftName = convertView.findViewById(R.id.gift_name);
        giftNumTv = convertView.findViewById(R.id.gift_num);

        addView(convertView);
    }

    private View convertView;

    public void setGift(CustomLiveGiftMsg gift) {
        this.gift = gift;
        refreshView();
    }

    /**
     * Shrinks the view from twice its size back to normal on both axes together, forwarding the
     * animation start and end to the listener.
     */
    public void scaleView(View view, long duration) {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 2f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 2f, 1);
        set.setDuration(duration);
        set.setInterpolator(new LinearInterpolator());
        set.play(scaleY).with(scaleX);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (onAnimatorListener != null) {
                    onAnimatorListener.onAnimationEnd(gift);
                }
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

    private CustomLiveGiftMsg gift;
    private int giftNum = 1;

    /**
     * Does nothing until a gift has been set.
     */
    public void refreshView() {
        if (gift == null) {
            return;
        }
        // The count restarts from the gift's own number; each same gift after it adds 1.
        giftNum = StringUtils.toInt(gift.getInfo().getNum());
        // An empty avatar skips the load, leaving whatever image the view already holds.
        if (!TextUtils.isEmpty(gift.getSender().getAvatar())) {
            Glide.with(getContext()).load(gift.getSender().getAvatar()).into(avatar);
        }
        name.setText(gift.getSender().getUser_nickname());
        giftName.setText(gift.getMsg());
        giftNumTv.setText("x" + gift.getInfo().getNum());
        Glide.with(getContext()).load(gift.getInfo().getProp_icon()).into(giftIv);
        // Each new gift slides the whole row in from the left.
        TransAnima(convertView);
    }

    private void TransAnima(View cView) {
        // Starts 230dp left of its slot and slides to 0 in 800 ms.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(cView, "translationX", -ConvertUtils.dp2px(230), 0);
        translationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        translationX.setDuration(800).start();

    }

    /**
     * Example: a gift with num "3" gives giftNum 3 in refreshView, then addNum(0) shows "x3"; a
     * same-prop message adds 1, shows "x4" and writes "4" back into the gift, so onGiftDisappear
     * receives the merged total.
     */
    public void addNum(int num) {
        giftNum += num;
        giftNumTv.setText("x" + giftNum);
        gift.getInfo().setNum(String.valueOf(giftNum));
        scaleView(giftNumTv,200);
        // Cancelling the pending hide before posting a new one restarts the 3-second window;
        // otherwise an earlier timer would hide the banner mid-run.
        handler.removeCallbacks(runnable);
        if(!isShow()){
            show();
        }
        handler.postDelayed(runnable, 3000);
    }
    private boolean isShow = false;
    public void show() {
        isShow = true;
        this.setVisibility(VISIBLE);
    }

    public boolean isShow() {
        return isShow;
    }


    public void setOnAnimatorListener(OnAnimatorListener onAnimatorListener) {
        this.onAnimatorListener = onAnimatorListener;
    }

    /**
     * Created with no looper argument, so it posts to the thread that built the view.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Resets the banner state; clearing giftshowlist makes the next onRunTask treat the
            // queue head as a new gift.
            isShow = false;
            giftNum = 0;
            Log.d("lydis", "gift:" + gift.getInfo().getNum());
            if (onAnimatorListener != null) {
                onAnimatorListener.onGiftDisappear(gift);
            }
            giftshowlist.clear();
            GiftItemView.this.setVisibility(INVISIBLE);

        }
    };

    private List<CustomLiveGiftMsg> giftshowlist = new ArrayList<>();

    /**
     * Leaves the queue untouched when it is empty or when nowGiftCount is 2.
     */
    @Override
    public void onRunTask() {
        if (list.size() == 0 || nowGiftCount == 2) {
            return;
        }
        // With no banner on screen, the head leaves the queue, fills the banner, and addNum(0)
        // shows it and starts the hide timer.
        if (giftshowlist.size() == 0) {
            giftshowlist.add(list.get(0));
            list.remove(0);
            setGift(giftshowlist.get(0));
            addNum(0);
        } else {
            CustomLiveGiftMsg msg = list.get(0);
            // A head with a different prop id is left in place, so it waits, and blocks everything
            // behind it, until the current banner hides.
            if (msg.getInfo().getProp_id() != gift.getInfo().getProp_id()) {
                return;
            }
            // Each merged message adds exactly 1, whatever its own num field says.
            addNum(1);
            list.remove(0);
        }

    }

    private int nowGiftCount = 0;

    /**
     * Sets the task manager's time to 1000, registers this view as its callback and starts it.
     */
    public void startHandel() {
        bgTimedTaskManage.setTime(1000);
        bgTimedTaskManage.setTimeTaskRunnable(this);
        bgTimedTaskManage.startRunnable(true);
    }

    /**
     * Removes the banner row from this layout before stopping the task manager.
     */
    public void stopHandel() {
        removeAllViews();
        if (bgTimedTaskManage != null) {
            bgTimedTaskManage.stopRunnable();
        }
    }


}
