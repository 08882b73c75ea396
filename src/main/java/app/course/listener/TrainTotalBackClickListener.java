/*
 * Turns a click into a back press on the training total activity, then hands the clicked view to
 * the analytics tracker after the back action runs.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.TrainTotalActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TrainTotalBackClickListener implements View.OnClickListener {
    public final TrainTotalActivity activity;

    public TrainTotalBackClickListener(TrainTotalActivity trainTotalActivity) {
        this.activity = trainTotalActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
