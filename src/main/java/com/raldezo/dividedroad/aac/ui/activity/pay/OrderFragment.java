/*
 * Shows order tabs above a ViewPager2. A CommonNavigator with OrderTabNavigatorAdapter draws the
 * tabs. An inline FragmentStateAdapter makes one OrderItemFragment per OrderTag value and passes
 * the page position as its "index" argument. A page-change callback forwards each scroll and
 * selection event to the navigator, which keeps the tabs in step with swipes.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.OrderTag;
import com.raldezo.dividedroad.databinding.LayoutTagsFillBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Course orders: one OrderItemFragment a status of OrderTag, under its tab bar.
 */
public class OrderFragment extends BaseFragment<LayoutTagsFillBinding> {

    public static final int INITIAL_VALUE = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_tags_fill;
    }

    @Override
    public void initData() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs evenly over the bar's width instead of letting the bar
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new OrderTabNavigatorAdapter(this));
        getBinding().indicator.setNavigator(navigator);
        getBinding().pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = new OrderItemFragment();
                Bundle bundle = new Bundle();
                // The page position serves as the status index, so the tab order must match the
                // order of the OrderTag values.
                bundle.putInt("index", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // One page per OrderTag constant, so adding a constant adds a page.
                return OrderTag.values().length;
            }
        });
        // The pager's moves are passed on to the tab bar by hand.
        getBinding().pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                navigator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                navigator.onPageSelected(position);
            }
        });
    }
}
