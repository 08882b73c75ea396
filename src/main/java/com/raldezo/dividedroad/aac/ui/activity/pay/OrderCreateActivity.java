/*
 * Provides the order creation screen, hosting OrderCreateFragment under the shared toolbar and
 * backed by an activity-scoped PayViewModel. initData sets a white toolbar background, registers
 * this activity as the view and sets the title through setActivityTitle. It then loads an
 * OrderModel from the serialized "order" extra and observes the title view model before attaching
 * the fragment. back() sets RESULT_OK for the caller before leaving.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.photo.BaseViewHelper;
import app.pay.handlers.OrderCreateBackClickListener;
import app.pay.handlers.OrderCreateTitleObserver;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderCreateFragment;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;

public class OrderCreateActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }
    @Override
    public void back()
    {
        // RESULT_OK is set on every back() call, so the result code alone does not tell the caller
        // whether an order was completed.
        setResult(RESULT_OK);
        BaseViewHelper.goBack(this);
    }
    @Override
    public BaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PayViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new OrderCreateBackClickListener(this));
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        // The cast is needed because getViewModel is declared as BaseViewModel; it holds because
        // getViewModel always fetches PayViewModel.
        PayViewModel p = (PayViewModel) getViewModel();
        p.setIView(this);
        p.setActivityTitle();
        OrderResponse order = (OrderResponse) getIntent().getSerializableExtra("order");
        p.setModel(new OrderModel(order));
        // The observer is attached after setActivityTitle; LiveData hands a new observer the
        // latest value once the activity is at least started.
        getTitleViewModel().getData().observe(this, new OrderCreateTitleObserver(this));
        changeFragment(new OrderCreateFragment(), false);
    }

}
