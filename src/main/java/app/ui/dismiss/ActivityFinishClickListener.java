/*
 * Closes the given activity when the bound view is clicked, then tracks the click.
 */
package app.ui.dismiss;

import android.view.View;

import com.raldezo.dividedroad.base.BaseCustomActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final BaseCustomActivity activity;

    public ActivityFinishClickListener(BaseCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finish only schedules the activity's teardown and returns, so the tracking call below
        // still runs.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
