/*
 * A four-column grid page of live gifts. The caller hands gift data to setList, and the adapter
 * draws it from the shared giftList. A tap on a cell copies that gift's id, name, svga, img and
 * room divide info into a CuckooSelectGiftEvent, which is posted on the default EventBus.
 * refreshList sets each item's is_select flag by id so the adapter can redraw which gift is
 * chosen.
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
import com.elnovo.voice.adapter.CuckooGiftAdapter;
import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.ui.CuckooSelectGiftEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CuckooGiftListPageView extends RelativeLayout implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView rv_content_list;
    private CuckooGiftAdapter cuckooGiftAdapter;
    /**
     * The adapter is built on this same list object in init and the field is never reassigned, so
     * edits here appear after a notify call.
     */
    private List<LiveGetGift.DataBean> giftList = new ArrayList<>();

    public CuckooGiftListPageView(Context context) {
        super(context);
        init(context);
    }

    public CuckooGiftListPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public CuckooGiftListPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with no parent, then added as the only child of this layout.
        View inflate = inflate(context, R.layout.view_list_page, null);
        this.addView(inflate);
        rv_content_list = inflate.findViewById(R.id.rv_content_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rv_content_list.setLayoutManager(gridLayoutManager);
        cuckooGiftAdapter = new CuckooGiftAdapter(giftList);
        rv_content_list.setAdapter(cuckooGiftAdapter);

    }

    /**
     * Adds to the items already held rather than replacing them. The click listener is attached
     * only here, so taps do nothing before the first call.
     */
    public void setList(List<LiveGetGift.DataBean> list) {
        giftList.addAll(list);
        cuckooGiftAdapter.notifyDataSetChanged();
        cuckooGiftAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CuckooSelectGiftEvent cuckooSelectGiftEvent = new CuckooSelectGiftEvent();
        // The adapter position matches the index in giftList because the adapter wraps this list.
        LiveGetGift.DataBean dataBean = giftList.get(position);
        cuckooSelectGiftEvent.setGiftId(dataBean.getId());
        cuckooSelectGiftEvent.setGiftname(dataBean.getName());
        cuckooSelectGiftEvent.setGifSvgaUrl(dataBean.getSvga());
        cuckooSelectGiftEvent.setGiftImg(dataBean.getImg());
        cuckooSelectGiftEvent.setRoom_divide_info(dataBean.getRoom_divide_info());
        EventBus.getDefault().post(cuckooSelectGiftEvent);

    }

    /**
     * The argument is compared with each item's id. The match gets is_select 1 and every other
     * item 0. For example, ids 3, 7, 9 with argument 7 give flags 0, 1, 0. An argument that
     * matches no id clears them all.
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
}
