/*
 * Fills a shared list row for each nearby user, with the nickname as the title, the age as the
 * subtitle and the avatar from the web.
 */
package com.elnovo.voice.adapter.recycler;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.json.jsonmodle.TargetUserData;
import com.elnovo.voice.utils.Utils;
import java.util.List;

/**
 * Users near the user.
 */
public class RecycleNearbyAdapter extends BaseQuickAdapter<TargetUserData, BaseViewHolder> {

    public RecycleNearbyAdapter(Context context, List<TargetUserData> data) {
        super(R.layout.item_common_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetUserData item) {
        helper.setText(R.id.item_common_title, item.getUser_nickname());
        // The age is shown as the subtitle in the form getAge returns it.
        helper.setText(R.id.item_common_sub, item.getAge());
        Utils.loadHttpImg(mContext, item.getAvatar(), helper.getView(R.id.item_common_img), R.mipmap.ic_default_avatar);
    }
}
