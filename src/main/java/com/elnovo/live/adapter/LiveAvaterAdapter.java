/*
 * Shows a row of top-of-room user avatars in a RecyclerView, with one item_live_top_avater cell
 * per user. Each cell only loads that user's avatar image into its circular image view.
 */
package com.elnovo.live.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.json.live.LiveUserList;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveAvaterAdapter extends BaseQuickAdapter<LiveUserList.DataBean, BaseViewHolder> {
    public LiveAvaterAdapter(@Nullable List<LiveUserList.DataBean> data) {
        super(R.layout.item_live_top_avater, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserList.DataBean item) {
        // This uses the Utils.loadHttpImg overload without a Context, and unlike the chat list it
        // does not check the URL first.
        Utils.loadHttpImg(item.getAvatar(), helper.getView(R.id.live_top_circle_imageview));
    }
}
