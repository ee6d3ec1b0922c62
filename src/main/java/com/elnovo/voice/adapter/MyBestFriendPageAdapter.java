/*
 * Pages a gift list eight at a time into CuckooGiftFriendPageView pages for a QMUI pager.
 * updateData resizes the page-view list to the rounded-up page count, gives each page its slice of
 * at most eight gifts, and then notifies, which makes getItemPosition force every page to be
 * rebuilt. Shrinking only drops views from the tail. refreshGiftSelectStatus sends a position to
 * every page.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elnovo.voice.modle.GiftModel;
import com.elnovo.voice.widget.CuckooGiftFriendPageView;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBestFriendPageAdapter extends QMUIPagerAdapter {
    private Context context;
    private CuckooGiftFriendPageView cuckooGiftListPageView;
    /**
     * Set to the page count on each notify; getItemPosition counts it down to decide how many
     * pages get POSITION_NONE.
     */
    private int mChildCount = 0;
    /**
     * Page views in page order; each doubles as the pager's item object, hence the identity check
     * in isViewFromObject.
     */
    private List<CuckooGiftFriendPageView> giftPageItemList = new ArrayList<>();

    public MyBestFriendPageAdapter(Context context) {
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
        return view == o;
    }

    public void updateData(List<GiftModel> list) {
        // Rounds up: 9 gifts give 9/8 = 1 with remainder 1, so 2 pages; 8 gifts give 1 page; none
        // gives 0 pages.
        int num = list.size() / 8;
        if (list.size() % 8 > 0) {
            setList(num + 1);
        } else {
            setList(num);
        }

        // Page i gets gifts i*8 up to min((i+1)*8, size); with 9 gifts page 0 gets subList(0, 8)
        // and page 1 gets subList(8, 9).
        for (int i = 0; i < giftPageItemList.size(); i++) {
            cuckooGiftListPageView = giftPageItemList.get(i);
            // One scratch list is cleared and refilled for every page before being handed over.
            this.list.clear();
            if ((i + 1) * 8 < list.size()) {
                this.list.addAll(list.subList(i * 8, (i + 1) * 8));
            } else {
                this.list.addAll(list.subList(i * 8, list.size()));
            }
            cuckooGiftListPageView.setList(this.list);
        }
        notifyDataSetChanged();
    }

    ArrayList<GiftModel> list = new ArrayList<>();

    /**
     * Recursively adds or removes one tail view until exactly num remain.
     */
    private void setList(int num) {
        if (giftPageItemList.size() < num) {
            giftPageItemList.add(new CuckooGiftFriendPageView(context));
            setList(num);
        } else if (giftPageItemList.size() > num) {
            giftPageItemList.remove(giftPageItemList.size() - 1);
            setList(num);
        }
    }

    //刷新礼物的选中状态
    public void refreshGiftSelectStatus(int pagePos) {
        for (CuckooGiftFriendPageView view : giftPageItemList) {
            view.refreshList(pagePos);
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
        // Returns POSITION_NONE for as many calls as there were pages at the last notify, so the
        // pager drops and recreates them all.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
