/*
 * An image view that shows an emoji's animated GIF, loaded by Glide from the emoji's URL, and
 * hides itself again five seconds later. The bind and init members hold no display logic.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elnovo.voice.ui.live.LiveRoomCenterView;
import com.bumptech.glide.Glide;

public class LiveEmojView extends AppCompatImageView {

    String id;
    /**
     * Holds the most recently scheduled hide task.
     */
    Runnable runnable;

    public LiveEmojView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveEmojView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bind(String id) {
        this.id = id;
    }

    void init() {

    }

    public void shoEmojy(LiveRoomCenterView.EMOJ emoj) {
        setVisibility(VISIBLE);

        // The request is tied to this view's lifecycle, so Glide can cancel it when the view is
        // detached.
        Glide.with(this)
                .asGif()
                .load(emoj.getUrl())
                .into(this);
        // 5 秒后隐藏表情
        postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        }, 5000);
    }
}
