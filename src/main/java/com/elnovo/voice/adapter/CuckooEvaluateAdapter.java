/*
 * Lists user evaluations, where each row shows the reviewer's nickname and avatar plus a
 * TagFlowLayout of that entry's label strings. A new TagAdapter is set on every bind, so a reused
 * row rebuilds its chips from the current item's label list.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.CuckooUserEvaluateListModel;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Cuckoo 评价列表adapter
 */
public class CuckooEvaluateAdapter extends BaseQuickAdapter<CuckooUserEvaluateListModel, BaseViewHolder> {

    private Context context;

    public CuckooEvaluateAdapter(Context context, @Nullable List<CuckooUserEvaluateListModel> data) {
        super(R.layout.item_evaluate, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CuckooUserEvaluateListModel item) {
        helper.setText(R.id.item_tv_name, item.getUser_nickname());

        ImageView itemIvAvatar = helper.getView(R.id.item_iv_avatar);
        Utils.loadHttpImg(CuckooApplication.getInstances(), item.getAvatar(), itemIvAvatar);

        final TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flow_layout);
        // TagAdapter is given the label list for its count, and getView indexes that same list by
        // position, so both must refer to one list for the chip count and texts to agree.
        tagFlowLayout.setAdapter(new TagAdapter<String>(item.getLabel_list()) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Inflating with the flow layout as parent but attachToRoot false gives the chip
                // its layout params without attaching it; the returned view is then placed by the
                // flow layout.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_evaluate_label,
                        tagFlowLayout, false);
                tv.setText(item.getLabel_list().get(position));
                tv.setTextSize(ConvertUtils.dp2px(4));
                tv.setTextColor(context.getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.bg_evaluate_select);
                return tv;
            }
        });
    }
}
