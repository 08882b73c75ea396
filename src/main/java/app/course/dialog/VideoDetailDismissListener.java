/*
 * Closes the given dialog whenever the view it is set on is clicked, then reports the click to
 * analytics tracking.
 */
package app.course.dialog;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VideoDetailDismissListener implements View.OnClickListener {
    public final CustomDialogFragment dialog;

    public VideoDetailDismissListener(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dismissal happens first and tracking second, so the dialog closes before the click is
        // recorded.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
