/*
 * Replacement for xdanmuku's container (not served): each added item becomes a view from the
 * adapter that crosses the container from right to left and is then removed.
 */
package com.orzangleli.xdanmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DanmuContainerView extends FrameLayout {
    private XAdapter adapter;
    private int speed = 5;
    private int gravity;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Model model);
    }

    public DanmuContainerView(Context context) {
        super(context);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(XAdapter adapter) {
        this.adapter = adapter;
    }

    /** Which lanes the items may run in; kept as given. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void addDanmu(final Model model) {
        if (adapter == null) return;
        final View view = adapter.getView(model, null);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(model);
        });
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        view.setTranslationX(width);
        view.animate().translationX(-width).setDuration(1000L * 20 / Math.max(speed, 1))
                .withEndAction(() -> removeView(view)).start();
    }
}
