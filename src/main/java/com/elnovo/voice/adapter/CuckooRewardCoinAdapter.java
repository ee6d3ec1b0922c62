/*
 * Lists reward amounts, each shown as "打赏" followed by the amount and the currency name from
 * ConfigModel.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.RewardCoinModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooRewardCoinAdapter extends BaseQuickAdapter<RewardCoinModel, BaseViewHolder> {
    public CuckooRewardCoinAdapter(@Nullable List<RewardCoinModel> data) {
        super(R.layout.item_reward_coin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardCoinModel item) {

        helper.setText(R.id.item_tv_coin, "打赏" + item.getReward_coin_num() + ConfigModel.getInitData().getCurrency_name());
    }

    /**
     * Appends one extra entry whose amount text is a fixed label rather than a number, then
     * redraws the whole list. convert formats that entry like any other amount. Each call adds one
     * more such entry.
     */
    public void refresh() {
        RewardCoinModel model = new RewardCoinModel();
        model.setId("7777777");
        model.setReward_coin_num("其他金额");
        getData().add(model);
        notifyDataSetChanged();
    }
}
