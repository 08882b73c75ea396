/*
 * Handles a click on the CourseSum screen's back control by running that activity's back handling
 * and then reporting the same clicked view to Sensors Data auto-tracking.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseSumBackClickListener implements View.OnClickListener {
    public final CourseSumActivity activity;

    public CourseSumBackClickListener(CourseSumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
