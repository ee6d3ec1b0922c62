/*
 * Fills a rank row per user for one seat's rank in a room. Each row's place is its position after
 * the header, offset past the header's places, and the charm flag decides which total is shown.
 */
package com.elnovo.voice.adapter.recycler;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.VocieRankModel;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.Utils;

import java.util.List;

/**
 * A room's ticket rank of one seat: place, avatar, name, level and total (charm or wealth). The first three places are shown in the list's header, so the rows start at place 4.
 */
public class VoiceRoomRankingAdapter extends BaseQuickAdapter<VocieRankModel, BaseViewHolder> {
    /**
     * The number of places that the header above the rows shows.
     */
    private static final int HEADER_PLACES = 3;
    /**
     * Chooses which total getTotal_data returns for every row.
     */
    private final boolean charm;

    /** charm: totals of charm received, else of wealth spent; a room rank and an app rank look alike. */
    public VoiceRoomRankingAdapter(List<VocieRankModel> data, Context context, boolean isRoom, boolean charm) {
        super(R.layout.item_common_list, data);
        mContext = context;
        this.charm = charm;
    }

    @Override
    protected void convert(BaseViewHolder helper, VocieRankModel item) {
        // The 3 is added even when no header is attached. With one header, position 1 gives
        // 1-1+1+3 = 4; with no header, position 0 also gives 4.
        int place = helper.getAdapterPosition() - getHeaderLayoutCount() + 1 + HEADER_PLACES;
        helper.setText(R.id.item_common_title, place + "  " + item.getUser_nickname());
        // The subtitle is "Lv", the level, two spaces and the formatted total.
        helper.setText(R.id.item_common_sub, "Lv" + item.getLevel() + "  " + Utils.ticketFormat(item.getTotal_data(charm)));
        BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.item_common_img));
    }
}
