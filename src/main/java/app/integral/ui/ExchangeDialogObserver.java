package app.integral.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.LocalDialogModel;
import com.raldezo.dividedroad.aac.model.response.GoodDetailResponse;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.ui.activity.integral.LocationManageActivity;
import com.raldezo.dividedroad.aac.ui.fragment.integral.GoodDetailFragment;
import com.raldezo.dividedroad.aac.viewmodel.IntegralModel;
import com.raldezo.dividedroad.aac.viewmodel.IntegralViewModel;

/**
 * Observes the user's delivery address on the product detail screen and decides how an exchange
 * goes on. With no address, the user is sent to address management. With an address, a
 * confirmation dialog shows it along with the product's point cost. The dialog's buttons are
 * handled by ExchangeClickListener, which shares this fragment, its IntegralViewModel and the
 * address.
 */
public final class ExchangeDialogObserver implements Observer {
    public final GoodDetailFragment fragment;

    public ExchangeDialogObserver(GoodDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        LocalResponse response = (LocalResponse) o;
        // ViewModelProviders scoped to the fragment returns the same IntegralViewModel instance
        // the fragment already uses, so the product detail read below is the one that was loaded.
        IntegralViewModel viewModel = ViewModelProviders.of(fragment).get(IntegralViewModel.class);
        // A null emission means no address exists, and no dialog is built.
        if (response == null) {
            // 没有收货地址，先去地址管理
            fragment.startActivityForResult(new Intent(fragment.getActivity(), LocationManageActivity.class), 300);
        } else {
            LocalDialogModel model = new LocalDialogModel();
            model.setTitle(BaseApplication.getInstance().getString(R.string.str_convert_det));
            // The point cost is formatted into the good_exchange string. The detail LiveData must
            // hold a GoodDetailResponse, or the cast or getIntegral call fails.
            model.setContent(BaseApplication.getInstance()
                    .getString(R.string.good_exchange,
                    ((GoodDetailResponse) ((IntegralModel) viewModel.getModel()).getDetail().getValue()).getIntegral()));
            // The address and the dialog_local_layout layout let the dialog show the address in a
            // custom body, not as plain text.
            model.setLocal(response);
            model.setLay(R.layout.dialog_local_layout);
            CustomDialogFragment dialog = new CustomDialogFragment();
            dialog.dialogModel = model;
            dialog.widthRatio = 0.8F;
            dialog.cancelable = true;
            dialog.clickListener = new ExchangeClickListener(fragment, viewModel, response, dialog);
            dialog.showDialog(fragment.getChildFragmentManager());
        }
    }
}
