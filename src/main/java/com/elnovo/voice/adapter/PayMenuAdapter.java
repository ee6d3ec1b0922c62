/*
 * Lists payment methods with name and icon and a checkbox that is ticked only on the row at
 * selectPos.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.PayMenuModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayMenuAdapter extends BaseQuickAdapter<PayMenuModel,BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is checked until setSelectPos is called.
     */
    private int selectPos = -1;

    public PayMenuAdapter(@Nullable List<PayMenuModel> data) {
        super(R.layout.item_pay_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMenuModel item) {
        helper.setText(R.id.tv_name,item.getPay_name());
        Utils.loadHttpImg(item.getIcon(),helper.getView(R.id.iv_pay_icon));
        if(selectPos==helper.getPosition()){
            helper.setChecked(R.id.cb_check,true);
        }else {
            helper.setChecked(R.id.cb_check,false);
        }
    }

    /**
     * Rebinds all rows so the old checked row is cleared and the new one ticked.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }
}
