/*
 * Fills a shared list row for each red envelope the user sent. The title is the nickname and the
 * avatar is loaded from the web; the subtitle joins the amount with the send time.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.json.SendEnvelopeHistoryData;
import com.elnovo.voice.utils.Utils;
import java.util.List;

/**
 * The red envelopes the user sent.
 */
public class SendRedEnvelopeHistoryAdaper extends BaseQuickAdapter<SendEnvelopeHistoryData.DataBean, BaseViewHolder> {

    public SendRedEnvelopeHistoryAdaper(Context context, List<SendEnvelopeHistoryData.DataBean> data) {
        super(R.layout.item_common_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendEnvelopeHistoryData.DataBean item) {
        helper.setText(R.id.item_common_title, item.getUser_nickname());
        // The subtitle is the amount, the unit suffix, two spaces and the time: money "10" and
        // addtime "t" give "10钻  t".
        helper.setText(R.id.item_common_sub, item.getMoney() + "钻  " + item.getAddtime());
        Utils.loadHttpImg(mContext, item.getAvatar(), helper.getView(R.id.item_common_img), R.mipmap.ic_default_avatar);
    }
}
