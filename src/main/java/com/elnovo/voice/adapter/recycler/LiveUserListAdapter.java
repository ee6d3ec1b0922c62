/*
 * Fills a shared list row for each viewer of a live, with the nickname and avatar only.
 */
package com.elnovo.voice.adapter.recycler;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.json.live.LiveUserList;
import com.elnovo.voice.utils.Utils;
import java.util.List;

/**
 * The viewers of a live.
 */
public class LiveUserListAdapter extends BaseQuickAdapter<LiveUserList.DataBean, BaseViewHolder> {

    public LiveUserListAdapter(Context context, List<LiveUserList.DataBean> data) {
        super(R.layout.item_common_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserList.DataBean item) {
        helper.setText(R.id.item_common_title, item.getUser_nickname());
        // The subtitle is cleared on every bind because rows are reused; without this, a reused
        // row would keep an earlier subtitle.
        helper.setText(R.id.item_common_sub, "");
        Utils.loadHttpImg(mContext, item.getAvatar(), helper.getView(R.id.item_common_img), R.mipmap.ic_default_avatar);
    }
}
