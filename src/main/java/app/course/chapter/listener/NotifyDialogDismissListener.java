/*
 * Closes the learning-card notice dialog from its positive button and reports the click.
 */
package app.course.chapter.listener;

import android.view.View;

import com.raldezo.dividedroad.mvvm.ui.learn.dialog.NotifyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class NotifyDialogDismissListener implements View.OnClickListener {
    public final NotifyDialog notifyDialog;

    public NotifyDialogDismissListener(NotifyDialog notifyDialog) {
        super();
        this.notifyDialog = notifyDialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed first, then the clicked view goes to Sensors auto-tracking.
        notifyDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
