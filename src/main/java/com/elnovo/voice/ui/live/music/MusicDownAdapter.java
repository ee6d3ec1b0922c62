/*
 * Binds downloadable songs into list rows and drives their download state. convert shows one of
 * three row states: a downloaded mark when the file exists locally, a round progress ring while
 * down_status is 1, or a download icon otherwise. Tapping the icon starts a task through
 * LiveSongDownloadManager. updateSongItem receives download progress events, finds the matching
 * row by id and updates its progress and status before redrawing the whole list.
 */
package com.elnovo.voice.ui.live.music;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.widget.RoundProgressBarWidthNumber;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MusicDownAdapter extends BaseQuickAdapter<LiveSongModel, BaseViewHolder> {
    /**
     * The list passed to the constructor; findItem searches it and addFirst inserts into it.
     */
    private List<LiveSongModel> dataList;
    private Context context;

    public MusicDownAdapter(Context context, @Nullable List<LiveSongModel> list) {
        super(R.layout.music_item, list);
        this.context = context;
        this.dataList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveSongModel item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.name, item.getUser_name());

        //判断本地文件是否存在
        if (item.isMusicExist()) {
            ((ImageView) helper.getView(R.id.remove)).setImageResource(R.mipmap.ic_log_get);
            helper.getView(R.id.remove).setVisibility(View.VISIBLE);
            helper.getView(R.id.pb_download).setVisibility(View.GONE);

            // Binding also changes the model: a song with a local path has its url replaced by
            // that path and its duration read from the file, so later playback uses the local
            // copy.
            if (!TextUtils.isEmpty(item.getFilePath())) {
                item.setUrl(item.getFilePath());
                item.setDeaution(LocalMusicUtils.getMusicDeaution(item.getFilePath()));
            }
        } else {
            //判断直接在线列表的状态。
            if (item.getDown_status() == 1) {
                helper.getView(R.id.remove).setVisibility(View.INVISIBLE);
                helper.getView(R.id.pb_download).setVisibility(View.VISIBLE);
                ((RoundProgressBarWidthNumber) helper.getView(R.id.pb_download)).setProgress(item.getProgress());
            } else {
                ((ImageView) helper.getView(R.id.remove)).setImageResource(R.mipmap.ic_log_download);
                helper.getView(R.id.pb_download).setVisibility(View.GONE);
                helper.getView(R.id.remove).setVisibility(View.VISIBLE);
            }
        }

        // The listener closes over this row's item, so it is set again on every bind to follow
        // view recycling. It refuses songs that already exist or are downloading, and queues all
        // others.
        helper.getView(R.id.remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isMusicExist()) {
                    ToastUtils.showShort("文件已下载");
                } else {
                    if (item.getDown_status() == 1) {
                        ToastUtils.showShort("文件下载中");
                        return;
                    }
                    LiveSongDownloadManager.getInstance().addTask(item);
                }
            }
        });
    }

    //K歌列表查找
    protected LiveSongModel findItem(String id) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId().equals(id)) {
                return dataList.get(i);
            }
        }
        return null;
    }

    public void addFirst(LiveSongModel liveSongModel) {
        dataList.add(0, liveSongModel);
        notifyDataSetChanged();
    }

    /**
     * Status values: -1 failed, 0 reset, 1 in progress, 2 finished. An unknown id is added at the
     * top only when it arrives finished. For example, an event with status 1 and progress 40 sets
     * the row's progress to 40 and down_status to 1, and the ring then shows 40.
     */
    public void updateSongItem(ELiveSongDownload liveSongModelArrayList) {
        LiveSongModel liveSongModel = findItem(liveSongModelArrayList.songModel.getId());
        if (liveSongModel == null) {
            if (liveSongModelArrayList.songModel.getStatus() == 2) {
                liveSongModelArrayList.songModel.setCached(liveSongModelArrayList.songModel.isMusicExist());
                addFirst(liveSongModelArrayList.songModel);
            }
            return;
        }
        //更新数据
        liveSongModel.setUrl(liveSongModelArrayList.songModel.getUrl());
        liveSongModel.setProgress(liveSongModelArrayList.songModel.getProgress());
        switch (liveSongModelArrayList.songModel.getStatus()) {
            case -1:
                liveSongModel.setProgress(0);
                liveSongModel.setDown_status(0);
                ToastUtils.showShort("下载歌曲失败");
                break;

            case 0:
                liveSongModel.setProgress(0);
                liveSongModel.setDown_status(0);
                break;

            case 1:
                liveSongModel.setProgress(liveSongModelArrayList.songModel.getProgress());
                liveSongModel.setDown_status(1);
                break;

            case 2:
                liveSongModel.setProgress(liveSongModelArrayList.songModel.getProgress());
                liveSongModel.setCached(liveSongModel.isMusicExist());
                liveSongModel.setUrl(liveSongModelArrayList.songModel.getUrl());

                liveSongModel.setDown_status(2);
                break;
        }
        // Redraws the whole list rather than one row, because the matching row's position is never
        // worked out.
        notifyDataSetChanged();
    }
}
