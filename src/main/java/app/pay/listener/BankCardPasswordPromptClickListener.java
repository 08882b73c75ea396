/*
 * Handles clicks in the dialog that BankCardDialogObserver shows: the view tagged "ok" starts
 * SetOperaPasActivity from the bank card fragment, and every click then reaches
 * CommonHelper.dismissAndTrackClick together with the dialog.
 */
package app.pay.listener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity;
import com.raldezo.dividedroad.aac.ui.fragment.pay.BankCardFragment;

import app.cache.key.CommonHelper;

public final class BankCardPasswordPromptClickListener implements View.OnClickListener {

    @NonNull
    public final BankCardFragment bankCardFragment;

    @NonNull
    public final CustomDialogFragment dialog;

    public BankCardPasswordPromptClickListener(@NonNull BankCardFragment bankCardFragment, @NonNull CustomDialogFragment dialog) {
        this.bankCardFragment = bankCardFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity is started before the dialog call, so on "ok" both happen; any other tag,
        // or none, goes straight to the dialog call.
        if ("ok".equals(v.getTag())) {
            bankCardFragment.startActivity(new Intent(bankCardFragment.getActivity(), SetOperaPasActivity.class));
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
