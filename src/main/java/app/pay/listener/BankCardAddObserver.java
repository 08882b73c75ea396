/*
 * Turns each String the observed LiveData emits into one of two screens: "1" opens
 * AddBankCardActivity with the id of the card held by the fragment's withdraw view model, and any
 * other value, null included, shows a cancelable dialog at 0.8 of the width whose clicks go to
 * BankCardPasswordPromptListener.
 */
package app.pay.listener;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.pay.AddBankCardActivity;
import com.raldezo.dividedroad.aac.ui.fragment.pay.BankCardFragment;

import org.koin.java.KoinJavaComponent;

public final class BankCardAddObserver implements Observer<String> {

    @NonNull
    public final BankCardFragment bankCardFragment;

    public BankCardAddObserver(@NonNull BankCardFragment bankCardFragment) {
        this.bankCardFragment = bankCardFragment;
    }

    @Override
    public void onChanged(String dialog) {
        if ("1".equals(dialog)) {
            Intent intent = new Intent(bankCardFragment.getActivity(), AddBankCardActivity.class);
            // The card is read when the value arrives, so the view model must already hold one at
            // that moment.
            intent.putExtra("id", bankCardFragment.getWithdrawViewModel().getModel().getCard().getId());
            bankCardFragment.startActivity(intent);
        } else {
            DialogModel model = KoinJavaComponent.get(DialogModel.class, null, BankCardDefaultParamsFactory.instance);
            CustomDialogFragment fragment = new CustomDialogFragment();
            fragment.dialogModel = model;
            fragment.widthRatio = 0.8F;
            fragment.cancelable = true;
            // The listener takes the dialog it serves, so the dialog is created first and the
            // listener assigned afterwards.
            fragment.clickListener = new BankCardPasswordPromptListener(bankCardFragment, fragment);
            fragment.showDialog(bankCardFragment.getChildFragmentManager());
        }
    }

}
