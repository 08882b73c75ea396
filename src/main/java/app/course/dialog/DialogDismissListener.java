/*
 * Click listener that closes its dialog whatever button was pressed, with no tag check, and then
 * reports the click to the Sensors Data auto-track helper.
 */
package app.course.dialog;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogDismissListener implements View.OnClickListener {
    public final CustomDialogFragment dialog;
    public DialogDismissListener(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
