/*
 * Shows mount entries: each row gets the car name, its coin text, the time_day value with the 天
 * suffix (e.g. 7 shows as 7天) and the car image loaded through Utils.loadHttpImg.
 */
package com.elnovo.voice.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.HomePageMountModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MountAdapter extends BaseQuickAdapter<HomePageMountModel, BaseViewHolder> {

    private Context mContext;

    public MountAdapter(Context context, @Nullable List<HomePageMountModel> data) {
        super(R.layout.item_mount, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageMountModel item) {
        helper.setText(R.id.item_mount_name_tv,item.getCar_name());
        helper.setText(R.id.item_mount_money_tv,item.getCar_coin());

        // Concatenating makes the value a string, so setText does not treat the day count as a
        // resource id.
        helper.setText(R.id.item_mount_time_tv,item.getTime_day()+"天");

        Utils.loadHttpImg(mContext,item.getCar_img(),helper.getView(R.id.item_mount_img_iv));
    }
}
