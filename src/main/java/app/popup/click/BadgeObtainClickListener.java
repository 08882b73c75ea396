/*
 * Closes the badge-obtained popup and routes to the page described by its element data, using the
 * popup's context, then tracks the click.
 */
package app.popup.click;

import android.view.View;

import com.raldezo.dividedroad.global.BadgeObtainPopup;
import com.raldezo.dividedroad.global.RouteSkipPageHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BadgeObtainClickListener implements View.OnClickListener {
    public final BadgeObtainPopup popup;

    public BadgeObtainClickListener(BadgeObtainPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // The popup's context and element data are still read after dismiss, so both must remain
        // usable once it is closed.
        popup.dismiss();
        RouteSkipPageHelper.Companion.skip(popup.getContext(), popup.elementData);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
