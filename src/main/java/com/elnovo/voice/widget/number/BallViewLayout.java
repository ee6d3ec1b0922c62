/*
 * Shows three-digit draws on a grid of BallView children and keeps the current digits in
 * numResultList. The constructor reads the bounce duration, inflates the ball layout and asks the
 * server for the current number; onFinishInflate then collects every BallView. openClick starts a
 * draw, and the balls stop one by one with digits from a random sequence. toSendHistoryNub
 * confirms the draw with the server and resets the balls to "?". Both actions report to
 * NumberGameListener, so setTipText and setNumberGameListener must be called before either runs or
 * any server reply arrives.
 */
package com.elnovo.voice.widget.number;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 球跳动效果
 */

public class BallViewLayout extends LinearLayout {
    private ArrayList<BallView> mBallViewList = new ArrayList<>();   // 保存所有的BallView
    private ArrayList<Integer> mBallList = new ArrayList<>();   // 需要显示的随机序列
    private ArrayList<String> numResultList = new ArrayList<>(); // 数字结果
    private NumberGameListener numberGameListener;
    private TextView tipNumTv;
    private int mDuration;  // 跳动的时间

    public BallViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BallViewLayout);
        // Index 0 of the BallViewLayout styleable gives the bounce time in milliseconds; if the
        // attribute is absent it is 2000.
        mDuration = a.getInteger(0, 2000);
        a.recycle();

        // 添加到布局
        ButterKnife.bind(this, View.inflate(context, R.layout.layout_item, this));
        // The request starts as soon as the view is built, so its reply may land before or after
        // the ball list is filled.
        getGmmeNumData();
    }

    public BallViewLayout(Context context) {
        this(context, null, 0);
    }

    public BallViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置显示的信息
     *
     * @param tipNumTv
     */
    public void setTipText(TextView tipNumTv) {
        this.tipNumTv = tipNumTv;
    }

    /**
     * @Function 获取游戏数字
     */
    private void getGmmeNumData() {
        Api.getGameNum(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                NunGameBean nunGameBean = new Gson().fromJson(s, NunGameBean.class);
                // A code of 1 means success; any other code only shows the server message and
                // leaves the list empty.
                if (nunGameBean.getCode() == 1) {
                    NunGameBean.DataBean data = nunGameBean.getData();
                    int is_pair = data.getIs_pair();
                    if (is_pair == 1) {
                        String nubStr = data.getNumber();
                        // The comma-separated string must hold at least one entry per collected
                        // ball, because each ball reads its text by index from the list.
                        String[] nub = nubStr.split(",");
                        for (int i = 0; i < nub.length; i++) {
                            numResultList.add(nub[i]);
                        }
                        // 设置上一次的数字
                        for (int i = 0; i < mBallViewList.size(); i++) {
                            BallView ballView = mBallViewList.get(i);
                            ballView.setText(numResultList.get(i));
                        }
                        tipNumTv.setText("展示号码");
                    } else {
                        // With no pair, three "?" placeholders fill the list so that later draws
                        // and resets see three entries.
                        for (int i = 0; i < 3; i++) {
                            numResultList.add("?");
                        }
                        tipNumTv.setText("摇号");
                    }
                } else {
                    ToastUtils.showShort(nunGameBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int linearCount = getChildCount();
        for (int i = 0; i < linearCount; i++) {
            // Each child is assumed to be a ViewGroup whose first child holds only BallView
            // children; any other structure fails on these casts.
            ViewGroup linearLayout = (ViewGroup) getChildAt(i);
            ViewGroup LL = (ViewGroup) linearLayout.getChildAt(0);
            int childCount = LL.getChildCount();
            for (int j = 0; j < childCount; j++) {
                BallView view = (BallView) LL.getChildAt(j);
                mBallViewList.add(view);
            }
        }
    }

    public void openClick() {
        tipNumTv.setEnabled(false);
        // The listener gets the live list before it is cleared, so a listener that needs the old
        // digits must copy them.
        numberGameListener.onNumberGameListener(0, numResultList);
        numResultList.clear();

        // 开始所有的球跳动
        int timeout = 0;
        for (BallView ballView : mBallViewList) {
            // Starts are staggered by 100 ms in list order, so the first ball starts at 100 ms,
            // the second at 200 ms, and so on.
            timeout += 100;
            ballView.start(timeout);
            tipNumTv.setText("展示号码");
        }
        // 生成随机数字序列
        BallView.randomBall(mBallList, 3, 6);
        // 所有的球停下来
        postDelayed(new Runnable() {
            @Override
            public void run() {
                int timeout = 0;
                for (int i = 0; i < mBallViewList.size(); i++) {
                    final BallView ballView = mBallViewList.get(i);
                    final int finalI = i;
                    timeout += 150;
                    ballView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each ball stops 150 ms after the previous one, in list order. The
                            // server's "?" placeholders were cleared at the start of the draw, so
                            // a size of exactly 3 means every ball has added its value, and the
                            // tip view takes taps again. For
                            // example, with the default 2000 ms duration the three stops land at
                            // 2150, 2300 and 2450 ms.
                            String value = BallView.format.format(mBallList.get(finalI) + 1);
                            // The shown digit is the random entry plus one, so a zero entry is
                            // shown as 1 after formatting.
                            ballView.stop(value);
                            numResultList.add(value);
                            if (numResultList.size() == 3) {
                                numberGameListener.onGameResultListener(numResultList);
                                tipNumTv.setEnabled(true);
                            }
                        }
                    }, timeout);
                }
            }
        }, mDuration);
    }

    /**
     * @Function 摇号
     */
    public void toSendHistoryNub() {
        Api.useGameNum(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                NunGameBean nunGameBean = new Gson().fromJson(s, NunGameBean.class);
                if (nunGameBean.getCode() == 1) {
                    // Type 1 marks a confirmed draw, and the listener again receives the live list
                    // just before it is cleared.
                    numberGameListener.onNumberGameListener(1, numResultList);
                    // 还原所有的球
                    for (int i = 0; i < mBallViewList.size(); i++) {
                        BallView ballView = mBallViewList.get(i);
                        // Each ball's text is reset here so that the next draw starts from blank
                        // balls.
                        ballView.relaseText();
                    }
                    // 添加初始的?
                    numResultList.clear();
                    // Three "?" entries restore the same starting state as a server reply without
                    // a pair.
                    for (int i = 0; i < 3; i++) {
                        numResultList.add("?");
                    }
                    tipNumTv.setText("摇号");
                } else {
                    ToastUtils.showShort(nunGameBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors are passed to the base callback only, so the balls and the list stay as
                // they were.
                super.onError(call, response, e);
            }
        });
    }

    public void setNumberGameListener(NumberGameListener numberGameListener) {
        this.numberGameListener = numberGameListener;
    }

    public interface NumberGameListener {
        /**
         * type is 0 when a draw starts and 1 after the server confirms it.
         */
        void onNumberGameListener(int type, ArrayList<String> resultList);

        /**
         * Called once the last ball has stopped, with the three new digits.
         */
        void onGameResultListener(ArrayList<String> resultList);
    }

}
