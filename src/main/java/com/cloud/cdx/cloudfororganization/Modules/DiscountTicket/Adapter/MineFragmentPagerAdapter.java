/*
 * Serves a fixed list of fragments as pager pages, with titles taken from a parallel list of tab
 * titles.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    private final ArrayList<String> mTablayout_titles;


    public MineFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, ArrayList<String> tablayout_titles) {
        super(fragmentManager);
        this.mFragments = fragments;
        this.mTablayout_titles = tablayout_titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so fragments must hold at least as many entries,
        // or getItem throws for the extra positions.
        return mTablayout_titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTablayout_titles.get(position);
    }

}
