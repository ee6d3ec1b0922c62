/*
 * Draws a horizontal strip of round head avatars from TopHeadIconBean list items, each loaded with
 * GlideUtils. Every item after the first gets a negative left margin, so the avatars overlap.
 */
package com.elnovo.voice.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.TopHeadIconBean;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooHeadAvatarAdapter extends BaseQuickAdapter<TopHeadIconBean.DataBean.ListBean, BaseViewHolder> {

    public CuckooHeadAvatarAdapter(@Nullable List<TopHeadIconBean.DataBean.ListBean> data) {
        super(R.layout.item_avatar_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopHeadIconBean.DataBean.ListBean item) {
        ImageView avatarCiv = helper.getView(R.id.item_avatar_civ);
        GlideUtils.loadHeadImgToView(item.getAvatar(), avatarCiv);
        RelativeLayout avatarRl = helper.getView(R.id.item_avatar_rl);
        // The cast holds only while the row sits directly in a RecyclerView, whose LayoutParams
        // carry the margins.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) avatarRl.getLayoutParams();
        // Both branches set the margin because a recycled view can come back at any position. For
        // example, the item at 0 starts flush, and each later item shifts 6 dp left over its
        // neighbour.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(BGViewUtil.dp2px(-6), 0, 0, 0);
        }
    }
}
