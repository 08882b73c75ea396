/*
 * Finishes ScanResultActivity when the bound view is clicked, then sends the click to the
 * analytics tracker. The tracking call still runs, because finish does not stop this method.
 */
package app.user.order.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.user.ScanResultActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ScanResultCloseListener implements View.OnClickListener {

    public final ScanResultActivity activity;

    public ScanResultCloseListener(ScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
