package paper.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;

/**
 * Routes every click in the image dialog to the shared dialog click handler, with no extra action
 * of its own.
 */
public final class PaperImageDialogCloseListener implements View.OnClickListener {

    @NonNull
    public final CustomDialogFragment dialog;

    public PaperImageDialogCloseListener(@NonNull CustomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
