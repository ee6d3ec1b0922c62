/*
 * Fills a rank row per user, where the row's place number comes from its position in the adapter.
 * The charm flag, fixed at construction, decides which total each row reads and formats.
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
 * A rank of the app or a room: place, avatar, name, level and total (charm or wealth). A room's rank
 * shows its first three places in the list's header, so its rows start at place 4; the app's ranks,
 * with no such header, start at 1.
 */
public class RecyclerVoiceRankingAdapter extends BaseQuickAdapter<VocieRankModel, BaseViewHolder> {
    /**
     * The number of places that a header takes before the first row.
     */
    private static final int HEADER_PLACES = 3;
    /**
     * Chooses which total getTotal_data returns for every row; it is fixed for the adapter's
     * lifetime.
     */
    private final boolean charm;

    /** charm: totals of charm received, else of wealth spent; a room rank and an app rank look alike. */
    public RecyclerVoiceRankingAdapter(List<VocieRankModel> data, Context context, boolean isRoom, boolean charm) {
        super(R.layout.item_common_list, data);
        mContext = context;
        this.charm = charm;
    }

    @Override
    protected void convert(BaseViewHolder helper, VocieRankModel item) {
        // Header rows are taken off the position first, and 3 is added back only when a header
        // exists. With one header, position 1 gives 1-1+1+3 = 4; with none, position 0 gives
        // 0-0+1+0 = 1.
        int place = helper.getAdapterPosition() - getHeaderLayoutCount() + 1 + (getHeaderLayoutCount() > 0 ? HEADER_PLACES : 0);
        helper.setText(R.id.item_common_title, place + "  " + item.getUser_nickname());
        // The subtitle is "Lv", the level, two spaces and the formatted total, for example "Lv7  "
        // followed by what ticketFormat returns.
        helper.setText(R.id.item_common_sub, "Lv" + item.getLevel() + "  " + Utils.ticketFormat(item.getTotal_data(charm)));
        BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.item_common_img));
    }
}
