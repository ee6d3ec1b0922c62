/*
 * Shows gifts as grid cells with icon, name, coin price and a count after "x ". It reads the gem
 * image and gem count fields of GiftModel. An is_select value of 1 draws a highlighted background,
 * so the caller moves the highlight by changing that field and refreshing.
 */
package com.elnovo.voice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.GiftModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Cuckoo 亲密度礼物
 */
public class CuckooBestFriendAdapter extends BaseQuickAdapter<GiftModel, BaseViewHolder> {

    public CuckooBestFriendAdapter(@Nullable List<GiftModel> data) {
        super(R.layout.item_live_best_friend_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftModel item) {
        ImageView itemIvIcon = helper.getView(R.id.item_iv_icon);
        Utils.loadHttpImg(item.getGem_img(), itemIvIcon);
        helper.setText(R.id.item_tv_name, item.getName());
        helper.setText(R.id.item_tv_coin_num, item.getCoin());

        if (item.getIs_select() == 1) {
            helper.setBackgroundRes(R.id.ll_gift_bg, R.drawable.self_four_threethree_black_slide_bac);
        } else {
            // Resource 0 removes the background, which a recycled cell needs after it showed a
            // selected gift.
            helper.setBackgroundRes(R.id.ll_gift_bg, 0);
        }

        helper.setText(R.id.item_gift_num_tv, "x " + item.getGem_num());
    }
}
