/*
 * Handles the buttons of the dialog that prompts the user to set an operation password. A click on
 * a view tagged "ok" opens SetOperaPasActivity from the add-bank-card activity. Any click,
 * including that one, then dismisses the dialog and tracks the click via CommonHelper.
 */
package app.pay.handlers;

import android.content.Intent;
import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity;
import com.raldezo.dividedroad.aac.ui.activity.pay.AddBankCardActivity;

import app.cache.key.CommonHelper;

public final class AddBankCardSetPasswordClickListener implements View.OnClickListener {
    public final AddBankCardActivity activity;
    public final CustomDialogFragment dialog;

    public AddBankCardSetPasswordClickListener(AddBankCardActivity activity, CustomDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddBankCardActivity activity = this.activity;
        CustomDialogFragment dialog = this.dialog;
        if ("ok".equals(v.getTag())) {
            activity.startActivity(new Intent(activity, SetOperaPasActivity.class));
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
