/*
 * Fills a shared list row for each gift a user received: the gift's name, its count and its image.
 */
package com.elnovo.voice.adapter.recycler;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.GiftBean;
import com.elnovo.voice.utils.Utils;
import java.util.List;

/**
 * The gifts a user received, on their home page.
 */
public class RecycleUserHomeGiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {

    public RecycleUserHomeGiftAdapter(Context context, List<GiftBean> data) {
        super(R.layout.item_common_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        helper.setText(R.id.item_common_title, item.getName());
        // The count gets an "x " prefix, so a count of 5 shows as "x 5".
        helper.setText(R.id.item_common_sub, "x " + item.getGift_count());
        Utils.loadHttpImg(mContext, item.getImg(), helper.getView(R.id.item_common_img), R.mipmap.ic_default_avatar);
    }
}
