/*
 * Renders pending guild join applications as rows with the applicant's nickname and avatar from
 * GuildUserModel. Unlike the member management adapter, it registers no child view clicks.
 */
package com.elnovo.voice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.GuildUserModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Cuckoo 公会用户申请管理
 */
public class CuckooGuildUserApplyManageAdapter extends BaseQuickAdapter<GuildUserModel, BaseViewHolder> {
    public CuckooGuildUserApplyManageAdapter(@Nullable List<GuildUserModel> data) {
        super(R.layout.item_guild_user_apply_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuildUserModel item) {
        helper.setText(R.id.item_tv_name, item.getUser_nickname());

        ImageView itemIvAvatar = helper.getView(R.id.item_iv_avatar);
        Utils.loadHttpImg(item.getAvatar(), itemIvAvatar);
    }
}
