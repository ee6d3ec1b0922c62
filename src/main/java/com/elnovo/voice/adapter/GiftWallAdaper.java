/*
 * Draws one gift-wall record per row: sender avatar, gift icon and receiver avatar are loaded
 * through GlideUtils.loadHeadImgToView. The sender and receiver nicknames, the gift name with its
 * count and the creation time are set as text. Clicks on the two avatars go to the adapter's
 * child-click listener.
 */
package com.elnovo.voice.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.json.GiftWallInfoBean;
import com.elnovo.voice.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GiftWallAdaper extends BaseQuickAdapter<GiftWallInfoBean.DataBean, BaseViewHolder> {

    private Context mContext;
    public GiftWallAdaper(Context context, @Nullable List<GiftWallInfoBean.DataBean> data) {
        super(R.layout.item_gift_wall_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftWallInfoBean.DataBean item) {
        GlideUtils.loadHeadImgToView(item.getAvatar(),helper.getView(R.id.left_user_avatar_civ));
        GlideUtils.loadHeadImgToView(item.getImg(),helper.getView(R.id.center_gift_icon));
        GlideUtils.loadHeadImgToView(item.getTo_avatar(),helper.getView(R.id.right_user_avatar_civ));


        helper.setText(R.id.left_user_nickname_tv,item.getUser_nickname());
        // Name and count are joined with an asterisk, e.g. a gift named Rose sent 3 times shows as
        // Rose*3.
        helper.setText(R.id.center_gift_name_tv,item.getGift_name()+"*"+item.getGift_count());
        helper.setText(R.id.right_user_nickname_tv,item.getTo_user_nickname());

        // Appending "" hands setText a string, so a numeric time is not taken as a string resource
        // id.
        helper.setText(R.id.item_gift_wall_time_tv,item.getCreate_time()+"");

        helper.addOnClickListener(R.id.left_user_avatar_civ);
        helper.addOnClickListener(R.id.right_user_avatar_civ);

    }
}
