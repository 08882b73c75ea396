/*
 * Click handler bound to one WithdrawAgreeActivity. Each click runs that activity's back handling
 * first and then passes the clicked view to Sensors Data click tracking.
 */
package app.pay.handlers;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.pay.WithdrawAgreeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class WithdrawAgreeBackClickListener implements View.OnClickListener {

    public final WithdrawAgreeActivity activity;

    public WithdrawAgreeBackClickListener(WithdrawAgreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        this.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
