/*
 * Shows the user's bank card and lets them add, change or unbind it. initData binds the card of an
 * empty WithdrawModel at once; then findAccountById fetches the account and onChanged rebinds the
 * card. The change and unbind buttons ask the view model for two different operator-password
 * checks, and their outcomes arrive through the op and op2 observers. Adding a card depends on the
 * certification status in a Koin-provided LoginModel, and a successful add comes back through
 * onActivityResult, which refetches the account.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.AuthDialogModel;
import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.pay.AddBankCardActivity;
import com.raldezo.dividedroad.aac.ui.activity.pay.RealNameActivity;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.WithdrawModel;
import com.raldezo.dividedroad.aac.viewmodel.WithdrawViewModel;
import com.raldezo.dividedroad.databinding.LayoutBankBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;
import app.pay.listener.BankCardAddObserver;
import app.pay.listener.BankCardDialogCloseListener;
import app.pay.listener.BankCardDialogObserver;

public class BankCardFragment extends BaseFragment<LayoutBankBinding>
        implements Observer {

    @Override
    public int onLayout() {
        return R.layout.layout_bank;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // Only the card part of the model is bound. The null check covers emissions that arrive
        // after the view is torn down.
        WithdrawModel model = (WithdrawModel) o;
        if (binding != null) {
            binding.setVariable(BR.dataBean, model.getCard());
            binding.executePendingBindings();
        }
    }

    @NotNull
    public final WithdrawViewModel getWithdrawViewModel() {
        // Fragment scope means every call here returns the same instance, so the repeated lookups
        // share one state.
        return ViewModelProviders.of(this)
                .get(WithdrawViewModel.class);
    }

    @Override
    public void finishNetwork() {
        // When a network call finishes, a dialog shows the view model's current hint text.
        showDialog();
    }

    private void showDialog() {
        DialogModel listModel = new AuthDialogModel(false);
        // The hint LiveData value is cast to CharSequence. If nothing has been set yet, null is
        // passed as the content.
        listModel.setContent((CharSequence) getWithdrawViewModel().getHint().getValue());

        CustomDialogFragment dialog = new CustomDialogFragment();
        dialog.dialogModel = listModel;
        dialog.widthRatio = 0.8f;//宽度比例
        dialog.cancelable = true;//是否点击消失
        // The close listener is handed the dialog itself so it can dismiss it.
        dialog.clickListener = new BankCardDialogCloseListener(dialog);
        dialog.showDialog(getChildFragmentManager());
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        int id = view.getId();
        // btn_add branches on certification status, btn_change and btn_unbind start different
        // password checks, and any other id is only tracked.
        if (id != R.id.btn_add) {
            if (id != R.id.btn_change) {
                if (id == R.id.btn_unbind) {
                    getWithdrawViewModel().hasOperatorPssword();
                }
            } else {
                getWithdrawViewModel().hasOperatorPssword2();
            }
        } else {
            LoginModel loginModel = KoinJavaComponent.get(LoginModel.class);
            // Status 1 opens the add-card screen for a result, 2 shows the in-progress real-name
            // message, and any other value opens real-name verification without waiting for a
            // result.
            if (loginModel.getErtificationStatus() == 1) {
                Intent intent = new Intent(getActivity(), AddBankCardActivity.class);
                startActivityForResult(intent, 0);
            } else if (loginModel.getErtificationStatus() == 2) {
                showMessage(R.string.str_realnaming);
            } else {
                Intent intent = new Intent(getActivity(), RealNameActivity.class);
                startActivity(intent);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initData() {
        WithdrawViewModel viewModel = getWithdrawViewModel();
        viewModel.setIView(this);
        viewModel.setModel(new WithdrawModel());
        // Binding before the fetch shows the empty card layout straight away.
        binding.setVariable(BR.dataBean, viewModel.getModel().getCard());
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();
        viewModel.getData().observe(this, this);
        // The outcomes of the unbind and change password checks arrive on these two streams.
        getWithdrawViewModel().getOp().observe(this, new BankCardDialogObserver(this));
        getWithdrawViewModel().getOp2().observe(this, new BankCardAddObserver(this));
        viewModel.findAccountById();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the only one launched for a result here, so any OK result reloads the
        // account and its card.
        if (Activity.RESULT_OK == resultCode) {
            getWithdrawViewModel().findAccountById();
        }
    }
}
