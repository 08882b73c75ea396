/*
 * Handles the buttons of the points-exchange confirmation dialog. "ok" places the order, "cancel"
 * only closes the dialog, and any other tag opens address management to pick another delivery
 * address. Every branch closes the dialog and calls onDialogDismissed, and the click is then
 * tracked.
 */
package app.integral.ui;

import android.content.Intent;
import android.view.View;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.request.GoodRequest;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.ui.activity.integral.LocationManageActivity;
import com.raldezo.dividedroad.aac.ui.fragment.integral.GoodDetailFragment;
import com.raldezo.dividedroad.aac.viewmodel.IntegralViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.koin.java.KoinJavaComponent;

public final class ExchangeClickListener implements View.OnClickListener {
    public final GoodDetailFragment  fragment;
    public final IntegralViewModel viewModel;
    public final LocalResponse     response;
    public final CustomDialogFragment dialog;

    public ExchangeClickListener(GoodDetailFragment fragment, IntegralViewModel viewModel, LocalResponse response, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if ("ok".equals(v.getTag())) {
            // Koin resolves a GoodRequest built from ExchangeParams, which reads the address id
            // and the product id from the view model at that moment. The product detail must
            // therefore still be loaded.
            viewModel.saveMallOrder(KoinJavaComponent.get(GoodRequest.class, null, new ExchangeParams(response, viewModel)));
            dialog.dismiss();
            CustomDialogFragment.onDialogDismissed();
        } else if ("cancel".equals(v.getTag())) {
            dialog.dismiss();
            CustomDialogFragment.onDialogDismissed();
        } else {
            // 其它按钮：去更换收货地址
            fragment.startActivityForResult(new Intent(fragment.getActivity(), LocationManageActivity.class), 300);
            dialog.dismiss();
            CustomDialogFragment.onDialogDismissed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
