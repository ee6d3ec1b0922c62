/*
 * Builds the main home screen: a ViewPager holding three child fragments, linked to a TabLayout,
 * plus a search button and a home button. initView creates the page list, attaches the adapter and
 * then ties the tabs to the pager. Taps on click_search reach onClick through the matching binding
 * class. click_home gets its own listener in initView.
 */
package com.elnovo.voice.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.inter.NoDoubleClickListener;
import com.elnovo.voice.ui.CuckooSearchActivity;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.UIHelp;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MainHomeFragment extends BaseFragment {


    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab1)
    TabLayout tab1;
    @BindView(R.id.bg)
    View bg;


    @Override
    protected void initDate(View v) {

    }

    @Override
    protected void initView(View v) {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new HomeHallFragment());
        list.add(new HomeMakeFriendFragment());
        list.add(new CuckooContactFragment());
        // The child fragment manager makes the three pages belong to this fragment rather than to
        // the hosting activity.
        vp.setAdapter(new FragAdapter(getChildFragmentManager(), list));
        // This must follow setAdapter, because the tabs are built from the adapter's pages.
        tab1.setupWithViewPager(vp);
        BGViewUtil.mainTab(tab1);
        // A limit of 2 keeps two pages on each side alive. With three pages, all stay created once
        // loaded: from page 0, pages 1 and 2 are both retained.
        vp.setOffscreenPageLimit(2);
        vp.setCurrentItem(0, true);

        // This view is wired by hand with NoDoubleClickListener instead of @OnClick. It passes an
        // empty string for both arguments of the room launch.
        v.findViewById(R.id.click_home).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                UIHelp.startVoiceLiveRoomActivity(getContext(), "", "");
            }
        });
    }

    @OnClick({R.id.click_search})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.click_search){
            startActivity(new Intent(getContext(), CuckooSearchActivity.class));
        }
    }

    @Override
    protected void initDisplayData(View v) {

    }

    @Override
    protected void initSet(View v) {

    }

    @Override
    protected int getRes() {
        return R.layout.fragment_main;
    }

}
