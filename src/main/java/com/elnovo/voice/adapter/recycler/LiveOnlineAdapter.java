/*
 * Fills a shared list row for each live room. The title is the host's nickname, the subtitle is
 * the host's id and the picture is the room's head image.
 */
package com.elnovo.voice.adapter.recycler;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.json.live.LiveRoomBean;
import com.elnovo.voice.utils.Utils;
import java.util.List;

/**
 * The live rooms of a live list: the host's picture and name.
 */
public class LiveOnlineAdapter extends BaseQuickAdapter<LiveRoomBean.DataBean, BaseViewHolder> {

    public LiveOnlineAdapter(Context context, List<LiveRoomBean.DataBean> data) {
        super(R.layout.item_common_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomBean.DataBean item) {
        helper.setText(R.id.item_common_title, item.getUser_nickname());
        // The id gets an "ID:" prefix, so user id 42 shows as "ID:42".
        helper.setText(R.id.item_common_sub, "ID:" + item.getUser_id());
        // A live room's picture comes from head_image, not from an avatar field.
        Utils.loadHttpImg(mContext, item.getHead_image(), helper.getView(R.id.item_common_img), R.mipmap.ic_default_avatar);
    }
}
