/*
 * Handles the buttons of the operation-password dialog shown while adding a bank card. Only a view
 * tagged "ok" copies the dialog's entered content into the view model as the operation password
 * and triggers saveAccount. Every click, confirm or not, then dismisses the dialog and records the
 * click through CommonHelper.
 */
package app.pay.handlers;

import android.view.View;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.OpDialogModel;
import com.raldezo.dividedroad.aac.ui.activity.pay.AddBankCardActivity;

import app.cache.key.CommonHelper;

public final class AddBankCardConfirmClickListener implements View.OnClickListener {
    public final AddBankCardActivity activity;
    public final OpDialogModel model;
    public final CustomDialogFragment dialog;

    public AddBankCardConfirmClickListener(AddBankCardActivity activity, OpDialogModel model, CustomDialogFragment dialog) {
        this.activity = activity;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddBankCardActivity activity = this.activity;
        DialogModel model = this.model;
        CustomDialogFragment dialog = this.dialog;
        if ("ok".equals(v.getTag())) {
            // The password is stored on the model before saveAccount runs, so the save can use it.
            activity.getViewModel().getModel().setOpeatePassword(model.getContent().toString());
            activity.getViewModel().saveAccount();
        }
        // Runs on every click, so cancel and confirm both close the dialog.
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
