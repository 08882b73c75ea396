/*
 * Serves ViewPager2 pages straight from ListFragment.fragments: the page count is the list's size,
 * and position i returns the list's i-th fragment. The second constructor argument is the host
 * whose lifecycle FragmentStateAdapter uses.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class VideoPagerAdapter extends FragmentStateAdapter {

    public final ListFragment fragment;

    public VideoPagerAdapter(ListFragment fragment, Fragment fragmentB) {
        super(fragmentB);
        this.fragment = fragment;
    }


    @Override
    @NonNull
    public Fragment createFragment(int position) {
        return fragment.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragment.fragments.size();
    }
}
