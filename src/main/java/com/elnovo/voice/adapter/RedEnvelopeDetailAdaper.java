/*
 * Fills a shared list row for each person who grabbed a red envelope. The title is the nickname,
 * the subtitle is the amount with a fixed unit suffix, and the avatar is loaded from the web.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.utils.Utils;
import java.util.List;

/**
 * Who grabbed a red envelope, and how much.
 */
public class RedEnvelopeDetailAdaper extends BaseQuickAdapter<RedEnvelopeDetailListBean.DataBean, BaseViewHolder> {

    public RedEnvelopeDetailAdaper(Context context, List<RedEnvelopeDetailListBean.DataBean> data) {
        super(R.layout.item_common_list, data);
        // Sets the base adapter's mContext, which convert passes to the image loader.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopeDetailListBean.DataBean item) {
        helper.setText(R.id.item_common_title, item.getUser_nickname());
        // The amount is a String, so it is shown exactly as received, with no formatting; a null
        // amount prints as "null".
        helper.setText(R.id.item_common_sub, item.getMoney() + "钻");
        Utils.loadHttpImg(mContext, item.getAvatar(), helper.getView(R.id.item_common_img), R.mipmap.ic_default_avatar);
    }
}
