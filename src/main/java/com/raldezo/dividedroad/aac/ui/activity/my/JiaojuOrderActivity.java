/*
 * Shows the mall order list. The toolbar gets a back listener, a fixed title string and a back
 * icon. Then a JiaojuOrderFragment is created, given the tab index from the launching intent as
 * its arguments, and placed in the container.
 */
package com.raldezo.dividedroad.aac.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.my.clicks.JiaojuOrderBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.pay.JiaojuOrderFragment;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;

public class JiaojuOrderActivity extends BaseActivity<PayViewModel, ActivityFragmentToolbarBinding> {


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
        getBinding().toolbar.setNavigationOnClickListener(new JiaojuOrderBackClickListener(this));
        getBinding().toolbar.setTitle("");
        getBinding().toolbarTitle.setText("商城订单");
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);

        // The arguments are attached before changeFragment so that they are already set when the
        // fragment is handed over.
        Fragment fragment= new JiaojuOrderFragment();
        Bundle bundle = new Bundle();
        // An intent without the index extra falls back to 0, so a plain launch opens the first
        // tab's data.
        bundle.putInt("index",getIntent().getIntExtra("index",0)); //向Fragment传递哪一个Tab数据
        fragment.setArguments(bundle);
        changeFragment(fragment,false);
    }
}
