/*
 * Shows the car screen by placing CarFragment in the plain fragment layout with a CarViewModel. It
 * overrides the back key so that a step back inside the screen is tried before the activity
 * closes.
 */
package com.raldezo.dividedroad.aac.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.databinding.ActivityFragmentBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.main.CarFragment;
import com.raldezo.dividedroad.aac.viewmodel.CarViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

public class CarActivity extends BaseActivity<CarViewModel, ActivityFragmentBinding> {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment;
    }


    @Override
    public CarViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CarViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        changeFragment(new CarFragment(), false);
    }

    @Override
    public void onBackPressed() {
        // ListViewModel comes from this activity's scope. When its back() reports true, the step
        // was handled in-screen and only the title model is refreshed; otherwise normal back
        // handling runs.
        if (ViewModelProviders.of(this).get(ListViewModel.class).back()) {
            super.getTitleViewModel().notifyDataSetChange();
        } else {
            super.onBackPressed();
        }
    }

}
