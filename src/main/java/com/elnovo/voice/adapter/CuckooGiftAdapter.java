/*
 * Fills the live gift grid from LiveGetGift.DataBean items with icon, name and coin price. A cell
 * gets a highlighted background when is_select is 1, plus an optional label badge. The badge block
 * is shown with its label image only for items that have a label name; other items hide the block
 * with GONE, so it takes no space in the cell.
 */
package com.elnovo.voice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Cuckoo 礼物适配器
 */
public class CuckooGiftAdapter extends BaseQuickAdapter<LiveGetGift.DataBean, BaseViewHolder> {

    public CuckooGiftAdapter(@Nullable List<LiveGetGift.DataBean> list) {
        super(R.layout.item_live_gift, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGetGift.DataBean item) {
        ImageView itemIvIcon = helper.getView(R.id.item_iv_icon);
        Utils.loadHttpImg(item.getImg(), itemIvIcon);
        helper.setText(R.id.item_tv_name, item.getName());

        helper.setText(R.id.item_tv_coin_num, item.getCoin());

        if (item.getIs_select() == 1) {
            helper.setBackgroundRes(R.id.ll_gift_bg, R.drawable.self_four_threethree_black_slide_bac);
        } else {
            // Resource 0 clears any selected background left on a recycled cell.
            helper.setBackgroundRes(R.id.ll_gift_bg, 0);
        }

        ImageView labelImg = helper.getView(R.id.item_gift_label_name_iv);
        RelativeLayout labelRl = helper.getView(R.id.item_gift_label_name_rl);
        TextView labelTv = helper.getView(R.id.item_gift_label_name);

        // TextUtils.isEmpty treats both null and an empty string as no label.
        if (!TextUtils.isEmpty(item.getLabel_name())) {
            labelRl.setVisibility(View.VISIBLE);
            labelTv.setText(item.getLabel_name());
            Utils.loadHttpImg(item.getLabel_img(), labelImg);

        } else {
            labelRl.setVisibility(View.GONE);
        }
    }
}
