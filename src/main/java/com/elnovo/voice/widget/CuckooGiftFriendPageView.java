/*
 * Shows gift models in a four-column grid and reports which one is tapped. setList copies models
 * into the list the adapter was built on and refreshes it. onItemClick posts a
 * CuckooSelectFriendGiftEvent for the tapped model on the default EventBus, and refreshList marks
 * one gift as selected by id.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooBestFriendAdapter;
import com.elnovo.voice.modle.GiftModel;
import com.elnovo.voice.ui.CuckooSelectFriendGiftEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CuckooGiftFriendPageView extends RelativeLayout implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView rv_content_list;
    private CuckooBestFriendAdapter cuckooBestFriendAdapter;
    /**
     * The adapter holds this same list, so setList and refreshList change it in place instead of
     * replacing it.
     */
    private List<GiftModel> giftList = new ArrayList<>();

    public CuckooGiftFriendPageView(Context context) {
        super(context);
        init(context);
    }

    public CuckooGiftFriendPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CuckooGiftFriendPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View inflate = inflate(context, R.layout.view_list_page, null);
        addView(inflate);
        rv_content_list = inflate.findViewById(R.id.rv_content_list);
        rv_content_list.setLayoutManager(new GridLayoutManager(context, 4));
        // Built over giftList, which stays empty until setList fills it.
        cuckooBestFriendAdapter = new CuckooBestFriendAdapter(giftList);
        rv_content_list.setAdapter(cuckooBestFriendAdapter);
    }

    public void setList(List<GiftModel> giftList) {
        this.giftList.clear();
        this.giftList.addAll(giftList);
        cuckooBestFriendAdapter.notifyDataSetChanged();

        // The click listener is attached only here, so taps do nothing before the first setList.
        this.cuckooBestFriendAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CuckooSelectFriendGiftEvent selectGiftEvent = new CuckooSelectFriendGiftEvent();

        // position is read straight into giftList, the list the adapter was built on.
        GiftModel giftModel = giftList.get(position);
        selectGiftEvent.setGiftId(giftModel.getId());
        selectGiftEvent.setGiftname(giftModel.getName());
        selectGiftEvent.setGifSvgaUrl(giftModel.getGem_svga());
        selectGiftEvent.setGiftImg(giftModel.getImg());
        selectGiftEvent.setRoom_divide_info(giftModel.getRoom_divide_info());
        EventBus.getDefault().post(selectGiftEvent);
    }


    public void refreshList(int selectPosition) {
        // Matches by gift id, not by list index: with ids 3, 7 and 9 and an argument of 7, only
        // the second model gets is_select 1 and the others 0; two models sharing the id would both
        // be marked.
        for (int i = 0; i < giftList.size(); i++) {
            if (selectPosition == giftList.get(i).getId()) {
                giftList.get(i).setIs_select(1);
            } else {
                giftList.get(i).setIs_select(0);
            }
        }
        cuckooBestFriendAdapter.notifyDataSetChanged();
    }


}
