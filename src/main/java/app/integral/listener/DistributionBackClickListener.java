/*
 * Makes an on-screen back button behave like the system back key by calling DistributionActivity's
 * onBackPressed, then reports the click to the analytics auto-tracker.
 */
package app.integral.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.integral.DistributionActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DistributionBackClickListener implements View.OnClickListener {
    public final DistributionActivity activity;

    public DistributionBackClickListener(DistributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
