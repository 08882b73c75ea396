/*
 * Click handler for the withdraw confirmation dialog. When the clicked view is tagged "ok", it
 * asks the activity's view model to save the cash amount, which it takes from the dialog model's
 * content as a string. On every click, confirming or not, it then dismisses the dialog and records
 * the click through CommonHelper.
 */
package app.pay.handlers;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.OpDialogModel;
import com.raldezo.dividedroad.aac.ui.activity.pay.WithdrawActivity;

import java.util.Objects;

public final class WithdrawConfirmClickListener implements View.OnClickListener {

    public final WithdrawActivity activity;
    public final OpDialogModel model;
    public final CustomDialogFragment dialog;

    public WithdrawConfirmClickListener(WithdrawActivity activity, OpDialogModel model, CustomDialogFragment dialog) {
        this.activity = activity;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WithdrawActivity context = this.activity;
        DialogModel model = this.model;
        CustomDialogFragment dialog = this.dialog;
        Objects.requireNonNull(context);
        // Any other tag, including null, only closes the dialog; calling equals on the literal
        // keeps a null tag from throwing.
        if ("ok".equals(v.getTag())) {
            context.getViewModel().saveUserCash(model.getContent().toString());
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
