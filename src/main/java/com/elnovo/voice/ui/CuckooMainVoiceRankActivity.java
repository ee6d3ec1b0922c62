/*
 * Builds a three-tab pager of rank pages, each a VoiceMainRankAllFragment given its rank type. A
 * top-bar button opens the weekly star rank. This activity loads no data itself; each fragment
 * fetches its own rank.
 */
package com.elnovo.voice.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.fragment.VoiceMainRankAllFragment;
import com.elnovo.voice.utils.BGViewUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The app's ranks: earnings ("pretty"), consumption and rooms ("room"), one tab each, every tab
 * holding its own weeks / months / all pages.
 */
public class CuckooMainVoiceRankActivity extends BaseActivity {

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_voice_rank;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("排行榜");
        getTopBar().addRightTextButton("周星榜", R.id.main_rank_week_btn).setOnClickListener(v -> GiftWeekRankActivity.start(this));
        TabLayout tab = findViewById(R.id.main_rank_tab);
        ViewPager vp = findViewById(R.id.main_rank_vp);

        // The titles are matched to the fragments by position, so index 0 here names the fragment
        // at index 0 below.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("魅力榜");
        titles.add("财富榜");
        titles.add("房间榜");

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Same order as the titles; any type other than "pretty" or "room" is the consumption rank.
        fragments.add(new VoiceMainRankAllFragment().setRankType("pretty"));
        fragments.add(new VoiceMainRankAllFragment().setRankType("rich"));
        fragments.add(new VoiceMainRankAllFragment().setRankType("room"));

        // With three pages, a limit of 2 keeps every page alive, so switching tabs neither
        // rebuilds a fragment nor drops its loaded rank.
        vp.setOffscreenPageLimit(2);
        FragAdapter fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        fragAdapter.setTitleList(titles);
        vp.setAdapter(fragAdapter);
        tab.setupWithViewPager(vp);
        // Called after setupWithViewPager, so the tabs it receives already exist.
        BGViewUtil.rankTab(tab, titles);
        // Opens on the first tab, the "pretty" rank.
        vp.setCurrentItem(0);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }
}
