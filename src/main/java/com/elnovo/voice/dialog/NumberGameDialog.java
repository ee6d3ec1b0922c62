/*
 * A dialog around a BallViewLayout number game. One text view serves as both the action button and
 * the label the game rewrites. Clicks on that text either show the history or open the game,
 * depending on the current label. Every touch-down goes through a 1000 ms throttle before any
 * child sees it.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.widget.number.BallViewLayout;
import com.blankj.utilcode.util.ToastUtils;

public class NumberGameDialog extends BGDialogBase implements View.OnClickListener{

    @BindView(R.id.number_game_rl)
    BallViewLayout gameViewLl;
    @BindView(R.id.number_game_ball_ll)
    LinearLayout gameBallLl;
    @BindView(R.id.number_game_getnum_tv)
    TextView getNumberTv;

    private Context context;
    /**
     * Time of the last touch-down, starting at 0. Because of that, the first touch always passes
     * the throttle.
     */
    private long lastClickTime = 0;
    private long RESTRICT_TIME = 1000L;

    public NumberGameDialog(@NonNull Context context) {
        super(context, R.style.dialogBlackBg);
        this.context = context;
        init();
    }

    private void init(){
        setContentView(R.layout.dialog_number_game_layout);
        ButterKnife.bind(this);
        // Colour 0 with radius 30 gives a transparent background with rounded corners.
        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(0).cornerAll(30));//设置弹窗背景
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
        initData();
    }

    private void initView(){

    }

    private void initData(){
        // The game layout gets the text view, so its label, which onClick tests, changes with the
        // game state.
        gameViewLl.setTipText(getNumberTv);
    }

    @OnClick({R.id.number_game_getnum_tv,R.id.number_game_close_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.number_game_close_iv:
                dismiss();
                break;
            case R.id.number_game_getnum_tv:
                // The branch depends on the exact label "展示号码", which BallViewLayout can set. Any
                // other text opens the game.
                if ("展示号码".equals(getNumberTv.getText().toString())){
                    gameViewLl.toSendHistoryNub();
                }else {
                    gameViewLl.openClick();
                }
                break;
        }
    }

    public void setNumberGameListener(BallViewLayout.NumberGameListener listener){
        gameViewLl.setNumberGameListener(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is throttled. Moves and ups pass through, so a gesture that got past
        // its down completes normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//这是确保只有ACTION_DOWN时做是否快速点击判断
            if (isFrequentlyClick()) {
                ToastUtils.showShort("不要频繁点击！");
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否快速点击
     */
    public boolean isFrequentlyClick(){
        // lastClickTime updates even when a touch is rejected. Taps every 500 ms keep being
        // blocked, since each is measured from the one just before.
        long currentTime = System.currentTimeMillis();

        long deltaTime = currentTime - lastClickTime;

        lastClickTime = currentTime;

        // The check is inclusive: a gap of exactly 1000 ms is still counted as too fast.
        boolean isClick = deltaTime <= RESTRICT_TIME;

        return isClick;
    }
}
