/*
 * Splits a flat gift list into pages of eight and shows each page as a prebuilt
 * CuckooMyGiftListPageView inside a QMUI pager. updateData first grows or shrinks the page-view
 * list to the needed count, then gives each page its slice, then calls notifyDataSetChanged, which
 * makes getItemPosition force the pager to rebuild every page. Shrinking the page list calls the
 * RefreshViewPager callback, so that callback must be set before the data can get smaller.
 * Selection refreshes are sent to every page.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elnovo.voice.modle.GiftModel;
import com.elnovo.voice.widget.CuckooMyGiftListPageView;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBagGiftPageAdapter extends QMUIPagerAdapter {
    private Context context;
    private CuckooMyGiftListPageView cuckooGiftListPageView;
    /**
     * Countdown of pages still to be reported as POSITION_NONE; notifyDataSetChanged sets it to
     * the page count and getItemPosition lowers it by one per call.
     */
    private int mChildCount = 0;
    /**
     * One view per page, in page order; the pager's item objects are these views themselves, so
     * hydrate, populate and destroy index or remove them directly.
     */
    private List<CuckooMyGiftListPageView> giftPageItemList = new ArrayList<>();

    public MyBagGiftPageAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected Object hydrate(ViewGroup viewGroup, int i) {
        return giftPageItemList.get(i);
    }

    @Override
    protected void populate(ViewGroup viewGroup, Object item, int position) {
        viewGroup.addView(giftPageItemList.get(position));
    }

    @Override
    protected void destroy(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return giftPageItemList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page object is its own view, so identity is the match.
        return view == o;
    }

    public void updateData(List<GiftModel> list) {
        // Pages hold eight gifts and the count rounds up: 17 gifts give 17/8 = 2 with remainder 1,
        // so 3 pages; 16 give exactly 2; an empty list gives 0 and removes every page.
        int size = 8;
        int num = list.size() / size;
        if (list.size() % size > 0) {
            setList(num + 1);
        } else {
            setList(num);
        }

        // Pages are resized first so every index i has a view; page i takes gifts from i*8 up to
        // the smaller of (i+1)*8 and the list size, e.g. with 17 gifts page 2 gets subList(16,
        // 17).
        for (int i = 0; i < giftPageItemList.size(); i++) {
            cuckooGiftListPageView = giftPageItemList.get(i);
            // The shared scratch list is emptied and refilled for each page before that page's
            // setList call.
            this.list.clear();
            if ((i + 1) * size < list.size()) {
                this.list.addAll(list.subList(i * size, (i + 1) * size));
            } else {
                this.list.addAll(list.subList(i * size, list.size()));
            }
            cuckooGiftListPageView.setList(this.list);
        }
        notifyDataSetChanged();
    }


    ArrayList<GiftModel> list = new ArrayList<>();

    /**
     * Adds or removes one page at the tail per recursive call until the count equals num; a
     * removed page gets cleanData before it is dropped.
     */
    private void setList(int num) {
        if (giftPageItemList.size() < num) {
            giftPageItemList.add(new CuckooMyGiftListPageView(context));
            setList(num);
        } else if (giftPageItemList.size() > num) {
            if (giftPageItemList.get(giftPageItemList.size() - 1) != null) {
                giftPageItemList.get(giftPageItemList.size() - 1).cleanData();
            }
            giftPageItemList.remove(giftPageItemList.size() - 1);
            setList(num);
            // Runs after the recursive call returns, so it fires once per removed page: going from
            // 3 pages to 1 calls it twice.
            refreshViewPager.onRefreshViewPager();
        }
    }

    //刷新礼物的选中状态
    public void refreshGiftSelectStatus(int pagePos) {
        for (CuckooMyGiftListPageView view : giftPageItemList) {
            view.refreshList(pagePos);
        }
    }

    //刷新数量的选中状态
    public void reselectGiftSelectStatus(int pagePos) {
        for (CuckooMyGiftListPageView view : giftPageItemList) {
            view.reSelectRefreshList(pagePos);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * 数据刷新后返回 POSITION_NONE，让 ViewPager 重新创建所有页面
     */
    @Override
    public int getItemPosition(Object object) {
        // With 3 pages, the first 3 calls after a notify return POSITION_NONE, so each page is
        // destroyed and added again; later calls use the parent class's answer.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    private RefreshViewPager refreshViewPager;

    public void setRefreshViewPager(RefreshViewPager refreshViewPager) {
        this.refreshViewPager = refreshViewPager;
    }

    public interface RefreshViewPager {
        void onRefreshViewPager();
    }
}
