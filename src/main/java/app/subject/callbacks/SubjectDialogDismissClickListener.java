/*
 * Click handler tied to a single CustomDialogFragment. On each click it first closes that dialog
 * through DialogFragment.dismiss, then hands the clicked view to Sensors Data tracking.
 */
package app.subject.callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SubjectDialogDismissClickListener implements View.OnClickListener {

    public final CustomDialogFragment dialog;

    public SubjectDialogDismissClickListener(CustomDialogFragment dialog) {
        // Storing the dialog at construction means the listener must be created after the dialog
        // it closes.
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
