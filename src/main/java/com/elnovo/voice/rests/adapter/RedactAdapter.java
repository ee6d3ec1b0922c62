/*
 * Adapter for the picture wall while the profile is being edited. Each item is either a picture or
 * the add place, and the two differ only by whether its id reads as 0. Clicks on the picture and
 * on its delete button go back to the owner through the adapter's child-click listener.
 */
package com.elnovo.voice.rests.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.UserImgModel;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;

import java.util.List;

/**
 * The pictures of the user's wall while it is edited: a picture (id not 0, or picked and not yet
 * uploaded) shows with its delete button; the place with id 0 is the add button.
 */
public class RedactAdapter extends BaseQuickAdapter<UserImgModel, BaseViewHolder> {

    public RedactAdapter(Context context, List<UserImgModel> data) {
        super(R.layout.item_redact_img, data);
        // mContext is the adapter's own field, set here so convert can load images with it.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserImgModel item) {
        // Whether an item counts as a picture depends only on its id through StringUtils.toInt;
        // the img value plays no part.
        boolean isPicture = StringUtils.toInt(item.getId()) != 0;
        ImageView img = helper.getView(R.id.redact_imglist);
        if (isPicture) {
            Utils.loadHttpImg(mContext, item.getImg(), img);
        } else {
            img.setImageResource(R.mipmap.ic_add_picture);
        }
        // setGone shows the view when its flag is true, so the delete button appears on pictures
        // and is hidden on the add place.
        helper.setGone(R.id.redact_imgbtn, isPicture);
        // Both ids report through the adapter's item-child click callback, so the owner tells add,
        // view and delete apart by view id and position.
        helper.addOnClickListener(R.id.redact_imglist);
        helper.addOnClickListener(R.id.redact_imgbtn);
    }
}
