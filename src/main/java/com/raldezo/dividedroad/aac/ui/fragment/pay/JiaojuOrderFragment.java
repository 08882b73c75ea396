/*
 * Builds a tabbed order screen from a MagicIndicator tab strip backed by a CommonNavigator and a
 * ViewPager2. Each pager page is a new JiaojuOrderItemFragment told its position through the
 * "index" argument. The pager's page-change callback forwards scroll and selection events to the
 * navigator so the strip follows swipes, while each tab title's click listener receives the pager
 * and its position. The starting page comes from this fragment's own "index" argument, and
 * onLayout picks a different layout when the host is OrderActivity.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.pay.listener.PagerTabClickListener;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.JiaojuOrderTag;
import com.raldezo.dividedroad.aac.model.OrderTag;
import com.raldezo.dividedroad.aac.ui.activity.my.OrderActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class JiaojuOrderFragment extends BaseFragment<ViewDataBinding> {
    
    public int index = 0;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so the first page is shown by
            // default.
            index = arguments.getInt("index");
        }
    }
    
    @Override
    public void initData() {
        final ViewPager2 viewPager = binding.getRoot().findViewById(R.id.vipg_couser);
        final MagicIndicator magicIndicator = binding.getRoot().findViewById(R.id.mgcind_course);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the strip's width; with every weight at 1.0 each
        // tab gets an equal share.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from OrderTag but titles come from JiaojuOrderTag, so
                // JiaojuOrderTag needs at least as many constants as OrderTag for each index to
                // resolve.
                return OrderTag.values().length;
            }
            
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(getString(JiaojuOrderTag.values()[index].getText()));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.cl_6));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_green_0ccfc9));
                simplePagerTitleView.setOnClickListener(new PagerTabClickListener(viewPager, index));
                return simplePagerTitleView;
            }
            
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line; the selected tab is shown only by its
                // selected color.
                return null;
            }
            
            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Passing this ties the pages to this fragment's child fragment manager and lifecycle.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                FZDLogUtil.logDebug("position:" + position);
                // A new page fragment is created on each request; FragmentStateAdapter may call
                // this again for a position after removing its earlier page.
                Fragment fragment = new JiaojuOrderItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                fragment.setArguments(bundle);
                return fragment;
            }
            
            @Override
            public int getItemCount() {
                // Must equal getCount above so every tab title has a page and vice versa.
                return OrderTag.values().length;
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Each forwarded event is skipped while the indicator has no navigator attached.
                if (magicIndicator.getNavigator() != null) {
                    magicIndicator.getNavigator().onPageScrollStateChanged(state);
                }
            }
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (magicIndicator.getNavigator() != null) {
                    magicIndicator.getNavigator().onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }
            
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (magicIndicator.getNavigator() != null) {
                    magicIndicator.getNavigator().onPageSelected(position);
                }
            }
        });
        // false jumps straight to the starting page without a smooth-scroll animation.
        viewPager.setCurrentItem(index, false);
        // Sets the strip to the starting tab directly with zero scroll offset, so the selection
        // shows without waiting for a pager callback.
        magicIndicator.onPageSelected(index);
        magicIndicator.onPageScrolled(index, 0, 0);
    }
    
    @NonNull
    @Override
    public int onLayout() {
        // OrderActivity gets the fill variant of the tags layout; any other host gets the plain
        // one.
        if (getActivity() instanceof OrderActivity) {
            return R.layout.layout_tags_fill;
        } else {
            return R.layout.layout_tags;
        }
    }
}
