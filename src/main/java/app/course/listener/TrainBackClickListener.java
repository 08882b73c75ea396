/*
 * Turns a click into a back press on the training activity, then reports the clicked view to the
 * analytics tracker after the activity has handled it.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TrainBackClickListener implements View.OnClickListener {
    public final TrainActivity activity;

    public TrainBackClickListener(TrainActivity trainActivity) {
        this.activity = trainActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
