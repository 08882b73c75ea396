/*
 * Dismisses the captured popup window on any click of its view and then reports the click to the
 * Sensors Data tracker.
 */
package app.popup;

import android.view.View;

import com.raldezo.base.wiget.PopupWindows;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final PopupWindows popup;

    public PopupDismissClickListener(PopupWindows popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
