/*
 * Builds a pager of gift pages. updateData cuts a gift list into chunks of eight and wraps each
 * chunk in a new CuckooGiftListPageView, and the pager methods add and remove those views by
 * position. refreshGiftSelectStatus passes a gift id to every page. POSITION_NONE makes
 * notifyDataSetChanged rebuild all pages.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.widget.CuckooGiftListPageView;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuckoo 礼物列表viewpage adapter
 */
public class CuckooGiftListPageAdapter extends QMUIPagerAdapter {

    /**
     * Pages in display order; each view is both the pager item object and the view added to the
     * container, which isViewFromObject relies on.
     */
    private List<CuckooGiftListPageView> giftPageItemList = new ArrayList<>();
    private Context context;

    public CuckooGiftListPageAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected Object hydrate(ViewGroup container, int position) {
        return giftPageItemList.get(position);
    }

    @Override
    protected void populate(ViewGroup container, Object item, int position) {
        container.addView(giftPageItemList.get(position));
    }

    @Override
    protected void destroy(ViewGroup container, int position, Object item) {
        container.removeView((View) item);
    }

    @Override
    public int getCount() {
        return giftPageItemList.size();
    }

    public void updateData(List<LiveGetGift.DataBean> giftList) {
        // 每页显示的数量
        int itemNum = 8;

        // 通过礼物数量计算需要创建几页
        int pages = (giftList.size() / itemNum) + (giftList.size() % itemNum > 0 ? 1 : 0);

        // New pages are appended after any pages already held, because this method does not clear
        // the list or notify the pager.
        for (int i = 0; i < pages; i++) {
            CuckooGiftListPageView giftListPageView = new CuckooGiftListPageView(context);
            giftPageItemList.add(giftListPageView);

            if (i == pages - 1) {
                giftListPageView.setList(new ArrayList<LiveGetGift.DataBean>(giftList.subList(i * itemNum,
                        giftList.size())));
            } else {
                giftListPageView.setList(new ArrayList<LiveGetGift.DataBean>(giftList.subList(i * itemNum, i * itemNum
                        + itemNum)));
            }
        }
    }

    /**
     * 刷新礼物的选择状态
     */
    public void refreshGiftSelectStatus(int giftId) {
        for (CuckooGiftListPageView giftListPageView : giftPageItemList) {
            giftListPageView.refreshList(giftId);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
