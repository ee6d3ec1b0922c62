/*
 * Lists the PK durations a user can choose from, one item_pk_time_list row per TimeModel. Each row
 * shows the time value with a minutes suffix.
 */
package com.elnovo.live.adapter;

import androidx.annotation.Nullable;

import com.elnovo.live.bean.TimeModel;
import com.elnovo.voice.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LivePkTimeListAdapter extends BaseQuickAdapter<TimeModel, BaseViewHolder> {


    public LivePkTimeListAdapter(@Nullable List<TimeModel> data) {
        super(R.layout.item_pk_time_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeModel item) {
        // The value gets the "分钟" (minutes) suffix with no space, so a time of 5 is shown as
        // "5分钟".
        helper.setText(R.id.item_tv_time, item.getTime() + "分钟");
    }
}
