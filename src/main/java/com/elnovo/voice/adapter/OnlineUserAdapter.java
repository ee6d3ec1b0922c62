/*
 * Shows online users in square cells sized to about a third of the screen width, each with
 * nickname, avatar and a follow button. The follow button is hidden for users already followed,
 * and its taps go to the adapter's child click listener.
 */
package com.elnovo.voice.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.OnlineUserModel;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnlineUserAdapter extends BaseQuickAdapter<OnlineUserModel,BaseViewHolder> {


    private Context mContext;
    /**
     * Computed once from the screen width; a 1080 px screen gives 1080/3 - 30 = 330 px per side.
     */
    private int width = ScreenUtils.getScreenWidth()/3-30;

    public OnlineUserAdapter(Context context, @Nullable List<OnlineUserModel> data) {
        super(R.layout.item_online_user, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineUserModel item) {

        // Every bound row is forced to a width-by-width square with 5 px side margins.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width,width );
        layoutParams.setMargins(5,0,5,0);
        helper.getConvertView().setLayoutParams(layoutParams);

        helper.setText(R.id.tv_user_nickname,item.getUser_nickname());

        Utils.loadHttpImg(mContext,item.getAvatar(),helper.getView(R.id.iv_avatar));

        // Registers taps on the follow button with BaseQuickAdapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_follow);

        // Both branches set visibility, so a recycled row never keeps the previous user's state.
        if(StringUtils.toInt(item.getIs_follow())==1){
            helper.setVisible(R.id.tv_follow,false);
        }else {
            helper.setVisible(R.id.tv_follow,true);
        }
    }
}
