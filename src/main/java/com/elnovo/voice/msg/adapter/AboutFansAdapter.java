/*
 * Binds follow or fan entries to the follow_item row layout. Each row shows avatar, level, sex
 * icon, nickname and account. It also shows either a follow button styled by the focus value, or a
 * planning icon when the entry has a nonzero voice_id. Clicks on the avatar, the button and the
 * icon are registered as child clicks for the adapter's owner to handle.
 */
package com.elnovo.voice.msg.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.json.jsonmodle.AboutAndFans;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AboutFansAdapter extends BaseQuickAdapter<AboutAndFans, BaseViewHolder> {

    /**
     * The same list handed to the base adapter; getItemCount reads its size, so it must not be
     * null.
     */
    List<AboutAndFans> aboutAndFans = new ArrayList<>();
    private Context context;
    int type = 0;

    public AboutFansAdapter(Context context, int type, @Nullable List<AboutAndFans> data) {
        super(R.layout.follow_item, data);
        aboutAndFans = data;
        this.type = type;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AboutAndFans item) {

        // The avatar load starts only when ApiUtils accepts the URL.
        if (ApiUtils.isTrueUrl(item.getAvatar()))
            Utils.loadHttpImg(Utils.getCompleteImgUrl(item.getAvatar()), helper.getView(R.id.aboutandans_img));


        helper.setVisible(R.id.aboutandfans_loveme, true);
        // focus is parsed to an int; 1 means already following, and any other value shows the
        // follow label.
        if (StringUtils.toInt(item.getFocus()) == 1) {
            helper.setText(R.id.aboutandfans_loveme, "已关注");
            helper.setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_grayr20);
        } else {
            helper.setText(R.id.aboutandfans_loveme, "关注");
            helper.setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_mainr20);
        }

        // A null voice_id or "0" counts as none; this choice overrides the setVisible call above.
        if (item.getVoice_id() != null&&!item.getVoice_id().equals("0"))
        {
            helper.getView(R.id.aboutandfans_loveme).setVisibility(View.GONE);
            helper.getView(R.id.iv_planning).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.aboutandfans_loveme).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_planning).setVisibility(View.GONE);
        }

        BGViewUtil.setLevelView(mContext,helper.getView(R.id.level),item.getLevel());
        // Sex "1" selects the boy icon; any other value, including null, gives the girl icon.
        helper.setImageResource(R.id.sex, "1".equals(item.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
        helper.addOnClickListener(R.id.aboutandans_img);
        helper.addOnClickListener(R.id.aboutandfans_loveme);
        helper.addOnClickListener(R.id.iv_planning);
        helper.setText(R.id.name, item.getUser_nickname());

        // A nonzero luck replaces the id, e.g. luck 8888 shows 账号:8888.
        helper.setText(R.id.id, item.getLuck() == 0 ? "账号:" + item.getId() : "账号:" + item.getLuck());

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor.
        return aboutAndFans.size();
    }
}
