/*
 * Handles clicks inside the delete dialog: a view tagged "ok" sends the dialog model's content, as
 * a String, to deleteUserAccount on the withdraw view model, and every click, whatever its tag, is
 * then passed with the dialog to CommonHelper.dismissAndTrackClick.
 */
package app.pay.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.fragment.pay.BankCardFragment;

import app.cache.key.CommonHelper;

public final class BankCardDeleteClickListener implements View.OnClickListener {

    @NonNull
    public final BankCardFragment bankCardFragment;

    @NonNull
    public final com.raldezo.dividedroad.aac.model.OpDialogModel opDialogModel;

    @NonNull
    public final CustomDialogFragment dialog;

    public BankCardDeleteClickListener(@NonNull BankCardFragment bankCardFragment, @NonNull com.raldezo.dividedroad.aac.model.OpDialogModel opDialogModel, @NonNull CustomDialogFragment dialog) {
        this.bankCardFragment = bankCardFragment;
        this.opDialogModel = opDialogModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null or non-String tag fails the equals check, so only the "ok" view triggers the
        // deletion.
        if ("ok".equals(v.getTag())) {
            bankCardFragment.getWithdrawViewModel().deleteUserAccount(opDialogModel.getContent().toString());
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
