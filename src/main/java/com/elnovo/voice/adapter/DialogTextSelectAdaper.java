/*
 * Binds each StringSelectBean in the dialog's list to one text row showing its name.
 */
package com.elnovo.voice.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.json.StringSelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogTextSelectAdaper extends BaseQuickAdapter<StringSelectBean, BaseViewHolder> {

    private Context mContext;

    public DialogTextSelectAdaper(Context context, @Nullable List<StringSelectBean> data) {
        super(R.layout.item_dialog_text_select_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StringSelectBean item) {
        // The text is replaced on every bind, so a recycled row always shows the current item's
        // name.
        helper.setText(R.id.dialog_text_select_tv, item.getName());
    }


}
