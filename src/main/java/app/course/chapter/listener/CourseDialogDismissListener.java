/*
 * Click handler that dismisses the given course dialog and records the click.
 */
package app.course.chapter.listener;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseDialogDismissListener implements View.OnClickListener {
    public final CustomDialogFragment dialogFragment;

    public CourseDialogDismissListener(CustomDialogFragment dialogFragment) {
        super();
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View v) {
        // Dismissal happens before the analytics call, and the clicked view is passed through
        // unchanged for tracking.
        dialogFragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
