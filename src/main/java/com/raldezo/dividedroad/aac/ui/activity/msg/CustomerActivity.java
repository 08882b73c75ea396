/*
 * Hosts customer-contact screens under one toolbar. initData picks the first fragment from an
 * intent flag and wires the navigation listener, the title observer and the message view model. A
 * later click on the phone action swaps in the phone fragment, and onDestroy removes the Koin
 * scope keyed by CustomerMsgFragment's simple name.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.robot.listeners.CustomerToolbarObserver;
import app.robot.listeners.CustomerBackListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerMsgFragment;
import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerPhoneFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.MsgViewModel;

import org.koin.java.KoinJavaComponent;

public class CustomerActivity extends BaseActivity<BaseViewModel, ActivityFragmentToolbarBinding> {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public BaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ListViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new CustomerBackListener(this));
        // Registers this activity as the IView of the activity-scoped MsgViewModel before any
        // fragment is attached.
        ViewModelProviders.of(this).get(MsgViewModel.class).setIView(this);
        getTitleViewModel().getData().observe(this, new CustomerToolbarObserver(this));
        // The flag defaults to false, so an intent without showServicePhone opens
        // CustomerMsgFragment.
        if (getIntent().getBooleanExtra("showServicePhone", false)) {
            changeFragment(new CustomerPhoneFragment(), false);
        } else {
            changeFragment(new CustomerMsgFragment(), false);
        }
    }

    @Override
    public void onDestroy() {
        KoinJavaComponent.getKoin().deleteScope(CustomerMsgFragment.class.getSimpleName());
        super.onDestroy();
    }

    /**
     * Only the action_phone id is handled; clicks on any other view do nothing.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.action_phone) {
            changeFragment(new CustomerPhoneFragment(), true);
        }
    }

    /**
     * Static bridge that lets code outside the class reach the private click handler of a given
     * activity.
     */
    public static void forwardViewClick(CustomerActivity context, View view) {
        context.onViewClicked(view);
    }
}
