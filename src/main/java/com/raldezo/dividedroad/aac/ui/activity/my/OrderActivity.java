/*
 * Shows two order lists, course orders and mall orders, as swipeable ViewPager2 pages under a
 * MagicIndicator tab strip. initData fills the fragment list and builds a CommonNavigator whose
 * adapter draws one bold, colour-changing title per entry of titles, plus a fixed-width underline.
 * It then gives the pager a FragmentStateAdapter over the same list. Tab clicks move the pager,
 * and a page-change callback forwards every scroll, state and selection event to the navigator, so
 * the two widgets stay in step in both directions.
 */
package com.raldezo.dividedroad.aac.ui.activity.my;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.cache.key.CommonHelper;
import app.my.clicks.OrderBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderFragment;
import com.raldezo.dividedroad.aac.ui.fragment.pay.JiaojuOrderFragment;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.databinding.ActivityOrderBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 订单管理
 *
 */
@Deprecated
public class OrderActivity extends BaseActivity<PayViewModel, ActivityOrderBinding> {
    /**
     * Titles and fragments are matched by index. The tab strip counts titles while the pager
     * counts fragments, so both must have the same length, two here.
     */
    public String[] titles = {"课程订单","商城订单"};
    /**
     * Filled at the start of initData, before the pager adapter that reads it is attached.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public PayViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PayViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new OrderBackClickListener(this));

        fragments.add(new OrderFragment());
        fragments.add(new JiaojuOrderFragment());

        getBinding().indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, the titles keep their natural width instead of being stretched to
        // share the strip's width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the set size, 30dp wide and 3dp high,
                // whatever the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                CommonHelper.configureIndicator(indicator, UIUtil.dip2px(context, 5), 3);
                indicator.setColors(getResources().getColor(R.color.color_green_0ccfc9));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_6));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_green_0ccfc9));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });


        getBinding().indicator.setNavigator(commonNavigator);

        // A limit of 3 exceeds the two pages, so neither page is dropped while the other is shown.
        getBinding().viewPager.setOffscreenPageLimit(3);

        getBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pages come from the prebuilt list by position, so position 0 is the course order
                // page and position 1 the mall order page.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // The indicator learns of swipes only through this relay; without it, the underline and
        // title colours would not follow page changes.
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The navigator is checked for null before each forwarded event. Scroll events
                // drive the underline's movement and the blending of title colours.
                if (getBinding().indicator.getNavigator() != null) {
                    getBinding().indicator.getNavigator().onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (getBinding().indicator.getNavigator() != null) {
                    getBinding().indicator.getNavigator().onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (getBinding().indicator.getNavigator() != null) {
                    getBinding().indicator.getNavigator().onPageSelected(position);
                }
            }
        });

    }

}
