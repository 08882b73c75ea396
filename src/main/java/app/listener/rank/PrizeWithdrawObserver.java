/*
 * Reacts to a status value for the prize fragment. "1" starts WithdrawActivity for a result with
 * request code 0. Any other value, including null, shows a hint dialog built from
 * PrizeHintParamsProvider, and its ok button leads to SetOperaPasActivity through
 * PrizeDialogClickListener.
 */
package app.listener.rank;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.pay.WithdrawActivity;
import com.raldezo.dividedroad.aac.ui.fragment.rank.PrizeFragment;

import org.koin.java.KoinJavaComponent;

public final class PrizeWithdrawObserver implements Observer {

    private final PrizeFragment fragment;

    public PrizeWithdrawObserver(PrizeFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onChanged(Object value) {
        // The raw Observer receives an Object, so a non-String value throws ClassCastException
        // here.
        String operPas = (String) value;
        if ("1".equals(operPas)) {
            // The result returns to the fragment under request code 0.
            fragment.startActivityForResult(new Intent(fragment.getActivity(), WithdrawActivity.class), 0);
        } else {
            DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, PrizeHintParamsProvider.INSTANCE);
            CustomDialogFragment dialogFragment = new CustomDialogFragment();
            dialogFragment.dialogModel = dialogModel;
            dialogFragment.widthRatio = 0.8f;
            dialogFragment.cancelable = true;
            dialogFragment.clickListener = new PrizeDialogClickListener(fragment, dialogFragment);
            dialogFragment.showDialog(fragment.getChildFragmentManager());
        }
    }
}
