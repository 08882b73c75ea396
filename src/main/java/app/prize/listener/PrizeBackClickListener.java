/*
 * Click handler holding one PrizeActivity: each click calls that activity's onBackPressed and
 * afterwards passes the clicked view to Sensors Data click tracking.
 */
package app.prize.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.rank.PrizeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PrizeBackClickListener implements View.OnClickListener {

    public final PrizeActivity activity;

    public PrizeBackClickListener(PrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        this.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
