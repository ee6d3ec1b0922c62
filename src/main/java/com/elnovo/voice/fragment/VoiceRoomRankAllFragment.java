/*
 * Hosts two VoiceRoomRankListFragment pages in a tabbed view pager, one for the period "days" and
 * one for "weeks", each given the same charm flag and room id and each with the bottom bar shown.
 * charm and roomId are read only when initView builds the children, so setRankType must be called
 * before the view is created. The tabs follow the pager through setupWithViewPager, and the days
 * page is selected first.
 */
package com.elnovo.voice.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.utils.BGViewUtil;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;

/**
 * 排行榜
 */
public class VoiceRoomRankAllFragment extends BaseFragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.roll_view_viewpage)
    QMUIViewPager vp;
    private FragAdapter mFragAdapter;
    private boolean charm;
    private String roomId;
    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_voice_room_ranking_all,container,false);
    }

    @Override
    protected void initView(View view) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each child gets charm, roomId and its period in one call; position 0 is days and
        // position 1 is weeks.
        fragments.add(new VoiceRoomRankListFragment().setRankType(charm,roomId,"days").setShowBottom(true));
        fragments.add(new VoiceRoomRankListFragment().setRankType(charm,roomId,"weeks").setShowBottom(true));
        // With just two pages, a limit of one keeps both alive whichever is showing.
        vp.setOffscreenPageLimit(1);
        mFragAdapter = new FragAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(mFragAdapter);
        tab.setupWithViewPager(vp);
        BGViewUtil.rankRoomTab(tab);
        vp.setCurrentItem(0, true);
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }


    /**
     * Returns this so it can be chained onto the constructor; values set after initView do not
     * reach the child pages.
     */
    public VoiceRoomRankAllFragment setRankType(boolean charm, String roomId) {
        this.roomId = roomId;
        this.charm=charm;
        return this;
    }

    @Override
    protected void initDate(View view) {

    }


}
