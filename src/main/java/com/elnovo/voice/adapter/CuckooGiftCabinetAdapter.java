/*
 * Binds gift cabinet entries into cells showing each gift's image, its name and its received count
 * after "X". The adapter keeps no state and attaches no click handlers of its own.
 */
package com.elnovo.voice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.CuckooGiftCabinetModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooGiftCabinetAdapter extends BaseQuickAdapter<CuckooGiftCabinetModel, BaseViewHolder> {
    public CuckooGiftCabinetAdapter(@Nullable List<CuckooGiftCabinetModel> data) {
        super(R.layout.item_gift_list_cabinet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuckooGiftCabinetModel item) {
        ImageView giftIv = helper.getView(R.id.item_iv_gift_icon);
        Utils.loadHttpImg(item.getImg(), giftIv);

        helper.setText(R.id.item_tv_name, item.getName());
        helper.setText(R.id.item_tv_count, "X" + item.getGift_count());
    }
}
