/*
 * Closes the badge-obtained popup without navigating anywhere and tracks the click.
 */
package app.popup.click;

import android.view.View;

import com.raldezo.dividedroad.global.BadgeObtainPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BadgeObtainDismissClickListener implements View.OnClickListener {
    public final BadgeObtainPopup popup;

    public BadgeObtainDismissClickListener(BadgeObtainPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // Unlike BadgeObtainClickListener, no route is followed after closing.
        popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
