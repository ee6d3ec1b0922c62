/*
 * Turns a flat emoji list into ViewPager pages: updateData slices it into EmojListPageView pages
 * of up to twelve, each given the shared RoomCallBack, and hydrate, populate and destroy hand
 * those prebuilt views to the pager by position. Each page object is its own view, so
 * isViewFromObject compares identity.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.EmojBean;
import com.elnovo.voice.widget.EmojListPageView;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojListPageAdapter extends QMUIPagerAdapter {

    private List<EmojListPageView> emojListPageViews;
    private Context context;
    private RoomCallBack callback;

    public EmojListPageAdapter(Context context) {
        emojListPageViews = new ArrayList<>();
        this.context = context;
    }

    public EmojListPageAdapter(Context context, RoomCallBack callback) {
        emojListPageViews = new ArrayList<>();
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Object hydrate(ViewGroup container, int position) {
        return emojListPageViews.get(position);
    }

    @Override
    protected void populate(ViewGroup container, Object item, int position) {
        container.addView(emojListPageViews.get(position));
    }

    @Override
    protected void destroy(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return emojListPageViews.size();
    }

    // Splits the list into pages of 12 emojis; the last page takes the remainder
    public void updateData(List<EmojBean.ListBean> list) {
        int size = list.size();
        int pageCount = size / 12;
        int mod = size % 12;
        if (mod > 0) {
            // Example: 25 emojis give 2 full pages plus a remainder of 1, so 3 pages; an empty
            // list yields no pages.
            pageCount++;
        }
        for (int i = 0; i < pageCount; i++) {
            EmojListPageView emojListPageView = new EmojListPageView(context,callback);
            // New pages are appended to those already held, so a second call adds pages after the
            // first batch.
            emojListPageViews.add(emojListPageView);
            if (i == pageCount - 1) {
                // The last page ends at list.size(), e.g. index 24 only for 25 emojis; subList is
                // copied into a new ArrayList so each page owns its slice.
                emojListPageView.setList(new ArrayList<>(list.subList(12*i,list.size())));
            } else {
                emojListPageView.setList(new ArrayList<>(list.subList(12*i, 12*i + 12)));
            }
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no page keeps its position, so notifyDataSetChanged
        // rebuilds every page.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
