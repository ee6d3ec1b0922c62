/*
 * Lists the room's online audience, with the total count in the title, and opens a user info
 * dialog when a row is tapped. The caller passes the user data, room data and room callback to
 * show. The adapter and click listener capture these values, and no field stores them. convert
 * styles each row with its avatar, level, optional medal and, for noble users, a badge and a name
 * colour.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.RoomUsersBean;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.NobleUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OnlineUsersDialog extends BaseDialog {
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.title)
    TextView title;

    public OnlineUsersDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    /**
     * Use this overload so that the title and list get filled. The title uses use.getSum() and not
     * the list size, so a sum of 120 shows "在线观众(120)" whatever the list holds.
     */
    public void show(RoomUsersBean use, VoiceRoomData binder, RoomCallBack roomCallBack) {
        super.show();
        setWith(0.8f);
        title.setText("在线观众(" + use.getSum() + ")");
        // Each call builds a new layout manager and adapter, which replace any earlier ones.
        recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder> adapter = new BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder>(R.layout.online_main_item, use.getUserlist()) {
            @Override
            protected void convert(BaseViewHolder helper, RoomUsersBean.UserlistBean item) {
                TextView name = helper.getView(R.id.name);
                ImageView nobleView = helper.getView(R.id.iv_noble_iv);
                // Hides the count block and the right-hand view and clears the row background on
                // every row.
                helper.getView(R.id.num_ll).setVisibility(View.GONE);
                helper.setVisible(R.id.right, false);
                BGViewUtil.loadUserIcon(item.getAvatar(), helper.getView(R.id.icon));
                helper.setText(R.id.name, item.getUser_nickname());
                BGViewUtil.setLevelView(mContext, helper.getView(R.id.level), item.getLevel());
                helper.getView(R.id.bg).setBackground(null);
                ImageView medalImg = helper.getView(R.id.iv_medal);
                // TextUtils.isEmpty treats a null medal URL as empty, so the medal is hidden in
                // that case too.
                if (TextUtils.isEmpty(item.getMedal_icon())) {
                    medalImg.setVisibility(View.GONE);
                } else {
                    medalImg.setVisibility(View.VISIBLE);
                    BGViewUtil.loadMedalImg(item.getMedal_icon(), medalImg);
                }
                // Only the string "1" marks a noble user. Any other value, null included, counts
                // as non-noble. Each branch sets both the colour and the visibility, so a recycled
                // row does not keep the previous user's style. A missing privilege colour falls
                // back to white.
                if ("1".equals(item.getIs_noble())) {
                    nobleView.setVisibility(View.VISIBLE);
                    BGViewUtil.loadUserIcon(item.getNoble_img(), nobleView);
                    String nameColor = NobleUtils.getNameColor(item.getPrivilege_id());
                    if (!TextUtils.isEmpty(nameColor)) {
                        name.setTextColor(Color.parseColor(nameColor));
                    } else {
                        name.setTextColor(Color.parseColor("#ffffff"));
                    }
                } else {
                    name.setTextColor(Color.parseColor("#ffffff"));
                    nobleView.setVisibility(View.GONE);
                }
            }
        };
        recy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list that backs the adapter, so the id belongs to the
                // tapped row. A new RoomUserInfoDialog is made for each tap.
                new RoomUserInfoDialog(context).show(use.getUserlist().get(position).getUser_id(), binder, roomCallBack);
            }
        });
    }

    @Override
    public int setRes() {
        return R.layout.dialog_online_users;
    }

}
