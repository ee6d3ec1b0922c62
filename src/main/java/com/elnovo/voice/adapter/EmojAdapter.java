/*
 * Shows each emoji entry in an emoj_item row: the image is loaded from the bean's img value
 * through BGViewUtil, and its name is set as the label text.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.EmojBean;
import com.elnovo.voice.utils.BGViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmojAdapter extends BaseQuickAdapter<EmojBean.ListBean, BaseViewHolder> {

    public EmojAdapter(@Nullable List<EmojBean.ListBean> data) {
        super(R.layout.emoj_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojBean.ListBean item) {
        BGViewUtil.loadImg(item.getImg(),helper.getView(R.id.img));
        helper.setText(R.id.name,item.getName());
    }
}
