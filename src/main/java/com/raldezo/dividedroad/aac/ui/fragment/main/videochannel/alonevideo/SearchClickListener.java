/*
 * Opens course search from the portrait video page when its search button is tapped.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo;

import android.content.Intent;
import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchClickListener implements View.OnClickListener {
    public final PortraitVideoActivity activity;

    public SearchClickListener(final PortraitVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The search page starts on top of the video page, which is not finished; the click is
        // then reported to analytics tracking.
        this.activity.startActivity(new Intent(this.activity, SearchCourseActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
