/*
 * Shows only an avatar for each guardian ranking entry by loading the UserModel's avatar URL into
 * the row image. Ranking order comes straight from the list the adapter is given.
 */
package com.elnovo.voice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 守护排行榜Adapter
 */
public class CuckooGuardianOrderListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {
    public CuckooGuardianOrderListAdapter(@Nullable List<UserModel> data) {
        super(R.layout.item_guardian_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        ImageView avatarIv = helper.getView(R.id.iv_avatar);
        Utils.loadHttpImg(item.getAvatar(), avatarIv);
    }
}
