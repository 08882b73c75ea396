/*
 * Handles the buttons of a delete confirmation dialog. A button tagged "ok" makes the view model
 * batch-delete by the current question's exercise library id; every button then dismisses the
 * dialog and tracks the click.
 */
package app.challenge.listeners;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengedFragment;

import java.util.Objects;

public final class BatchDeleteClickListener implements View.OnClickListener {

    public final ChallengedFragment fragment;
    public final CustomDialogFragment dialog;

    public BatchDeleteClickListener(ChallengedFragment fragment, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final ChallengedFragment fragment = this.fragment;
        final CustomDialogFragment dialog = this.dialog;
        Objects.requireNonNull(fragment);
        // Comparing from the literal lets a null tag skip the delete without a
        // NullPointerException.
        if ("ok".equals(v.getTag())) {
            fragment.getViewModel().batchDeleteTraining(fragment.getViewModel().getQuestion().getQuestion().getExerciseLibId());
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
