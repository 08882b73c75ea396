/*
 * Hosts the goods detail screen in the shared toolbar-plus-fragment layout. initData sets the back
 * listener, title text, colour and back icon, then shows GoodDetailFragment. IntegralViewModel
 * comes from ViewModelProviders, so it stays the same instance for as long as this activity lives.
 */
package com.raldezo.dividedroad.aac.ui.activity.integral;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.integral.listener.GoodDetailBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.integral.GoodDetailFragment;
import com.raldezo.dividedroad.aac.viewmodel.IntegralViewModel;

/**
 * @function 商品详情界面
 */
public class GoodDetailActivity extends BaseActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarBinding)getBinding()).toolbar.setNavigationOnClickListener(new GoodDetailBackClickListener(this));
        ((ActivityFragmentToolbarBinding)getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding)getBinding()).toolbarTitle.setText(R.string.str_goods_details);
        ((ActivityFragmentToolbarBinding)getBinding()).toolbarTitle.setTextColor(getResources().getColor(R.color.color_3));
        ((ActivityFragmentToolbarBinding)getBinding()).toolbar.setNavigationIcon(R.drawable.btn_back);
        changeFragment(new GoodDetailFragment(),false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public BaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(IntegralViewModel.class);
    }
}
