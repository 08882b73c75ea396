/*
 * Turns a click into a back press on the paper activity, then reports the click to the analytics
 * tracker once the activity has handled it.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.PaperActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PaperBackClickListener implements View.OnClickListener {
    public final PaperActivity activity;

    public PaperBackClickListener(PaperActivity paperActivity) {
        this.activity = paperActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
