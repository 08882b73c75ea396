/*
 * Provides a bank card entry screen backed by BankCardViewModel and a data-bound layout. initData
 * starts a timer that calls the view model's time() once a second and binds a BankCardModel built
 * from the "id" intent extra. It also observes the view model's op LiveData. Layout clicks pass
 * through onViewClicked to back navigation, saving, or sending an SMS code, and onDestroy cancels
 * the timer.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.photo.BaseViewHelper;
import app.pay.handlers.AddBankCardStateObserver;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.BankCardModel;
import com.raldezo.dividedroad.aac.viewmodel.BankCardViewModel;
import com.raldezo.dividedroad.databinding.ActivityAddBankcardBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Timer;
import java.util.TimerTask;

public class AddBankCardActivity extends BaseActivity<BankCardViewModel, ActivityAddBankcardBinding> {

    /**
     * The timer is created in initData and cancelled in onDestroy; its tasks call into the view
     * model from the timer's own thread.
     */
    public Timer timer = null;
    public static final int INITIAL_VALUE = 0;

    @Override
    public void back() {
        // RESULT_OK is set before leaving, so a caller that started this screen for a result sees
        // that code whenever back() runs.
        setResult(RESULT_OK);
        BaseViewHelper.goBack(AddBankCardActivity.this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        timer = new Timer();
        // The first run comes after 1000 ms and later runs follow every 1000 ms; run() executes on
        // the Timer's background thread, not the UI thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getViewModel().time();
            }
        }, 1000, 1000);
        // The "id" extra may be absent and so null; that null later selects saveAccount over
        // hasOperatorPssword in onViewClicked.
        getViewModel().setModel(new BankCardModel(getIntent().getStringExtra("id")));
        getViewModel().setIView(this);
        getViewModel().getOp().observe(this, new AddBankCardStateObserver(this));
        getBinding().setVariable(BR.dataBean, getViewModel().getModel());
        // The method reference is cast so the binding variable receives a View.OnClickListener.
        getBinding().setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        getBinding().executePendingBindings();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_bankcard;
    }

    @SensorsDataInstrumented
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_add_bankcard:
                // A null model id takes the saveAccount path, and a non-null id goes through
                // hasOperatorPssword instead.
                if (getViewModel().getModel().getId() == null) {
                    getViewModel().saveAccount();
                } else {
                    getViewModel().hasOperatorPssword();
                }
                break;

            case R.id.tv_yzm:
                getViewModel().sendSms();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public BankCardViewModel getViewModel() {
        return ViewModelProviders.of(this).get(BankCardViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // The reference is dropped after cancel; Timer.cancel stops future runs but lets a run
        // already in progress finish.
        timer = null;
    }
}
