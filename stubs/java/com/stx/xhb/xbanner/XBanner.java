/*
 * Replacement for XBanner (not served): a pager of views inflated from one layout, one per data
 * item, filled by the XBannerAdapter; auto play moves to the next page every few seconds.
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub the view's layout attributes are ignored, no page indicator is drawn and auto play
 * always waits a fixed three seconds, unlike XBanner, which reads its styled attributes, shows
 * indicator points and lets the auto play interval be set.
 */
public class XBanner extends FrameLayout {
    private static final long INTERVAL = 3000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private XBannerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private final List<Object> data = new ArrayList<>();
    private int layoutResId;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
            postDelayed(this, INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setBannerData(int layoutResId, List<?> models) {
        this.layoutResId = layoutResId;
        data.clear();
        if (models != null) data.addAll(models);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(XBanner.this.layoutResId, container, false);
                if (adapter != null) adapter.loadBanner(XBanner.this, data.get(position), view, position);
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(XBanner.this, data.get(position), v, position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }
}
