/*
 * Handles a click on the course start screen's back control by running the activity's back
 * handling and then reporting the same clicked view to Sensors Data auto-tracking.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.CourseStartActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseStartBackClickListener implements View.OnClickListener {
    public final CourseStartActivity activity;

    public CourseStartBackClickListener(CourseStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
