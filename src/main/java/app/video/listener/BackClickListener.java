/*
 * Makes the playback screen's back button behave like the system back key by calling
 * SingleVideoPlaybackActivity's onBackPressed, then reports the click to the analytics tracker.
 */
package app.video.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BackClickListener implements View.OnClickListener {

    public final SingleVideoPlaybackActivity activity;

    public BackClickListener(SingleVideoPlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
