/*
 * Shows each string as the name text in a number_game_item row, with no other state.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NumberGameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public NumberGameAdapter(@Nullable List<String> data) {
        super(R.layout.number_game_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
    }
}
