/*
 * Shows a challenge record summary. The ChallengeModel passed in the intent's data extra becomes
 * TotalViewModel's model, the title observer also gets the activity's ListViewModel, and
 * TotaledFragment fills the content. initBar lays the screen under the status bar, sizes the
 * sub_view spacer to the status bar height and sets the status bar mode. onDestroy removes the
 * Koin scope named after TotaledFragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.TrainRecordBackClickListener;
import app.course.listener.TrainRecordTitleObserver;

import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.summary.TotaledFragment;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;

import org.koin.java.KoinJavaComponent;

/**
 * 挑战纪录（汇总）
 */
public class TrainRecordActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar_statue;
    }

    @Override
    public void initBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.init();
        View view = binding.getRoot().findViewById(R.id.sub_view);
        int height = StatusBarUtil.getStatusBarHeight(this);
        // A height of 0 or less leaves the spacer at its layout height.
        if (height > 0) {
            view.getLayoutParams().height = height;
        }
        StatusBarUtil.setStatusBarMode(this, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarStatueBinding) getBinding()).toolbar.setNavigationOnClickListener(new TrainRecordBackClickListener(this));
        ListViewModel listViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        TotalViewModel viewModel = ViewModelProviders.of(this).get(TotalViewModel.class);
        // The cast throws ClassCastException for any other serializable type; a missing extra sets
        // null.
        viewModel.setModel((ChallengeModel) getIntent().getSerializableExtra("data"));//得到数据
        viewModel.setIView(this);
        // ListViewModel is created up front in the activity's scope and handed to the title
        // observer.
        getTitleViewModel().getData().observe(this, new TrainRecordTitleObserver(this, listViewModel));
        viewModel.setActivityTitle();//设置标题
        changeFragment(new TotaledFragment(), false);
    }

    @Override
    public BaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(TotalViewModel.class);
    }

    @Override
    public void onDestroy() {
        // The scope is removed before super.onDestroy.
        KoinJavaComponent.getKoin().deleteScope(TotaledFragment.class.getSimpleName());
        super.onDestroy();
    }
}
