/*
 * Shows training statistics in the status-bar toolbar layout, with CourseTotalFragment as content.
 * Unlike TrainRecordActivity it reads no intent extra, so TotalViewModel gets no model here. The
 * title observer receives this activity and its ListViewModel. initBar sizes the sub_view spacer
 * to the status bar height when that height is positive, and onDestroy deletes the Koin scope
 * named after TotaledFragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.TrainTotalBackClickListener;
import app.course.listener.TrainTotalTitleObserver;

import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseTotalFragment;
import com.raldezo.dividedroad.aac.ui.fragment.summary.TotaledFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;

import org.koin.java.KoinJavaComponent;

/**
 * 训练统计
 */
public class TrainTotalActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar_statue;
    }

    @Override
    public void initBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.init();
        // sub_view is found from the root view, and its height becomes the status bar height so
        // the toolbar sits below the status bar icons; setStatusBarMode true then sets the icon
        // mode.
        View view = binding.getRoot().findViewById(R.id.sub_view);
        int height = StatusBarUtil.getStatusBarHeight(this);
        if (height > 0) {
            view.getLayoutParams().height = height;
        }
        StatusBarUtil.setStatusBarMode(this, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarStatueBinding) getBinding()).toolbar.setNavigationOnClickListener(new TrainTotalBackClickListener(this));
        ListViewModel listViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        TotalViewModel viewModel = ViewModelProviders.of(this).get(TotalViewModel.class);
        // setIView comes before setActivityTitle, the same order the other screens use.
        viewModel.setIView(this);
        getTitleViewModel().getData().observe(this, new TrainTotalTitleObserver(this, listViewModel));
        viewModel.setActivityTitle();//设置标题
        changeFragment(new CourseTotalFragment(), false);
    }

    @Override
    public BaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(TotalViewModel.class);
    }

    @Override
    public void onDestroy() {
        KoinJavaComponent.getKoin().deleteScope(TotaledFragment.class.getSimpleName());
        super.onDestroy();
    }
}
