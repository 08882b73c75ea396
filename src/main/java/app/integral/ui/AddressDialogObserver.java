/*
 * Observer that shows a received order's delivery details in a dialog. Each emitted
 * MyGoodDetailResponse becomes a LocalDialogModel, which is placed in a new CustomDialogFragment
 * and shown on the fragment's child fragment manager.
 */
package app.integral.ui;

import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.LocalDialogModel;
import com.raldezo.dividedroad.aac.model.response.MyGoodDetailResponse;
import com.raldezo.dividedroad.aac.ui.fragment.integral.MyIntegralFragment;

public final class AddressDialogObserver implements Observer {
    public final MyIntegralFragment fragment;

    public AddressDialogObserver(MyIntegralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes the observed LiveData only emits MyGoodDetailResponse; any other type
        // throws ClassCastException.
        MyGoodDetailResponse response = (MyGoodDetailResponse) o;
        DialogModel model = new LocalDialogModel();
        model.setTitle(BaseApplication.getInstance().getString(R.string.str_sign_up));
        // Name, phone, full address and address are joined with newlines, so each one appears on
        // its own line in the dialog body.
        model.setContent(response.getName() + "\n" + response.getPhone() + "\n" + response.getFullAddress() + "\n"
                + response.getAddress());
        CustomDialogFragment dialog = new CustomDialogFragment();
        dialog.dialogModel = model;
        dialog.widthRatio = 0.8F;
        dialog.cancelable = true;
        // Every button uses the same cancel listener, so the dialog only displays the details and
        // never acts on them.
        dialog.clickListener = new DialogCancelListener(dialog);
        dialog.showDialog(fragment.getChildFragmentManager());
    }
}
