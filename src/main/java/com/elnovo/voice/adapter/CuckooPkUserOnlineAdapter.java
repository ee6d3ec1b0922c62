/*
 * Renders LiveGetGift entries as gift tiles in item_live_gift with icon, name and coin price, and
 * draws a selected background for the tile whose is_select is 1.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooPkUserOnlineAdapter extends BaseQuickAdapter<LiveGetGift.DataBean, BaseViewHolder> {


    public CuckooPkUserOnlineAdapter(@Nullable List<LiveGetGift.DataBean> data) {
        super(R.layout.item_live_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGetGift.DataBean item) {
        Utils.loadHttpImg(item.getImg(),helper.getView(R.id.item_iv_icon));
        helper.setText(R.id.item_tv_name,item.getName());
        helper.setText(R.id.item_tv_coin_num,item.getCoin());
        if (item.getIs_select() == 1) {
            helper.setBackgroundRes(R.id.ll_gift_bg, R.drawable.bg_select_gift);
        } else {
            // An unselected tile takes its border drawable from its adapter position alone.
            // Positions 0 to 2 get one drawable, 3 another, 4 to 6 a third, and every position
            // from 7 on the fourth. Position 5, for example, gets bg_unselect_bottom_right_gift.
            // Because the choice follows position rather than item, moving an item changes its
            // border, and a selected tile gets no positional border.
            if (helper.getPosition() == 0 || helper.getPosition() == 1|| helper.getPosition() == 2) {
                helper.setBackgroundRes(R.id.ll_gift_bg, R.drawable.bg_unselect_top_bottom_right_gift);
            } else {
                if (helper.getPosition() == 3) {
                    helper.setBackgroundRes(R.id.ll_gift_bg, R.drawable.bg_unselect_top_bottom_gift);
                } else if (helper.getPosition() == 4 || helper.getPosition() == 5 || helper.getPosition() == 6) {
                    helper.setBackgroundRes(R.id.ll_gift_bg, R.drawable.bg_unselect_bottom_right_gift);
                } else {
                    helper.setBackgroundRes(R.id.ll_gift_bg, R.drawable.bg_unselect_bottom_gift);
                }
            }
        }

    }


}
