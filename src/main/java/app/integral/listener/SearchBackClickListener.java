/*
 * Makes an on-screen back button behave like the system back key by calling
 * SearchIntegralMallActivity's onBackPressed, then reports the click to the analytics
 * auto-tracker.
 */
package app.integral.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.integral.SearchIntegralMallActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchIntegralMallActivity activity;
    public SearchBackClickListener(SearchIntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
