/*
 * A tap on the bound view runs the notification activity's back press, then reports the view to
 * the analytics click tracker.
 */
package app.robot.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.msg.NotiActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class NotiBackListener implements View.OnClickListener {

    public final NotiActivity activity;

    public NotiBackListener(NotiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        // Tracking follows the back press, on every tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
