/*
 * Binds each StringsBean to one row of a selectable list. The row shows the bean's title, and the
 * text color depends on the bean's select flag. Whatever changes the selection must update the
 * beans and then refresh the adapter.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.StringsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccompanyClassAdaper extends BaseQuickAdapter<StringsBean, BaseViewHolder> {
    private Context mContext;

    public AccompanyClassAdaper(Context context, @Nullable List<StringsBean> data) {
        super(R.layout.item_accompany_class_layout, data);

        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StringsBean item) {
        TextView tv =  helper.getView(R.id.dialog_item_title_tv);
        tv.setText(item.getTitle());
        // Both branches set a color because a recycled row would otherwise keep the color from the
        // item it showed before.
        if(item.isSelect()){
            tv.setTextColor(Color.parseColor("#9D21FE"));
        }else{
            tv.setTextColor(Color.parseColor("#666666"));
        }
    }

}
