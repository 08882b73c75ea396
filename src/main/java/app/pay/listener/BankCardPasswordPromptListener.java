/*
 * Click handler for the dialog BankCardAddObserver shows: a click on the view tagged "ok" opens
 * SetOperaPasActivity through the bank card fragment, and each click, tagged or not, is passed
 * with the dialog to CommonHelper.dismissAndTrackClick.
 */
package app.pay.listener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity;
import com.raldezo.dividedroad.aac.ui.fragment.pay.BankCardFragment;

import app.cache.key.CommonHelper;

public final class BankCardPasswordPromptListener implements View.OnClickListener {

    @NonNull
    public final BankCardFragment bankCardFragment;

    @NonNull
    public final CustomDialogFragment dialog;

    public BankCardPasswordPromptListener(@NonNull BankCardFragment bankCardFragment, @NonNull CustomDialogFragment dialog) {
        this.bankCardFragment = bankCardFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if ("ok".equals(v.getTag())) {
            // The intent uses the fragment's host activity as its context.
            bankCardFragment.startActivity(new Intent(bankCardFragment.getActivity(), SetOperaPasActivity.class));
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
