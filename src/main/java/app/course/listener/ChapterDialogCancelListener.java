/*
 * Click handler that closes the dialog fragment given at construction, then reports the clicked
 * view to the analytics auto-tracker; it holds no other state.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ChapterDialogCancelListener implements View.OnClickListener {
    public final CustomDialogFragment $dialog;

    public ChapterDialogCancelListener(CustomDialogFragment customDialogFragment) {
        this.$dialog = customDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog reference is final and set once, so every click on this listener acts on the
        // same dialog.
        this.$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
