/*
 * Shows the live-room song queue with each song's title and uploader name, and supports drag
 * reordering through ItemTouchHelperInter. A drag swaps the two songs in the adapter's data,
 * animates the move and restarts playback via MusicManager from the moved song's new position.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.ui.live.music.LiveSongModel;
import com.elnovo.voice.ui.live.service.MusicManager;
import com.elnovo.voice.widget.ItemTouchHelperInter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class MusicPlayAdaper extends BaseQuickAdapter<LiveSongModel, BaseViewHolder> implements ItemTouchHelperInter {
    public MusicPlayAdaper(@Nullable List<LiveSongModel> data) {
        super(R.layout.music_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveSongModel item) {
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.name,item.getUser_name());
        // Removal is routed through the adapter's child-click listener on the remove view.
        helper.addOnClickListener(R.id.remove);
    }

    @Override
    public void onItemChange(int fromPosition, int toPosition) {
        Collections.swap(mData,fromPosition,toPosition);
        notifyItemMoved(fromPosition,toPosition);
        MusicManager.getInstance().playMusic(mData,toPosition);
    }

    @Override
    public void onItemDelete(int position) {

    }
}
