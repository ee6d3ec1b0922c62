/*
 * Gives a pager its pages by position from a fixed fragment list, with titles taken from a
 * separate title list. The pager reads getCount first, then asks getItem and getPageTitle only for
 * positions below that count.
 */
package com.elnovo.voice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments, with optional titles for a tab bar.
 */
public class FragAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    /**
     * Empty until setTitleList is called, so every page title starts as null; titles are matched
     * to fragments by index.
     */
    private List<String> titleList = new ArrayList<>();

    public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list leaves the later pages untitled: with 3
        // fragments and 2 titles, position 2 gets null.
        return position < titleList.size() ? titleList.get(position) : null;
    }
}
