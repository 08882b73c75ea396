/*
 * Back button handler for ServiceActivity that calls the activity's onBackPressed on each click
 * and then reports the clicked view to Sensors Data for click tracking.
 */
package app.my.clicks;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.my.ServiceActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 返回点击类
 */
public final class ServiceBackClickListener implements View.OnClickListener {
    public final ServiceActivity activity;

    public ServiceBackClickListener(ServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
