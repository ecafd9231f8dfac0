/*
 * Serves fragments by index from the given list. FragmentPagerAdapter keeps each fragment it
 * creates in the FragmentManager and calls getItem only when none exists for that position.
 */
package com.zaltabex.libbasecoreui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments; behavior is a FragmentPagerAdapter behavior constant.
 */
public class DefaultViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public DefaultViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        // Held, not copied; the page count is read from it on each getCount.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
