/*
 * Lists downloadable music in one column on top of BaseListFragment's paging list. It fetches
 * pages from Api.getMusicList, or runs Api.searchMusic instead whenever a keyword is set, and
 * passes the results to the base class's onLoadDataResult. Download progress events arrive on the
 * main thread and go to the adapter, and tapping a row plays the list from that row if the song's
 * file exists.
 */
package com.elnovo.voice.ui.live.music;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.modle.MusicListBean;
import com.elnovo.voice.ui.live.service.MusicManager;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicDownloadListFragment extends BaseListFragment<LiveSongModel> {
    private MusicDownAdapter adapter;
    private String keyWord;

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter gets the base class's dataList, so rows loaded by the base class are what
        // findItem and addFirst work on.
        adapter = new MusicDownAdapter(getContext(), dataList);
        return adapter;
    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new GridLayoutManager(getContext(), 1);
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hall_type, container, false);
    }

    @Override
    protected int getRes() {
        return super.getRes();
    }

    @Override
    protected void initSet(View rootView) {
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initDisplayData(View rootView) {
    }

    @Override
    protected void initDate(View rootView) {

    }

    /**
     * Runs on the main thread because the adapter redraws the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCashEvent(ELiveSongDownload eLiveSongDownload) {
        adapter.updateSongItem(eLiveSongDownload);
    }

    /**
     * A full refresh always restarts at page 1.
     */
    @Override
    public void fetchData() {
        page = 1;
        requestGetData(false);
    }

    @Override
    protected void requestGetData(boolean isLoadMore) {
        // A non-empty keyword replaces paging with search, so the isLoadMore flag is ignored while
        // searching.
        if (!TextUtils.isEmpty(keyWord)) {
            searchMusic(keyWord);
            return;
        }
        Api.getMusicList(page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MusicListBean liveSongBean = new Gson().fromJson(s, MusicListBean.class);

                // Code 1 means success; any other code reports an error and shows the server's
                // message.
                if (liveSongBean.getCode() == 1) {
                    onLoadDataResult(liveSongBean.getList());
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), liveSongBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                onLoadDataError();
            }
        });
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Passes the whole list and the position to the manager, so playback can continue through the
     * following rows; a song with no local file only triggers a toast.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dataList.get(position).isMusicExist()) {
            MusicManager.getInstance().playMusic(dataList, position);
        } else {
            ToastUtils.showShort("请先下载音乐文件");
        }
    }

    /**
     * An empty keyword reloads the normal list from page 1; anything else searches. It is stored
     * first so later requestGetData calls keep searching.
     */
    public void setKeyWord(String s) {
        keyWord = s;
        if (s.isEmpty()) {
            page = 1;
            requestGetData(false);
        } else {
            searchMusic(s);
        }
    }

    private void searchMusic(String s) {
        Api.searchMusic(s, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MusicListBean liveSongBean = new Gson().fromJson(s, MusicListBean.class);

                if (liveSongBean.getCode() == 1) {
                    // Search results are one page, so the page counter is reset to match.
                    page = 1;
                    onLoadDataResult(liveSongBean.getList());
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), liveSongBean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                onLoadDataError();
            }
        });
    }

    @Override
    public String getTitle() {
        return "音乐下载";
    }
}
