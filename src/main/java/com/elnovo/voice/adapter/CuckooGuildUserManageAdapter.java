/*
 * Renders guild members as rows with nickname, avatar, level badge and total income. It also
 * exposes the agree and refuse buttons as child clicks, so the hosting screen decides what each
 * tap does for that row.
 */
package com.elnovo.voice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.GuildUserModel;
import com.elnovo.voice.utils.Utils;
import com.elnovo.voice.widget.BGLevelTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Cuckoo 公会用户管理
 */
public class CuckooGuildUserManageAdapter extends BaseQuickAdapter<GuildUserModel, BaseViewHolder> {
    public CuckooGuildUserManageAdapter(@Nullable List<GuildUserModel> data) {
        super(R.layout.item_guild_user_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuildUserModel item) {
        helper.setText(R.id.item_tv_name, item.getUser_nickname());

        ImageView itemIvAvatar = helper.getView(R.id.item_iv_avatar);
        Utils.loadHttpImg(item.getAvatar(), itemIvAvatar);

        BGLevelTextView levelTvPresence = helper.getView(R.id.iv_level);
        levelTvPresence.setLevelInfo(2, String.valueOf(item.getLevel()));

        // addOnClickListener only registers these ids; their taps reach the listener set through
        // setOnItemChildClickListener, along with the row position.
        helper.addOnClickListener(R.id.item_btn_agree);
        helper.addOnClickListener(R.id.item_btn_refuse);

        helper.setText(R.id.item_tv_income_total, item.getIncome_total());
    }
}
