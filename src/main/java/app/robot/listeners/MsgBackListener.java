/*
 * A tap on the bound view runs the message activity's back press, then reports the view to the
 * analytics click tracker.
 */
package app.robot.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.msg.MsgActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MsgBackListener implements View.OnClickListener {

    public final MsgActivity activity;

    public MsgBackListener(MsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        // Reporting runs after the back press, on every tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
