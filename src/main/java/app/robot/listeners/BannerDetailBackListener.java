/*
 * A tap triggers the banner detail activity's back press, then the tapped view is reported to the
 * analytics auto-tracker.
 */
package app.robot.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.msg.BannerDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BannerDetailBackListener implements View.OnClickListener {

    public final BannerDetailActivity activity;

    public BannerDetailBackListener(BannerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        // The report comes after the back press and uses the same view that was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
