/*
 * Shows income log records, one row per SelectIncomeLogModel, with profit, the content as the
 * type, and creation time.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.SelectIncomeLogModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooSelectIncomeLogAdapter extends BaseQuickAdapter<SelectIncomeLogModel, BaseViewHolder> {

    public CuckooSelectIncomeLogAdapter(@Nullable List<SelectIncomeLogModel> data) {
        super(R.layout.item_select_income_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectIncomeLogModel item) {
        // Puts the user id in parentheses after the nickname, so nickname "nick" with id 42 gives
        // "nick(42)". A null nickname shows as the text null.
        helper.setText(R.id.item_tv_name,item.getUser_nickname() + "(" + item.getUser_id() + ")");
        helper.setText(R.id.item_tv_profit,item.getProfit());
        helper.setText(R.id.item_tv_type,item.getContent());
        helper.setText(R.id.item_tv_time,item.getCreate_time());
    }
}
