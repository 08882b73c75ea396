/*
 * Dismisses the course exit dialog on click and logs the tap for analytics.
 */
package app.course.chapter.listener;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseExitDialogDismissListener implements View.OnClickListener {
    public final CustomDialogFragment dialogFragment;

    public CourseExitDialogDismissListener(CustomDialogFragment dialogFragment) {
        super();
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View v) {
        // The fragment is closed first, then Sensors auto-tracking receives the clicked view.
        dialogFragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
