/*
 * Renders each blocked user as a row with avatar, level badge, gender icon, nickname and account
 * number, and wires two taps. The button posts a BlackEvent carrying the row position through
 * BGEventManage, so a listener elsewhere can act on that entry. The avatar opens the user's page
 * through Common.jumpUserPage.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.event.BlackEvent;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.utils.BGEventManage;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    private Context mContext;

    public BlackListAdapter(Context mContext, @Nullable List<UserModel> data) {
        super(R.layout.item_black, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserModel item) {
        ImageView im = helper.getView(R.id.aboutandans_img);
        // The avatar is loaded only when ApiUtils.isTrueUrl accepts the value; otherwise nothing
        // is loaded into the view here.
        if (ApiUtils.isTrueUrl(item.getAvatar())) {
            Utils.loadHttpImg(Utils.getCompleteImgUrl(item.getAvatar()), im);
        }
        TextView presenceTv = helper.getView(R.id.level);
        BGViewUtil.setLevelView(mContext, presenceTv, item.getLevel());
        ImageView sexIv = helper.getView(R.id.sex);
        int sex = item.getSex();
        // Comparing the string form of sex against "1" is the same as sex == 1, and any other
        // value, including 0, shows the girl icon.
        sexIv.setImageResource("1".equals(String.valueOf(sex)) ? R.mipmap.ic_user_boy
                : R.mipmap.ic_user_girl);
        helper.setText(R.id.name, item.getUser_nickname());
        // When luck is 0 the plain id is shown; any other luck value is shown in its place after
        // the same prefix.
        if (item.getLuck() == 0) {
            helper.setText(R.id.id, "账号:" + item.getId());
        } else {
            helper.setText(R.id.id, "账号:" + item.getLuck());
        }
        helper.setOnClickListener(R.id.aboutandfans_loveme, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BlackEvent event = new BlackEvent();
                // The position is read at click time rather than bind time, so it reflects later
                // inserts or removals in the list.
                event.setPosition(helper.getPosition());
                BGEventManage.post(event);
            }
        });
        helper.setOnClickListener(R.id.aboutandans_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.jumpUserPage(mContext, item.getId());
            }
        });
    }
}
