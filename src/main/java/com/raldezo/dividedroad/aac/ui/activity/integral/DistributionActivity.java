/*
 * Hosts the distribution screen. initData sets up the toolbar's back listener, title and icon,
 * then shows DistributionFragment as the content. MyIntegralViewModel comes from
 * ViewModelProviders, so the same instance is returned for this activity across configuration
 * changes.
 */
package com.raldezo.dividedroad.aac.ui.activity.integral;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.integral.listener.DistributionBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.integral.DistributionFragment;
import com.raldezo.dividedroad.aac.viewmodel.MyIntegralViewModel;

public class DistributionActivity extends BaseActivity {
    @Override
    public BaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(MyIntegralViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarBinding)getBinding()).toolbar.setNavigationOnClickListener(new DistributionBackClickListener(this));
        ((ActivityFragmentToolbarBinding)getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding)getBinding()).toolbarTitle.setText(R.string.good_distribution);
        ((ActivityFragmentToolbarBinding)getBinding()).toolbarTitle.setTextColor(getResources().getColor(R.color.color_3));
        ((ActivityFragmentToolbarBinding)getBinding()).toolbar.setNavigationIcon(R.drawable.btn_back);
        changeFragment(new DistributionFragment(),false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }
}
