/*
 * Shows a guild list where each row carries the guild name, its member count with the 人 suffix
 * (e.g. 12 becomes 12人) and its logo, loaded through Utils.loadHttpImg without a context argument.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.GuildModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GuildListAdapter extends BaseQuickAdapter<GuildModel, BaseViewHolder> {
    public GuildListAdapter(@Nullable List<GuildModel> data) {
        super(R.layout.item_guild_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuildModel item) {
        helper.setText(R.id.item_tv_name,item.getName());
        helper.setText(R.id.item_tv_num,item.getNum()+"人");
        Utils.loadHttpImg(item.getLogo(),helper.getView(R.id.iv_logo));
    }
}
