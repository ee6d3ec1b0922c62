/*
 * Pages a fixed list of fragments in a ViewPager, with titles set through setListTitle. A fragment
 * is shown when its page is created and hidden, not removed, when its page is destroyed.
 */
package com.elnovo.voice.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CuckooViewPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> listFragment;
    private List<String> listTitle;
    private FragmentManager mFm;

    public CuckooViewPageAdapter(FragmentManager fm, List<Fragment> listFragment) {
        super(fm);
        this.listFragment = listFragment;
        this.mFm = fm;
    }

    public void setListTitle(List<String> listTitle) {
        this.listTitle = listTitle;
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // setListTitle must be called first with at least getCount titles, or this lookup throws.
        return listTitle.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFm.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f = listFragment.get(position);
        mFm.beginTransaction().hide(f).commit();
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }
}
