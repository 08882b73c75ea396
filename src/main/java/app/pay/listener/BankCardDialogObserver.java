/*
 * Opens one of two dialogs for each String the observed LiveData emits. "1" builds a fresh
 * OpDialogModel dialog handled by BankCardDeleteClickListener; any other value, null included,
 * builds a Koin-resolved DialogModel dialog handled by BankCardPasswordPromptClickListener. Both
 * are 0.8 of the width, cancelable, and shown on the fragment's child fragment manager.
 */
package app.pay.listener;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.OpDialogModel;
import com.raldezo.dividedroad.aac.ui.fragment.pay.BankCardFragment;

import org.koin.java.KoinJavaComponent;

public final class BankCardDialogObserver implements Observer<String> {

    @NonNull
    public final BankCardFragment bankCardFragment;

    public BankCardDialogObserver(@NonNull BankCardFragment bankCardFragment) {
        this.bankCardFragment = bankCardFragment;
    }

    @Override
    public void onChanged(String dialog) {
        if ("1".equals(dialog)) {
            OpDialogModel model = new OpDialogModel();
            CustomDialogFragment fragment = new CustomDialogFragment();
            fragment.dialogModel = model;
            fragment.widthRatio = 0.8F;
            fragment.cancelable = true;
            // The same model object goes to the dialog and to the listener, so the listener reads
            // whatever content the dialog holds at the moment its button is clicked.
            fragment.clickListener = new BankCardDeleteClickListener(bankCardFragment, model, fragment);
            fragment.showDialog(bankCardFragment.getChildFragmentManager());
        } else {
            DialogModel model = KoinJavaComponent.get(DialogModel.class, null, BankCardParamsFactory.instance);
            CustomDialogFragment fragment = new CustomDialogFragment();
            fragment.dialogModel = model;
            fragment.widthRatio = 0.8F;
            fragment.cancelable = true;
            fragment.clickListener = new BankCardPasswordPromptClickListener(bankCardFragment, fragment);
            fragment.showDialog(bankCardFragment.getChildFragmentManager());
        }
    }

}
