/*
 * Closes the course purchase dialog when the bound view is clicked.
 */
package app.course.chapter.listener;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseBuyDialogDismissListener implements View.OnClickListener {
    public final CustomDialogFragment dialogFragment;

    public CourseBuyDialogDismissListener(CustomDialogFragment dialogFragment) {
        super();
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed first, then the same view is reported to Sensors click
        // auto-tracking.
        dialogFragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
