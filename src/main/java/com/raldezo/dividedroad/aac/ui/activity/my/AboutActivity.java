/*
 * Shows the about screen by loading the shared toolbar-and-container layout and placing
 * AboutFragment in it. initView returns the layout id, getViewModel returns the activity-scoped
 * ConfigViewModel, and initData dresses the toolbar with a back listener, a blank native title, a
 * custom title text and colour, and a back icon before swapping in the fragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.my.clicks.AboutBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.main.AboutFragment;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;

public class AboutActivity extends BaseActivity<ConfigViewModel, ActivityFragmentToolbarBinding> {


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
        getBinding().toolbar.setNavigationOnClickListener(new AboutBackClickListener(this));

        // The native toolbar title is blanked so that only the separate toolbarTitle view shows
        // text.
        getBinding().toolbar.setTitle("");
        getBinding().toolbarTitle.setText(R.string.str_about_our);
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);

        changeFragment(new AboutFragment(),false);
    }
}
