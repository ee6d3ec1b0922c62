/*
 * A four-column grid of the user's own gifts, set up like the live gift page but replacing its
 * contents on each setList. Taps and reSelectRefreshList both go through selectGiftItem, which
 * copies the gift's id, name, svga, img, count and room divide info into a CuckooSelectMyGiftEvent
 * on the default EventBus. refreshList and reSelectRefreshList both set is_select by matching ids.
 * Only reSelectRefreshList also posts the event.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooMyGiftAdapter;
import com.elnovo.voice.modle.GiftModel;
import com.elnovo.voice.ui.CuckooSelectMyGiftEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CuckooMyGiftListPageView extends RelativeLayout implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView rv_content_list;
    private CuckooMyGiftAdapter cuckooGiftAdapter;
    /**
     * Shared with the adapter from init onward; it is cleared and refilled in place, never
     * replaced.
     */
    private List<GiftModel> giftList = new ArrayList<>();

    public CuckooMyGiftListPageView(Context context) {
        super(context);
        init(context);
    }

    public CuckooMyGiftListPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public CuckooMyGiftListPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View inflate = inflate(context, R.layout.view_list_page, null);
        this.addView(inflate);
        rv_content_list = inflate.findViewById(R.id.rv_content_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rv_content_list.setLayoutManager(gridLayoutManager);
        cuckooGiftAdapter = new CuckooMyGiftAdapter(giftList);
        rv_content_list.setAdapter(cuckooGiftAdapter);

    }

    /**
     * Clears before adding, so each call replaces the shown gifts. The click listener is attached
     * here, so taps do nothing before the first call.
     */
    public void setList(List<GiftModel> list) {
        giftList.clear();
        giftList.addAll(list);
        cuckooGiftAdapter.notifyDataSetChanged();
        cuckooGiftAdapter.setOnItemClickListener(this);
    }

    /**
     * Empties the grid but leaves the click listener attached.
     */
    public void cleanData(){
        giftList.clear();
        cuckooGiftAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectGiftItem(giftList.get(position));
    }

    /**
     * Marks the item whose id equals the argument and unmarks the rest, then redraws. It posts no
     * event.
     */
    public void refreshList(int position) {
        for (int i = 0; i < giftList.size(); i++) {
            if (position == giftList.get(i).getId()) {
                giftList.get(i).setIs_select(1);
            } else {
                giftList.get(i).setIs_select(0);
            }
        }
        cuckooGiftAdapter.notifyDataSetChanged();
    }

    /**
     * Marks items the same way as refreshList, but keeps the index of the match and then publishes
     * that item as the selection. If several items share the id, the last one wins because
     * selectIndex is overwritten. With no match the index stays -1 and nothing is posted.
     */
    public void reSelectRefreshList(int position) {
        int selectIndex = -1;
        for (int i = 0; i < giftList.size(); i++) {
            if (position == giftList.get(i).getId()) {
                giftList.get(i).setIs_select(1);
                selectIndex = i;
            } else {
                giftList.get(i).setIs_select(0);
            }
        }
        cuckooGiftAdapter.notifyDataSetChanged();
        if(selectIndex != -1){
            selectGiftItem(giftList.get(selectIndex));
        }
    }

    /**
     * Builds a new event from the given model on every call. getGiftnum goes into num, a field the
     * live gift page does not set.
     */
    private void selectGiftItem(GiftModel dataBean) {
        CuckooSelectMyGiftEvent cuckooSelectGiftEvent = new CuckooSelectMyGiftEvent();
        cuckooSelectGiftEvent.setGiftId(dataBean.getId());
        cuckooSelectGiftEvent.setGiftname(dataBean.getName());
        cuckooSelectGiftEvent.setGifSvgaUrl(dataBean.getSvga());
        cuckooSelectGiftEvent.setGiftImg(dataBean.getImg());
        cuckooSelectGiftEvent.setNum(dataBean.getGiftnum());
        cuckooSelectGiftEvent.setRoom_divide_info(dataBean.getRoom_divide_info());
        EventBus.getDefault().post(cuckooSelectGiftEvent);
    }
}
