/*
 * Forwards every click, whatever view was pressed, together with the dialog it was built for to
 * CommonHelper.dismissAndTrackClick; it reads no tag and touches no other state.
 */
package app.pay.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.raldezo.base.wiget.CustomDialogFragment;

import app.cache.key.CommonHelper;

public final class BankCardDialogCloseListener implements View.OnClickListener {

    @NonNull
    public final CustomDialogFragment dialog;

    public BankCardDialogCloseListener(@NonNull CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
