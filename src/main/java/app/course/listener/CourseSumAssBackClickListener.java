/*
 * Handles a click on the CourseSumAss screen's back control by running that activity's back
 * handling and then reporting the same clicked view to Sensors Data auto-tracking.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumAssActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseSumAssBackClickListener implements View.OnClickListener {
    public final CourseSumAssActivity activity;

    public CourseSumAssBackClickListener(CourseSumAssActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
