/*
 * Builds ListFragment's tab strip with one tab for each entry in videoTitles, each inflated from
 * item_tab_free_course_page and given its title. Tapping a tab moves the fragment's ViewPager2 to
 * the same index. The navigator's selection callbacks switch the label's selected state on and
 * off, while swipe progress is ignored.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.raldezo.dividedroad.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class VideoTabNavigatorAdapter extends CommonNavigatorAdapter {
    public final ListFragment fragment;

    public VideoTabNavigatorAdapter(ListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public int getCount() {
        // Tab count equals the number of titles, so an empty list yields no tabs.
        return fragment.videoTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Built with the fragment's activity rather than the passed context; requireActivity
        // throws if the fragment is detached.
        CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(fragment.requireActivity());
        pagerTitleView.setContentView(R.layout.item_tab_free_course_page);
        final TextView tvTab = (TextView) pagerTitleView.findViewById(R.id.tv_tab);
        tvTab.setText(fragment.videoTitles.get(index).title);
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View view) {
                // index is captured as final, so each tab moves the pager to its own page.
                fragment.viewPager.setCurrentItem(index);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // Enter and leave progress are ignored; only full selection changes restyle the label.
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean f) {
            }

            @Override
            public void onLeave(int index, int totalCount, float heavePercent, boolean leftToRight) {
            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Marks the label selected; onDeselected below clears it again.
                tvTab.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTab.setSelected(false);
            }
        });
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setFillColor(fragment.getResources().getColor(R.color.color_2AC1AE));
        indicator.setVerticalPadding(3);
        indicator.setVerticalPadding(12);
        return null;
    }
}
