package app.course.summary.handlers;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryFragment;
import com.raldezo.dividedroad.databinding.LayoutCourseSummaryBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseSummaryTabClickListener implements View.OnClickListener {

    /**
     * The owning fragment, whose binding the click reaches when a tab is tapped.
     */
    public final CourseSummaryFragment fragment;
    public final int position;

    public CourseSummaryTabClickListener(CourseSummaryFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((LayoutCourseSummaryBinding) fragment.binding).viewPager.setCurrentItem(position);
        // Tracking runs after the page switch, so every tap is recorded even when the tab is
        // already selected.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
