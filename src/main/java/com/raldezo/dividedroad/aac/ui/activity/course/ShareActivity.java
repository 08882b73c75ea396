/*
 * Shows the course share page. The toolbar's own title is blanked, and the separate toolbarTitle
 * view shows the course_share string in color_3. The back icon's click goes to
 * ShareBackClickListener, and ShareCourseFragment fills the content.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.ShareBackClickListener;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.course.ShareCourseFragment;
import com.raldezo.dividedroad.aac.viewmodel.ShareViewModel;

/**
 * 课程分享页面
 */
public class ShareActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new ShareBackClickListener(this));
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setTitle("");
        ((ActivityFragmentToolbarBinding) getBinding()).toolbarTitle.setText(R.string.course_share);
        ((ActivityFragmentToolbarBinding) getBinding()).toolbarTitle.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationIcon(R.drawable.btn_back);
        changeFragment(new ShareCourseFragment(), false);
    }

    @Override
    public BaseViewModel getViewModel() {
        // Returns the ShareViewModel typed as BaseViewModel, because the raw BaseActivity declares
        // no specific view model type.
        return ViewModelProviders.of(this).get(ShareViewModel.class);
    }
}
