/*
 * Toggles the portrait activity's player between playing and paused on each click, then reports
 * the click to SensorsDataAutoTrackHelper.
 */
package videochannel.portrait;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo.PortraitVideoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PortraitPlayClickListener implements View.OnClickListener {
    public final PortraitVideoActivity activity;

    public PortraitPlayClickListener(final PortraitVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final PortraitVideoActivity activity = this.activity;
        if (activity.player.isPlaying()) {
            activity.player.pause();
        } else {
            activity.player.start();
        }
        // Tracking runs after the toggle, in either branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
