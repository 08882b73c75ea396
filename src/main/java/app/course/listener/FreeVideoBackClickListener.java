/*
 * Back button handler for the free video screen that runs the activity's normal back handling and
 * then records the click with the analytics tracker.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.FreeVideoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FreeVideoBackClickListener implements View.OnClickListener {
    public final FreeVideoActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FreeVideoBackClickListener(FreeVideoActivity freeVideoActivity) {
        this.activity = freeVideoActivity;
    }
}
