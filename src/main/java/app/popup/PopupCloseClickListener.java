/*
 * Dismisses the captured popup window on any click of the view it is attached to, then reports the
 * click to the Sensors Data tracker.
 */
package app.popup;

import android.view.View;

import com.raldezo.base.wiget.PopupWindows;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PopupCloseClickListener implements View.OnClickListener {
    public final PopupWindows popup;

    public PopupCloseClickListener(PopupWindows popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
