/*
 * Hosts the music picker: a two-tab pager with the play list and the download list, a search field
 * that forwards its text to both lists, and a MusicControlView at the bottom. RefreshMusicEvent
 * reveals and refreshes the control panel. The activity registers with EventBus in initView, and
 * it stops the panel's tick timer on back press and on destroy.
 */
package com.elnovo.voice.ui.live.music;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.event.RefreshMusicEvent;
import com.elnovo.voice.utils.BGViewUtil;
import com.google.android.material.tabs.TabLayout;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicSelActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.tab1)
    TabLayout tab1;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ed_music)
    EditText ed_music;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.cv)
    MusicControlView cv;
    private PlayListFragment playListFragment;
    private MusicDownloadListFragment musicDownloadListFragment;

    public MusicSelActivity() {
    }

    protected int getLayoutRes() {
        return R.layout.activity_music_sel;
    }

    protected void initView() {
        BGViewUtil.initTransP(bg);
        StatusBarUtil.setLightMode(this);
        // Tab order is the play list first and the download list second; setCurrentItem(0) below
        // opens on the play list.
        ArrayList<Fragment> list = new ArrayList<>();
        this.playListFragment = new PlayListFragment();
        this.musicDownloadListFragment = new MusicDownloadListFragment();

        list.add(this.playListFragment);
        list.add(this.musicDownloadListFragment);
        this.vp.setAdapter(new FragAdapter(this.getSupportFragmentManager(), list));
        this.tab1.setupWithViewPager(this.vp);
        BGViewUtil.musicTab(tab1);
        this.vp.setCurrentItem(0, true);
        this.ed_music.addTextChangedListener(this);
        // Paired with the unregister in onDestroy; onEv only receives events between the two.
        EventBus.getDefault().register(this);
    }

    protected void initSet() {
    }

    protected void initData() {
    }

    protected void initPlayerDisplayData() {
    }

    protected Context getNowContext() {
        return this;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Both lists always get the same keyword. Text is trimmed, so "  abc " becomes "abc", and
     * input made only of spaces becomes "" and reloads the full lists.
     */
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            this.playListFragment.setKeyWord("");
            this.musicDownloadListFragment.setKeyWord("");
        } else if (s.length() >= 1) {
            this.playListFragment.setKeyWord(this.ed_music.getText().toString().trim());
            this.musicDownloadListFragment.setKeyWord(this.ed_music.getText().toString().trim());
        }

    }

    @Override
    @OnClick({R.id.back})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            this.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        // The control view's timer is stopped before the activity is torn down, so no tick writes
        // into widgets that are being destroyed.
        cv.onDestory();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onBackPressed() {
        // Back also stops the timer, so on a normal back exit onDestory runs here and again in
        // onDestroy.
        cv.onDestory();
        super.onBackPressed();
    }

    /**
     * Shows the control panel if it was hidden, then reloads its song, so the panel appears once
     * playback starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEv(RefreshMusicEvent event) {
        if (cv.getVisibility() == View.GONE) {
            cv.setVisibility(View.VISIBLE);
        }
        cv.refresh();
    }
}
