/*
 * Builds one title view per CourseTag for the course summary tab strip, taking its strings and
 * colors from the host fragment. Each tab's click goes to CourseSummaryTabClickListener together
 * with that tab's index.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary;

import android.content.Context;

import app.course.summary.handlers.CourseSummaryTabClickListener;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.CourseTag;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The tabs of CourseSummaryFragment, one a CourseTag; a tab moves the pager of its fragment.
 */
public class CourseSummaryTabNavigatorAdapter extends CommonNavigatorAdapter {

    public final BaseFragment fragment;

    public CourseSummaryTabNavigatorAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return CourseTag.values().length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // The index doubles as the CourseTag ordinal, e.g. tab 0 shows the text resource of the
        // first enum value.
        titleView.setText(fragment.getString(CourseTag.values()[index].getText()));
        titleView.setTextSize(15);
        titleView.setNormalColor(fragment.getResources().getColor(R.color.black));
        titleView.setSelectedColor(fragment.getResources().getColor(R.color.color_theme_all));
        titleView.setOnClickListener(new CourseSummaryTabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is drawn under the selected tab; only the title colors mark it.
        return null;
    }
}
