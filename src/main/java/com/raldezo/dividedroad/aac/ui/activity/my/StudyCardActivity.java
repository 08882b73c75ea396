/*
 * Hosts a StudyCardFragment inside the shared toolbar layout. initView supplies the layout,
 * getViewModel supplies an activity-scoped PayViewModel, and initData styles the toolbar and
 * attaches the fragment. The class extends the raw BaseActivity, so initData casts getBinding() to
 * ActivityFragmentToolbarBinding. That cast holds only while initView returns
 * activity_fragment_toolbar.
 */
package com.raldezo.dividedroad.aac.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.my.clicks.StudyCardBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardFragment;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;

public class StudyCardActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public BaseViewModel getViewModel() {
        // ViewModelProviders.of(this) returns the same PayViewModel instance on every call for
        // this activity, creating it on the first call, so other code that asks this activity's
        // provider gets that same instance.
        return ViewModelProviders.of(this).get(PayViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new StudyCardBackClickListener(this));
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) getBinding()).toolbarTitle.setText(R.string.str_study_card);
        ((ActivityFragmentToolbarBinding) getBinding()).toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationIcon(R.drawable.btn_back);
        // The fragment receives a "pay" flag set to false through its arguments Bundle, which is
        // set before the fragment is handed to changeFragment.
        StudyCardFragment studyCardFragment = new StudyCardFragment();
        Bundle args = new Bundle();
        args.putBoolean("pay", false);
        studyCardFragment.setArguments(args);
        changeFragment(studyCardFragment, false);

    }

}
