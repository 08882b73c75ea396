/*
 * Turns a click into a back press on the video activity, then reports the clicked view to the
 * analytics tracker after the activity has handled it.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.VideoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VideoBackClickListener implements View.OnClickListener {
    public final VideoActivity activity;

    public VideoBackClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
