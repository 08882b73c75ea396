/*
 * Makes an on-screen back button behave like the system back key by calling GoodDetailActivity's
 * onBackPressed, then reports the click to the analytics auto-tracker.
 */
package app.integral.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.integral.GoodDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class GoodDetailBackClickListener implements View.OnClickListener {
    public final GoodDetailActivity activity;

    public GoodDetailBackClickListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
