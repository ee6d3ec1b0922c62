/*
 * Fills a shared list row with one of a user's photos. The image is the only content; both text
 * fields are blank.
 */
package com.elnovo.voice.adapter.recycler;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.PrivatePhotoModel;
import com.elnovo.voice.utils.Utils;
import java.util.List;

/**
 * A user's photos.
 */
public class RecyclePrivatePhotoAdapter extends BaseQuickAdapter<PrivatePhotoModel, BaseViewHolder> {

    public RecyclePrivatePhotoAdapter(Context context, List<PrivatePhotoModel> data) {
        super(R.layout.item_common_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivatePhotoModel item) {
        // Both texts are cleared so a photo row shows only its image and a reused row keeps none
        // of its earlier text.
        helper.setText(R.id.item_common_title, "");
        helper.setText(R.id.item_common_sub, "");
        Utils.loadHttpImg(mContext, item.getImg(), helper.getView(R.id.item_common_img), R.mipmap.ic_default_avatar);
    }
}
