/*
 * Handles a click on the login screen's back control by running the activity's back handling and
 * then reporting the same clicked view to Sensors Data auto-tracking.
 */
package app.login.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.LoginActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LoginBackClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginBackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
