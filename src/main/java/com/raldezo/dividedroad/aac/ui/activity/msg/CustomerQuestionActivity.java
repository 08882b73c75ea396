/*
 * Hosts CustomerQuestionFragment under a toolbar, wiring a navigation listener and a title
 * observer in initData. On destroy it removes the Koin scope whose id is
 * CustomerQuestionFragment's simple class name.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.robot.listeners.CustomerQuestionToolbarObserver;
import app.robot.listeners.CustomerQuestionBackListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerQuestionFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

import org.koin.java.KoinJavaComponent;

public class CustomerQuestionActivity extends BaseActivity<BaseViewModel, ActivityFragmentToolbarBinding> {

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
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new CustomerQuestionBackListener(this));
        // The observer is bound to this activity's lifecycle, so title updates stop once the
        // activity is destroyed.
        getTitleViewModel().getData().observe(this, new CustomerQuestionToolbarObserver(this));
        changeFragment(new CustomerQuestionFragment(), false);
    }

    @Override
    public void onDestroy() {
        // The scope is looked up by this name, so it is cleared only if it was created under the
        // same id.
        KoinJavaComponent.getKoin().deleteScope(CustomerQuestionFragment.class.getSimpleName());
        super.onDestroy();
    }
}
