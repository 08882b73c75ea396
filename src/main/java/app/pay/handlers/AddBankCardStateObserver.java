/*
 * Reacts to a string state from LiveData by showing one of two dialogs on the add-bank-card
 * activity. For "1" it builds an empty OpDialogModel and wires AddBankCardConfirmClickListener,
 * which saves the account. For anything else, null included, it gets a DialogModel from Koin with
 * AddBankCardDialogParams and wires AddBankCardSetPasswordClickListener. Both dialogs use the same
 * width and cancel settings and are shown through the activity's support fragment manager.
 */
package app.pay.handlers;

import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.OpDialogModel;
import com.raldezo.dividedroad.aac.ui.activity.pay.AddBankCardActivity;

import org.koin.java.KoinJavaComponent;

public final class AddBankCardStateObserver implements Observer {
    public final AddBankCardActivity activity;

    public AddBankCardStateObserver(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        AddBankCardActivity activity = this.activity;
        String state = (String) value;
        // "1" 时输入操作密码，否则提示去设置操作密码
        if ("1".equals(state)) {
            OpDialogModel model = new OpDialogModel();
            CustomDialogFragment dialog = new CustomDialogFragment();
            dialog.dialogModel = model;
            // The dialog takes 0.8 of the screen width, and touching outside it closes it.
            dialog.widthRatio = 0.8f;
            dialog.cancelable = true;
            // The listener holds this same model, so on confirm it reads what the user typed into
            // the dialog.
            dialog.clickListener = new AddBankCardConfirmClickListener(activity, model, dialog);
            dialog.showDialog(activity.getSupportFragmentManager());
        } else {
            DialogModel model = KoinJavaComponent.get(DialogModel.class, null, AddBankCardDialogParams.INSTANCE);
            CustomDialogFragment dialog = new CustomDialogFragment();
            dialog.dialogModel = model;
            dialog.widthRatio = 0.8f;
            dialog.cancelable = true;
            dialog.clickListener = new AddBankCardSetPasswordClickListener(activity, dialog);
            dialog.showDialog(activity.getSupportFragmentManager());
        }
    }
}
