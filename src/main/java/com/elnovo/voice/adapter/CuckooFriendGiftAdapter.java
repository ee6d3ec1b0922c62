/*
 * Binds a user's owned gifts into grid cells showing the icon from the plain image field, name, a
 * "×" count from giftnum and the coin price. is_select picks the background: 1 gives the selected
 * drawable and any other value clears it. Changing the selection therefore means updating that
 * field and rebinding.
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

public class CuckooFriendGiftAdapter extends BaseQuickAdapter<GiftModel, BaseViewHolder> {
    public CuckooFriendGiftAdapter(@Nullable List<GiftModel> data) {
        super(R.layout.item_my_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftModel item) {
        ImageView itemIvIcon = helper.getView(R.id.item_iv_icon);
        Utils.loadHttpImg(item.getImg(), itemIvIcon);
        helper.setText(R.id.item_tv_name, item.getName());
        helper.setText(R.id.item_tv_num, "×" + item.getGiftnum());
        helper.setText(R.id.item_tv_coin_num, item.getCoin());

        if (item.getIs_select() == 1) {
            helper.setBackgroundRes(R.id.ll_gift_bg, R.drawable.bg_select_gift);
        } else {
            helper.setBackgroundRes(R.id.ll_gift_bg, 0);
        }
    }
}
