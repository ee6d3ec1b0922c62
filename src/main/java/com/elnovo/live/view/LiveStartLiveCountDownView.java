/*
 * Plays a countdown in the centre of the view. Each number is white, size 30 text that shrinks
 * from 5x to 1x over 600 ms; it is then removed and the next number starts. After 3 comes 2, after
 * 1 the chain stops, and after any other number comes 1, so a call with 3 shows 3, 2, 1.
 */
package com.elnovo.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnovo.voice.R;

public class LiveStartLiveCountDownView extends RelativeLayout {

    /**
     * Kept from the constructor so that each number's TextView can be built with it.
     */
    private Context context;

    public LiveStartLiveCountDownView(Context context) {
        super(context);
        init(context);
    }

    public LiveStartLiveCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveStartLiveCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    public void startCountDownAnimation(final int num) {
        final TextView textView = new TextView(context);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setText(String.valueOf(num));
        textView.setTextSize(30);
        addView(textView);
        // addView has already given the text view default RelativeLayout params, so the cast holds
        // and the centring rule is added to those params.
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.addRule(CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);

        ObjectAnimator scaleXobjectAnimator = ObjectAnimator.ofFloat(textView, "scaleX", 5.0f, 1f);
        ObjectAnimator scaleYobjectAnimator = ObjectAnimator.ofFloat(textView, "scaleY", 5.0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXobjectAnimator, scaleYobjectAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each number is removed before the next one is added, so a single chain shows one
                // number at a time.
                removeView(textView);
                if (num == 1) {
                    return;
                }
                // The chain reports nothing when it ends, so callers cannot learn from this view
                // when the final 1 has finished.
                startCountDownAnimation(num == 3 ? 2 : 1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.setDuration(600);
        animatorSet.start();
    }
}
