/*
 * A tap on the bound view runs the customer question activity's back press, then passes the view
 * to the analytics click tracker.
 */
package app.robot.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerQuestionActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CustomerQuestionBackListener implements View.OnClickListener {

    public final CustomerQuestionActivity activity;

    public CustomerQuestionBackListener(CustomerQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        // The view is reported only after navigation back has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
