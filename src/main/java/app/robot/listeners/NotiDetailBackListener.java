/*
 * A tap on the bound view runs the notification detail activity's back press, then reports the
 * view to the analytics click tracker.
 */
package app.robot.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.msg.NotiDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class NotiDetailBackListener implements View.OnClickListener {

    public final NotiDetailActivity activity;

    public NotiDetailBackListener(NotiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        // The click is reported after the back press, with the same tapped view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
