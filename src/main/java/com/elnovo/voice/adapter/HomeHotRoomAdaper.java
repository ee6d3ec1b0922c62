/*
 * Binds hot voice rooms into main_hot_room_item rows. Each row gets a cover from the host avatar,
 * a title with a 暂无标题 fallback, the heat as the user count and the host nickname, plus a frame
 * background chosen by row position.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.VoiceListBean;
import com.elnovo.voice.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeHotRoomAdaper extends BaseQuickAdapter<VoiceListBean.DataBean, BaseViewHolder> {
    private Context mContext;
    public HomeHotRoomAdaper(Context context, @Nullable List<VoiceListBean.DataBean> data) {
        super(R.layout.main_hot_room_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceListBean.DataBean item) {
        GlideUtils.loadHeadImgToView(item.getAvatar(),helper.getView(R.id.img));
        // TextUtils.isEmpty treats null and empty titles alike, so both show the fallback text.
        helper.setText(R.id.title, TextUtils.isEmpty(item.getTitle())? "暂无标题": item.getTitle());
        helper.setText(R.id.user_num,item.getHeat()+"");
        helper.setText(R.id.type,item.getUser_nickname());

        ImageView mainHotFramIv = helper.getView(R.id.main_hot_fram_iv);
        Log.e("HomeHotRoomAdaper",helper.getPosition()+"");
        // Items past position 3 get a different frame background
        if(helper.getPosition() > 3){
            mainHotFramIv.setBackgroundResource(R.mipmap.main_third_fram_bac);
        }else{
            mainHotFramIv.setBackgroundResource(R.mipmap.main_second_fram_bac);
        }
    }

}
