/*
 * Back button handler for the fault search screen that runs the activity's normal back handling
 * and then reports the click to the analytics tracker.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.FaultSearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FaultSearchBackClickListener implements View.OnClickListener {
    public final FaultSearchActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FaultSearchBackClickListener(FaultSearchActivity faultSearchActivity) {
        this.activity = faultSearchActivity;
    }
}
