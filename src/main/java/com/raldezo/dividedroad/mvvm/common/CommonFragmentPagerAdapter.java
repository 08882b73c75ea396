/*
 * Serves pager pages from a caller-owned fragment list, with an optional title list matched to it
 * by index. The list reference is stored rather than copied, so getCount and getItem follow later
 * changes to it.
 */
package com.raldezo.dividedroad.mvvm.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Only the three-argument constructor sets titles; the other two leave it null.
     */
    public List<Fragment> fragments;
    public List<String> titles;

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> frags) {
        super(fm, behavior);
        this.fragments = frags;
    }


    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> frags) {
        super(fm);
        this.fragments = frags;
    }

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> frags, List<String> titles) {
        super(fm);
        this.fragments = frags;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The superclass keys saved fragments by this id, so it follows the fragment object rather
        // than its position. Two fragments with equal hash codes would share an id.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry at every fragment position. Without titles, the superclass default
        // of null is returned.
        if (titles != null) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
