/*
 * A tap on the bound view runs the customer activity's back press, then reports that view to the
 * analytics click tracker.
 */
package app.robot.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CustomerBackListener implements View.OnClickListener {

    public final CustomerActivity activity;

    public CustomerBackListener(CustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        // Tracking happens after the back press, on every tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
