/*
 * Closes the portrait video page when the toolbar's back button is tapped.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ToolbarBackClickListener implements View.OnClickListener {
    public final PortraitVideoActivity activity;

    public ToolbarBackClickListener(final PortraitVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Same effect as the title overlay's back button, but attached to the toolbar view; the
        // click is then reported to analytics tracking.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
