/*
 * Back handler for InviteActivity: onClick first runs the activity's onBackPressed and then
 * reports the view to SensorsDataAutoTrackHelper, so navigation happens before the click is
 * tracked.
 */
package app.my.clicks;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.my.InviteActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 返回点击类
 */
public final class InviteBackClickListener implements View.OnClickListener {
    public final InviteActivity activity;

    public InviteBackClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
