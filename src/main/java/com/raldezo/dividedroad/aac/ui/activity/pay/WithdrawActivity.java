/*
 * Runs the withdrawal screen. initData gives the view model a WithdrawModel, binds that model and
 * one click handler to the layout, then fires four loading requests. Tapping an account layout
 * sets the model's type (1 bank card, 2 Alipay, 3 WeChat) and refreshes the binding. Submit starts
 * the operator-password check: the getOp2 observer then opens a password dialog whose confirm goes
 * to WithdrawConfirmClickListener, or opens SetOperaPasActivity. Results of the cash request go to
 * WithdrawResultObserver.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.pay.handlers.WithdrawConfirmClickListener;
import app.pay.handlers.WithdrawResultObserver;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.OpDialogModel;
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity;
import com.raldezo.dividedroad.aac.viewmodel.WithdrawModel;
import com.raldezo.dividedroad.aac.viewmodel.WithdrawViewModel;
import com.raldezo.dividedroad.databinding.ActivityWithdrawBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 提现: the amount and the account (bank card, Alipay, WeChat) of a withdrawal; submitting asks
 * for the operator password, or leads to setting one first.
 */
public class WithdrawActivity extends BaseActivity<WithdrawViewModel, ActivityWithdrawBinding> {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public WithdrawViewModel getViewModel() {
        // ViewModelProviders hands back the same instance for this activity on every call, so all
        // the getViewModel() calls share one view model and one model.
        return ViewModelProviders.of(this).get(WithdrawViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The model is set before anything reads getModel(), so the binding below and
        // onViewClicked work on this instance.
        getViewModel().setModel(new WithdrawModel());
        getViewModel().setIView(this);
        // Both observers follow this activity's lifecycle and stop when it is destroyed.
        getViewModel().getCash().observe(this, new WithdrawResultObserver(this));
        getViewModel().getOp2().observe(this, state -> {
            // "1": a password is set and is asked for; otherwise it has to be set first.
            if ("1".equals(state)) {
                OpDialogModel model = new OpDialogModel();
                CustomDialogFragment dialog = new CustomDialogFragment();
                dialog.dialogModel = model;
                dialog.widthRatio = 0.8f;
                dialog.cancelable = true;
                // The confirm listener gets the same OpDialogModel the dialog shows, and the
                // dialog itself.
                dialog.clickListener = new WithdrawConfirmClickListener(this, model, dialog);
                dialog.showDialog(getSupportFragmentManager());
            } else {
                // Any other state, null included, opens the password-setting screen instead of the
                // dialog.
                startActivity(new Intent(this, SetOperaPasActivity.class));
            }
        });
        getBinding().setVariable(BR.dataBean, getViewModel().getModel());
        // The cast gives the method reference the listener type the binding variable expects, so
        // every click wired in the layout lands in onViewClicked.
        getBinding().setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        // Applies the variables at once rather than on the next frame, before the requests below
        // can change the model.
        getBinding().executePendingBindings();
        getViewModel().findAllCashConfig();
        getViewModel().cashPageOfGreateRBAndRb();
        getViewModel().findAccountById();
        getViewModel().cashType();
    }

    @Override
    public void back() {
        // The first back from an account panel only closes the panel.
        if (!getViewModel().back()) {
            // The activity's own back runs only when the view model reports it had nothing to
            // close.
            super.back();
        }
    }

    @SensorsDataInstrumented
    private void onViewClicked(View view) {
        WithdrawModel model = getViewModel().getModel();
        // Ids not listed do nothing here but still reach the tracking call below.
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.layout_bank_card:
                // notifyChange refreshes every bound field of the model, so the layout re-reads
                // the type and marks the chosen account.
                model.setType(1);
                model.notifyChange();
                break;
            case R.id.layout_alipay:
                model.setType(2);
                model.notifyChange();
                break;
            case R.id.layout_wechat:
                model.setType(3);
                model.notifyChange();
                break;
            case R.id.tv_agreement_text:
                startActivity(new Intent(this, WithdrawAgreeActivity.class));
                break;
            case R.id.btn_submit:
                // Only starts the check; what follows comes from the getOp2 observer set up in
                // initData.
                getViewModel().hasOperatorPssword2();
                break;
        }
        // Runs after every case, as the Sensors Data auto-track call for this click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
