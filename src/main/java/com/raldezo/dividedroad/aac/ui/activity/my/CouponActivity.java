/*
 * Shows the coupon list. initData wires the toolbar's back listener, registers this activity as
 * the view of the activity-scoped PayViewModel, and sets a custom title, colour and back icon. It
 * then places CouponFragment in the container.
 */
package com.raldezo.dividedroad.aac.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.my.clicks.CouponBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponFragment;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;

public class CouponActivity extends BaseActivity<PayViewModel, ActivityFragmentToolbarBinding> {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public PayViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PayViewModel.class);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new CouponBackClickListener(this));

        // setIView runs before CouponFragment is handed to changeFragment, so the PayViewModel
        // already holds this activity as its view by then. Fetching through ViewModelProviders
        // here yields the same instance that getViewModel returns.
        ViewModelProviders.of(this).get(PayViewModel.class).setIView(this);
        getBinding().toolbar.setTitle("");
        getBinding().toolbarTitle.setText(R.string.str_discount_coupon);
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);

        changeFragment(new CouponFragment(),false);
    }
}
