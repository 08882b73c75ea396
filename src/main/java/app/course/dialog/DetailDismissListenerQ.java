/*
 * Dismisses the held dialog on a click and passes the clicked view to the analytics auto-track
 * helper.
 */
package app.course.dialog;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DetailDismissListenerQ implements View.OnClickListener {
    public final CustomDialogFragment dialog;

    public DetailDismissListenerQ(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dismiss comes first, so the dialog closes even if tracking does nothing.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
