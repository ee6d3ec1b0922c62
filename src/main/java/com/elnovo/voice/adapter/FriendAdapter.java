/*
 * Renders close-friend cards from HomePageFriendModel.DataBean. A bean whose id is "-1" is shown
 * as an empty placeholder. Any other bean fills the title, background image, avatar, nickname,
 * start time and day count.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.HomePageFriendModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FriendAdapter extends BaseQuickAdapter<HomePageFriendModel.DataBean, BaseViewHolder> {
    private Context mContext;
    public FriendAdapter(Context context, @Nullable List<HomePageFriendModel.DataBean> data) {
        super(R.layout.item_friend_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageFriendModel.DataBean item) {
        ImageView parentImgIv = helper.getView(R.id.item_friend_parent_bac);
        CircleImageView headImgCiv = helper.getView(R.id.circleImageView);
        TextView nicknameTitleTv = helper.getView(R.id.item_friend_nickname_tv);
        TextView timeTv = helper.getView(R.id.item_friend_time_tv);
        TextView dayTv = helper.getView(R.id.item_friend_day_bac);
        // The "-1" id marks a placeholder entry; equals is called on the literal, so a null id
        // counts as a real friend rather than throwing.
        if(!"-1".equals(item.getId())){
            helper.setText(R.id.item_friend_title_tv,item.getFriend_name());

            Utils.loadHttpImg(mContext,item.getBg_img(), parentImgIv);
            Utils.loadHttpImg(mContext,item.getAvatar(), headImgCiv);

            // Visibility is restored explicitly because a recycled holder may come from a
            // placeholder row that hid these views.
            nicknameTitleTv.setVisibility(View.VISIBLE);
            timeTv.setVisibility(View.VISIBLE);
            dayTv.setVisibility(View.VISIBLE);

            nicknameTitleTv.setText(item.getUser_nickname());
            timeTv.setText(item.getStarttime() +"-至今");
            dayTv.setText(item.getTime_day()+"天");
        }else{
            helper.setText(R.id.item_friend_title_tv,"暂无挚友");
            parentImgIv.setBackgroundResource(R.mipmap.item_no_friend_bac);
            // Images are cleared for the same reason, because a reused holder could still show an
            // earlier friend's background or avatar. The placeholder background shows once the
            // foreground image is null.
            parentImgIv.setImageDrawable(null);
            headImgCiv.setImageDrawable(null);
            nicknameTitleTv.setVisibility(View.INVISIBLE);
            timeTv.setVisibility(View.INVISIBLE);
            dayTv.setVisibility(View.INVISIBLE);
        }

    }

}
