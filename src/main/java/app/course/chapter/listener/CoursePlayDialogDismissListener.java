/*
 * Closes the course play dialog from a click and records that click for analytics.
 */
package app.course.chapter.listener;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CoursePlayDialogDismissListener implements View.OnClickListener {
    public final CustomDialogFragment dialogFragment;

    public CoursePlayDialogDismissListener(CustomDialogFragment dialogFragment) {
        super();
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View v) {
        // The dialog goes away before the view is handed to Sensors click tracking.
        dialogFragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
