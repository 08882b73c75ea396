/*
 * Shows coupons with one tab and one swipe page per UsageTag value; each page is a
 * CouponListFragment told its position through the "index" argument. initData asks the
 * fragment-scoped PayViewModel for per-status totals, and each of the three tag LiveData gets an
 * observer that holds this fragment. Tab labels start with a count of "0". The tab strip and the
 * ViewPager2 are linked by hand: tab taps go through CouponTabClickListener, and a page callback
 * forwards scroll and selection events to the indicator.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.UsageTag;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.databinding.LayoutTagsFillBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import app.pay.listener.CouponTabClickListener;
import app.pay.listener.CouponUsageTag0Observer;
import app.pay.listener.CouponUsageTag1Observer;
import app.pay.listener.CouponUsageTag2Observer;

public class CouponFragment extends BaseFragment<LayoutTagsFillBinding> {

    @NonNull
    @Override
    public int onLayout() {
        return R.layout.layout_tags_fill;
    }

    @Override
    public void initData() {
        PayViewModel viewModel = ViewModelProviders.of(this).get(PayViewModel.class);
        // Totals are requested before the observers attach. LiveData still delivers the latest
        // value to each observer once it becomes active.
        viewModel.findCountCardStatusTotal();
        viewModel.getTag1().observe(this, new CouponUsageTag0Observer(this));
        viewModel.getTag2().observe(this, new CouponUsageTag1Observer(this));
        viewModel.getTag3().observe(this, new CouponUsageTag2Observer(this));

        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // This must match the pager's getItemCount so that each tab index lines up with
                // its page position.
                return UsageTag.values().length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_tab_ticket, null);
                final TextView textView = customLayout.findViewById(R.id.tv_tab);
                // Replaces the layout's tv_tab id with the id defined by this tab's UsageTag.
                textView.setId(UsageTag.values()[index].getId());
                // The tag's string resource is formatted with "0" as its argument, which is the
                // starting count before any totals arrive.
                textView.setText(getString(UsageTag.values()[index].getText(), "0"));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // The selected flag follows the current page. The leave and enter
                        // callbacks are empty, so nothing changes gradually while swiping.
                        textView.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setSelected(true);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // The index is the tab position; for example, tapping the second tab passes 1.
                commonPagerTitleView.setOnClickListener(new CouponTabClickListener(CouponFragment.this, index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the tabs.
                return null;
            }
        });
        binding.indicator.setNavigator(navigator);

        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // Each position gets a new list fragment; for example, position 2 gives index 2,
                // the third UsageTag.
                Fragment fragment = new CouponListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return UsageTag.values().length;
            }
        });
        // The indicator is not tied to ViewPager2 on its own, so every page event is forwarded
        // here. Without this the tabs would not follow swipes.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.indicator.onPageSelected(position);
            }
        });
    }
}
