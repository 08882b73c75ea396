/*
 * Closes the held dialog fragment when the bound view is clicked, then reports that click to
 * Sensors Data auto-tracking.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ChapterDialogCloseListener implements View.OnClickListener {
    public final CustomDialogFragment dialog;

    public ChapterDialogCloseListener(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
