/*
 * Shows a brief fade-in pulse for one seat: the view starts fully transparent and plays the
 * alpha_in animation once when a VolumeBean event with the bound id arrives on the main thread.
 * bind sets the id to match, and endA keeps a new event from restarting an animation that is still
 * running. EventBus registration starts in the constructors, is dropped on detach and is restored
 * on attach.
 */
package com.elnovo.voice.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.event.VolumeBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApertureView extends View {
    public ApertureView(Context context) {
        super(context);
        init();
    }

    /**
     * 绑定麦位
     */
    int id = -1;

    /**
     * Until this is called id stays -1, so only events whose id is -1 match.
     */
    public void bind(int id) {
        this.id = id;
    }

    public ApertureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ApertureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setAlpha(0f);
        // Registered from every constructor; unregistered when detached from the window and
        // registered again when attached.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checked first because init already registered the view, and EventBus throws when the
        // same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApertureEvent(VolumeBean bean) {
        if (id != bean.id)
            return;
        // Events that arrive while an animation runs are dropped, not restarted.
        if (!endA)
            return;
        Animation alphaInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in);
        alphaInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setAlpha(1f);
                endA = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view goes back to invisible and is ready for the next matching event.
                setAlpha(0f);
                endA = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                setAlpha(0.5f);
            }
        });
        startAnimation(alphaInAnimation);
        Log.i("音量", "onNotif: " + bean.v);
    }

    /**
     * True while no animation started by onApertureEvent is running.
     */
    boolean endA = true;

}
