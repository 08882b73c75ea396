/*
 * Click listener that only closes its dialog and records the click, using the shared CommonHelper
 * routine.
 */
package app.integral.ui;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;

public final class DialogCancelListener implements View.OnClickListener {
    public final CustomDialogFragment dialog ;
    public DialogCancelListener(CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
