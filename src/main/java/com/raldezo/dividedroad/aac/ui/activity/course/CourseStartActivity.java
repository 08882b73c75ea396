/*
 * Study handbook screen. initData styles the toolbar in code with a fixed title, colour and back
 * icon, wires CourseStartBackClickListener and shows CourseStartFragment. ViewModelProviders hands
 * back the same CourseViewModel on each getViewModel call within this activity.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.CourseStartBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.course.CourseStartFragment;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;

/**
 * 学习手册: the courses to start and their study state (CourseStartFragment) under a toolbar.
 */
public class CourseStartActivity extends BaseActivity<CourseViewModel, ActivityFragmentToolbarBinding> {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public CourseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CourseViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new CourseStartBackClickListener(this));
        // An empty toolbar title leaves toolbarTitle as the only heading.
        getBinding().toolbar.setTitle("");
        getBinding().toolbarTitle.setText("学习手册");
        // The colour is read from the application resources, not from this activity's.
        getBinding().toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back);
        changeFragment(new CourseStartFragment(), false);
    }
}
