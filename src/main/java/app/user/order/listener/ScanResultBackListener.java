/*
 * Closes ScanResultActivity by calling finish when the bound view is clicked, then reports the
 * click to the analytics tracker.
 */
package app.user.order.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.user.ScanResultActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ScanResultBackListener implements View.OnClickListener {

    public final ScanResultActivity activity;

    public ScanResultBackListener(ScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // finish only asks the activity to close, so the tracking call below still runs.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
