/*
 * Click handler that closes the dialog fragment passed to its constructor and then reports the
 * clicked view to the analytics auto-tracker, in that order.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BuyPlayDialogCloseListener implements View.OnClickListener {
    public final CustomDialogFragment $dialog;

    public BuyPlayDialogCloseListener(CustomDialogFragment customDialogFragment) {
        this.$dialog = customDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing comes before tracking, so the dialog closes before the tracker is handed the
        // view.
        this.$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
