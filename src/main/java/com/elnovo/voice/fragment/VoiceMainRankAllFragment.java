/*
 * Hosts three VoiceMainAppRankListFragment pages in a tabbed view pager, one each for the periods
 * "weeks", "months" and "all", all sharing the rank type given through setRankType and all with
 * the bottom bar hidden. type is read only when initView builds the children, so setRankType must
 * come before the view is created; a later call does not reach pages that already exist. The tabs
 * follow the pager through setupWithViewPager, and the first page is selected at the end.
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
 * Rank
 */
public class VoiceMainRankAllFragment extends BaseFragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.roll_view_viewpage)
    QMUIViewPager vp;
    private FragAdapter mFragAdapter;
    private String type;
    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_voice_ranking_all,container,false);
    }

    @Override
    protected void initView(View view) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Order here fixes tab order: position 0 is weeks, 1 months, 2 all.
        fragments.add(new VoiceMainAppRankListFragment().setRankType(type, "weeks").setShowBottom(false));
        fragments.add(new VoiceMainAppRankListFragment().setRankType(type, "months").setShowBottom(false));
        fragments.add(new VoiceMainAppRankListFragment().setRankType(type, "all").setShowBottom(false));
        // Keeps one page on each side of the current one alive, so with three pages moving from
        // weeks to all can drop weeks.
        vp.setOffscreenPageLimit(1);
        mFragAdapter = new FragAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(mFragAdapter);
        tab.setupWithViewPager(vp);
        BGViewUtil.rankNewTab(tab);
        // Position 0 is the weeks list, chosen as the starting tab.
        vp.setCurrentItem(0, true);
    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initSet(View view) {

    }
    @Override
    protected void initDisplayData(View view) {

    }

    public VoiceMainRankAllFragment setRankType(String type) {
        this.type = type;
        return this;
    }
}
