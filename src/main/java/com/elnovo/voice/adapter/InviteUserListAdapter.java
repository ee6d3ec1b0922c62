/*
 * Lists invited users, showing each one's avatar, nickname and total reward prefixed with 总奖励:.
 */
package com.elnovo.voice.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.InviteUserListModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InviteUserListAdapter extends BaseQuickAdapter<InviteUserListModel, BaseViewHolder> {
    private Context context;
    public InviteUserListAdapter(Context context, @Nullable List<InviteUserListModel> data) {
        super(R.layout.item_invite_user_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteUserListModel item) {
        // The stored avatar value is first passed through Utils.getCompleteImgUrl to build the URL
        // loaded here, unlike the other adapters, which load avatar values directly.
        Utils.loadHttpImg(context, Utils.getCompleteImgUrl(item.getAvatar()), helper.getView(R.id.item_iv_avatar));
        helper.setText(R.id.item_tv_name,item.getUser_nickname());
        // For example, an income_total of 30 shows as 总奖励:30.
        helper.setText(R.id.item_tv_income,"总奖励:"+item.getIncome_total());
    }
}
