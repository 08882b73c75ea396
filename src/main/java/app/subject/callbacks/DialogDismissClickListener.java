/*
 * Click handler that dismisses the one CustomDialogFragment it was built with. It then reports the
 * clicked view to Sensors Data click tracking, in that order.
 */
package app.subject.callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final CustomDialogFragment dialog;

    /**
     * The dialog reference is final, so each listener serves exactly one dialog instance.
     */
    public DialogDismissClickListener(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DialogFragment dialog = this.dialog;
        boolean autoStart = SubjectListActivity.autoStart;
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
