/*
 * Shows each GiftModel the user owns as a tile with icon, name, a count and a coin value, and
 * highlights the tile whose is_select is 1.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.GiftModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooMyGiftAdapter extends BaseQuickAdapter<GiftModel, BaseViewHolder> {


    public CuckooMyGiftAdapter( @Nullable List<GiftModel> data) {
        super(R.layout.item_my_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftModel item) {
        Utils.loadHttpImg(item.getImg(),helper.getView(R.id.item_iv_icon));
        helper.setText(R.id.item_tv_name,item.getName());
        // Puts a multiplication sign before the count, so a count of 5 shows as ×5.
        helper.setText(R.id.item_tv_num,"×"+item.getGiftnum());
        helper.setText(R.id.item_tv_coin_num,item.getCoin());
        if (item.getIs_select() == 1) {
            helper.setBackgroundRes(R.id.ll_gift_bg, R.drawable.self_four_threethree_black_slide_bac);
        } else {
            // Resource 0 clears the background, so a recycled tile does not keep an earlier
            // highlight.
            helper.setBackgroundRes(R.id.ll_gift_bg, 0);
        }
    }
}
