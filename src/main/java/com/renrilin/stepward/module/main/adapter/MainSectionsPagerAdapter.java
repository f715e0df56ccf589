/*
 * Serves the main screen's tab pages to a ViewPager from a list that setFragments replaces whole.
 * The page count and positions follow that list.
 */
package com.renrilin.stepward.module.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrilin.stepward.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab pages.
 */
public class MainSectionsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so getCount is 0 before setFragments. The given list is kept, not copied.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public MainSectionsPagerAdapter(FragmentManager fm) {
        // Only the page on screen reaches resumed; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
