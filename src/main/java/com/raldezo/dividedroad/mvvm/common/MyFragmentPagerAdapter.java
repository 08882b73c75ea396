/*
 * A FragmentPagerAdapter subclass whose only constructor is protected, so it can be created only
 * from subclasses or this package.
 */
package com.raldezo.dividedroad.mvvm.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import org.jetbrains.annotations.NotNull;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {


    @NotNull
    @Override
    public Fragment getItem(int position) {
        throw null;
    }

    @Override
    public int getCount() {
        throw null;
    }

    protected MyFragmentPagerAdapter() {
        super(null);
    }

}
