/*
 * Hosts BankCardFragment under the shared toolbar layout, with a WithdrawViewModel scoped to this
 * activity. initData gives the view model this activity as its view, feeds the view model's card
 * title into the title view model, observes title changes and attaches the fragment. On every
 * onResume, including the first one after creation, it asks the view model to reload user details.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.pay.handlers.BankCardBackClickListener;
import app.pay.handlers.BankCardTitleObserver;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.pay.BankCardFragment;
import com.raldezo.dividedroad.aac.viewmodel.WithdrawViewModel;

public class BankCardActivity extends BaseActivity<WithdrawViewModel, ActivityFragmentToolbarBinding> {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new BankCardBackClickListener(this));
        WithdrawViewModel viewModel = getViewModel();
        viewModel.setIView(this);
        // The title model comes from the withdraw view model, and the observer attached next
        // reacts to the title view model's data.
        getTitleViewModel().setModel(viewModel.getActivityTitleCard());
        getTitleViewModel().getData().observe(this, new BankCardTitleObserver(this));
        changeFragment(new BankCardFragment(), false);
    }

    @Override
    public WithdrawViewModel getViewModel() {
        return ViewModelProviders.of(this).get(WithdrawViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on each return to the screen as well as at first start, so the user details
        // are fetched again every time the screen resumes.
        getViewModel().findUserDetailById();
    }


    public static void dispatchViewClick(BankCardActivity context, View view) {
        context.onViewClicked(view);
    }

    private void onViewClicked(View view) {
    }
}
