/*
 * Shows ServiceFragment under the shared toolbar layout, with an activity-scoped ConfigViewModel.
 * initData sets the toolbar's back listener, a blank native title, a title taken from the
 * tencent_service string in colour color_3, and a back icon. It does this before swapping the
 * fragment into the container.
 */
package com.raldezo.dividedroad.aac.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.my.clicks.ServiceBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.main.ServiceFragment;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;

public class ServiceActivity extends BaseActivity<ConfigViewModel, ActivityFragmentToolbarBinding> {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public ConfigViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ConfigViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new ServiceBackClickListener(this));

        // Blanking the native title leaves toolbarTitle as the only visible title, so the two
        // never show text at once.
        getBinding().toolbar.setTitle("");
        getBinding().toolbarTitle.setText(R.string.tencent_service);
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);

        changeFragment(new ServiceFragment(),false);
    }
}
