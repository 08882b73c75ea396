/*
 * Switches the course total ViewPager to the page for the clicked tab and reports the click to
 * analytics; each tab gets its own listener holding its position.
 */
package app.course.summary.handlers;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseTotalFragment;
import com.raldezo.dividedroad.databinding.LayoutCourseTotalBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseTotalTabClickListener implements View.OnClickListener {

    public final CourseTotalFragment fragment;
    public final int position;

    public CourseTotalTabClickListener(CourseTotalFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * The fragment's binding must be a LayoutCourseTotalBinding or the cast throws
     * ClassCastException; tracking follows the page switch.
     */
    @Override
    public final void onClick(View v) {
        ((LayoutCourseTotalBinding) fragment.binding).viewPager.setCurrentItem(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
