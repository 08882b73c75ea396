/*
 * Shows the withdrawal agreement in the base module's shared toolbar-and-fragment layout. initData
 * clears the toolbar's own title, puts the withdraw string in its separate title view, sets the
 * back icon and a WithdrawAgreeBackClickListener, and then shows an AgreeFragment. The activity's
 * view model is a LoginViewModel.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.pay.handlers.WithdrawAgreeBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.pay.AgreeFragment;
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;

/**
 * Hosts the withdrawal agreement (AgreeFragment) under a toolbar titled with the withdraw string.
 */
public class WithdrawAgreeActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout's binding class lives in the base module, and the raw BaseActivity leaves
        // getBinding() untyped.
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public BaseViewModel getViewModel() {
        // AgreeFragment reports itself to the LoginViewModel of its activity.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    /**
     * Every getBinding() call is cast to ActivityFragmentToolbarBinding because of the raw type;
     * clearing toolbar.setTitle stops the default title from showing beside toolbarTitle.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new WithdrawAgreeBackClickListener(this));
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) getBinding()).toolbarTitle.setText(R.string.str_withdraw);
        ((ActivityFragmentToolbarBinding) getBinding()).toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationIcon(R.drawable.btn_back);
        // The fragment goes in last, once the toolbar is fully set up.
        changeFragment(new AgreeFragment(), false);
    }
}
