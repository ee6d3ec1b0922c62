/*
 * Lists the songs the download manager holds, filtered by title, and refreshes rows as download
 * events arrive. The list is read from memory and not from a server, so every request is page 1,
 * and setKeyWord simply filters again. A tap gives MusicManager the whole shown list with the
 * tapped index.
 */
package com.elnovo.voice.ui.live.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.ui.live.service.MusicManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * My music tab: the downloaded songs, filtered by the search word; a tap plays the list from there.
 */
public class PlayListFragment extends BaseListFragment<LiveSongModel> {
    /**
     * Set when the base asks for an adapter; onCashEvent uses it, so events must not arrive before
     * that.
     */
    private MusicDownAdapter adapter;
    /**
     * Empty matches every title, since contains("") is true.
     */
    private String keyWord = "";

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new MusicDownAdapter(getContext(), dataList);
        return adapter;
    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hall_type, container, false);
    }

    @Override
    protected void initSet(View rootView) {
    }

    @Override
    protected void initDisplayData(View rootView) {
    }

    /**
     * Runs on the main thread, as the adapter needs; the event's song is the same object that sits
     * in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCashEvent(ELiveSongDownload eLiveSongDownload) {
        adapter.updateSongItem(eLiveSongDownload);
    }

    @Override
    protected void requestGetData(boolean isRefresh) {
        // The whole filtered list is always one page.
        page = 1;
        List<LiveSongModel> list = new ArrayList<>();
        for (LiveSongModel song : LiveSongDownloadManager.getInstance().getSongs()) {
            // Case-sensitive substring match: "Love" matches "Lovely" but not "love song".
            if (song.getTitle().contains(keyWord)) {
                list.add(song);
            }
        }
        onLoadDataResult(list);
    }

    @Override
    public void fetchData() {
        requestGetData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Plays the filtered list as shown, so the queue starts at the tapped song and holds only
        // matching songs.
        MusicManager.getInstance().playMusic(dataList, position);
    }

    public void setKeyWord(String s) {
        keyWord = s;
        requestGetData(false);
    }

    @Override
    public String getTitle() {
        // "My music".
        return "我的音乐";
    }
}
