/*
 * Switches the course summary ViewPager to a fixed page when a tab title is clicked, then reports
 * the click to the auto-track analytics helper.
 */
package app.course.summary.handlers;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryTabNavigatorAdapter;
import com.raldezo.dividedroad.databinding.LayoutCourseSummaryBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseSummaryTabClickListener implements View.OnClickListener {

    public final CourseSummaryTabNavigatorAdapter adapter;
    /**
     * The page index is captured when the tab view is built, so each tab has its own listener.
     */
    public final int position;

    public CourseSummaryTabClickListener(CourseSummaryTabNavigatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((LayoutCourseSummaryBinding) adapter.fragment.binding).viewPager.setCurrentItem(position);
        // Tracking runs after the page switch on every click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
