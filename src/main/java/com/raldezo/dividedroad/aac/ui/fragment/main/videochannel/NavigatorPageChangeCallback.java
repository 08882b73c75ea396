/*
 * Relays every ViewPager2 page event (scroll progress, selection and scroll state) to a
 * CommonNavigator so the tab strip follows the pager. Each override calls the superclass first and
 * then forwards the same arguments unchanged.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NavigatorPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Set once at construction; the callback keeps no other state.
     */
    public final CommonNavigator navigator;
    public NavigatorPageChangeCallback(ListFragment listFragment, CommonNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        navigator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        navigator.onPageScrollStateChanged(state);
    }
}
