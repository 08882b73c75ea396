/*
 * Turns a click into a back press on the training record activity, then passes the clicked view to
 * the analytics tracker once the activity has handled the back action.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.TrainRecordActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TrainRecordBackClickListener implements View.OnClickListener {
    public final TrainRecordActivity activity;

    public TrainRecordBackClickListener(TrainRecordActivity trainRecordActivity) {
        this.activity = trainRecordActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
