/*
 * Confirmation handler for deleting an address. If the button is tagged "ok", it asks the list
 * view model to delete the address by its id. Any button closes the dialog and has the click
 * tracked.
 */
package app.integral.ui;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.ui.fragment.integral.AddressListFragment;

public final class DeleteAddressClickListener implements View.OnClickListener {
    public final AddressListFragment fragment;
    public final LocalResponse response;
    public final CustomDialogFragment dialog;

    public DeleteAddressClickListener(AddressListFragment fragment, LocalResponse response, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if ("ok".equals(v.getTag())) {
            // The id comes from the LocalResponse captured when the dialog was built, so the
            // address deleted is the one the dialog was opened for.
            fragment.getListViewModel().deleteAddrssById(response.getId());
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }

}
