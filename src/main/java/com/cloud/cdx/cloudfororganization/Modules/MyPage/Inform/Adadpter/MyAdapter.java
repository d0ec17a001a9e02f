/*
 * Backs a fragment pager with a fixed list of fragments: page i is fragments.get(i), and the page
 * count is the size of the list.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Adadpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Fragment页面适配器
 */
public class MyAdapter extends FragmentPagerAdapter {

    /**
     * The list is kept by reference, and page positions index straight into it.
     */
    private ArrayList<Fragment> fragments;

    public MyAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
