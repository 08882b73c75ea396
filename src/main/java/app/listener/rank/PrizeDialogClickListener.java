/*
 * Handles the hint dialog that PrizeWithdrawObserver shows when the status isn't "1". The button
 * tagged "ok" opens SetOperaPasActivity from the prize fragment. Any click then dismisses the
 * dialog and records the click via CommonHelper.
 */
package app.listener.rank;

import android.content.Intent;
import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity;
import com.raldezo.dividedroad.aac.ui.fragment.rank.PrizeFragment;

public final class PrizeDialogClickListener implements View.OnClickListener {
    private final PrizeFragment fragment;
    private final CustomDialogFragment dialog;

    /**
     * {@link PrizeWithdrawObserver#onChanged(Object)}
     */
    public PrizeDialogClickListener(PrizeFragment fragment, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void onClick(View view) {
        if ("ok".equals(view.getTag())) {
            fragment.startActivity(new Intent(fragment.getActivity(), SetOperaPasActivity.class));
        }
        // Dismissal follows navigation and runs for every button.
        CommonHelper.dismissAndTrackClick(dialog, view);
    }
}
