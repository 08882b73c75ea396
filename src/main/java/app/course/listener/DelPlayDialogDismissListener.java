/*
 * Closes the dialog it was built with when its button is clicked, then reports the click to the
 * analytics tracker. Dismissal is the only action taken, so any other response to that button has
 * to come from elsewhere.
 */
package app.course.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.course.ShowCourseChapterListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DelPlayDialogDismissListener implements View.OnClickListener {
    public final CustomDialogFragment dialog;

    public DelPlayDialogDismissListener(CustomDialogFragment customDialogFragment) {
        this.dialog = customDialogFragment;
    }

    @Override
    public final void onClick(View v) {
        DialogFragment dialogFragment = this.dialog;
        boolean debug = ShowCourseChapterListActivity.debug;
        dialogFragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
