/*
 * Runs the video playback screen: it reads course and chapter parameters from the launching
 * Intent, builds a VideoModel for the VideoViewModel, places a VideoFragment into frag_video and a
 * VideoDetailFragment into frag_course, then asks the view model to play the chapter. The
 * VideoFragment callback moves the player container between two parents. In lay_action_bar it
 * shows the toolbar and a white status bar. In lay_content it hides the toolbar and the status
 * bar. Orientation changes reset the density and pick the status bar style again. Title and
 * chapter-tag observers are attached before the fragments are committed.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.VideoChapterObserver;
import app.course.listener.VideoTitleObserver;
import app.course.listener.VideoBackClickListener;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.course.VideoDetailFragment;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.CourseModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.ActivityVideoBinding;

public class VideoActivity extends BaseActivity<VideoViewModel, ActivityVideoBinding> {

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is set again after every configuration change, so the new metrics are applied
        // before the bars are restyled.
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(VideoActivity.this);
        // Landscape gets a transparent status bar that content draws under, and StatusBarUtil is
        // passed false; portrait fits system windows with a white bar and passes true.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.color_transparent).init();
            StatusBarUtil.setStatusBarMode(this, false);
        } else {
            //获取 ImmersionBar 实例对象
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).init();
            StatusBarUtil.setStatusBarMode(this, true);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    /**
     * Created with the activity, so initData can attach the callback to the same instance before
     * the transaction adds it.
     */
    public VideoFragment videoFragment = new VideoFragment();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new VideoBackClickListener(this));
        // The callback is set before the transaction at the end of initData attaches the fragment.
        videoFragment.setCallback(new VideoFragment.VideoCallback() {
            @Override
            public void onStart() {
                getBinding().toolbar.setVisibility(View.VISIBLE);
                WindowDensity.WindowDensityHolder.INSTANCE.setDensity(VideoActivity.this);
                ImmersionBar.with(VideoActivity.this).fitsSystemWindows(true).hideBar(BarHide.FLAG_SHOW_BAR).statusBarColor(R.color.white).init();
                StatusBarUtil.setStatusBarMode(VideoActivity.this, true);
                View fragView = VideoActivity.this.findViewById(R.id.frag_video);
                ViewGroup actionBarLayout = VideoActivity.this.findViewById(R.id.lay_action_bar);
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so the container is detached first.
                if (fragView.getParent() != null) {
                    ViewGroup vp = (ViewGroup) fragView.getParent();
                    vp.removeView(fragView);
                }
                // In the action bar layout the player fills the width, wraps its height and is
                // centered.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                actionBarLayout.addView(fragView, layoutParams);
            }

            @Override
            public void onExit() {
                getBinding().toolbar.setVisibility(View.GONE);
                // The status bar is hidden, content draws under it, and the container is moved
                // into lay_content, where it fills both dimensions.
                ImmersionBar.with(VideoActivity.this).fitsSystemWindows(false).statusBarColor(R.color.color_transparent).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
                View fragView = VideoActivity.this.findViewById(R.id.frag_video);
                ViewGroup actionBarLayout = VideoActivity.this.findViewById(R.id.lay_content);
                if (fragView.getParent() != null) {
                    ViewGroup vp = (ViewGroup) fragView.getParent();
                    vp.removeView(fragView);
                }
                actionBarLayout.addView(fragView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // These callbacks are left empty, so those fragment events have no effect on this
            // screen.
            @Override
            public void onNext() {
            }

            @Override
            public void onIntegralEarned(int num) {
            }

            @Override
            public void onControl() {

            }

            @Override
            public void onPause2() {

            }

            @Override
            public void onFullScreen() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onHome() {

            }
        });
        BaseViewModel viewModel = getViewModel();
        // The view is attached before setActivityTitle runs, and before the title data is observed
        // below.
        viewModel.setIView(this);
        viewModel.setActivityTitle();
        getTitleViewModel().getData().observe(this, new VideoTitleObserver(this));
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String catId = getIntent().getStringExtra("catId");
        String characterId = getIntent().getStringExtra("characterId");
        String videoId = getIntent().getStringExtra("videoId");
        String chapterSort = getIntent().getStringExtra("chapterSort");
        String history = getIntent().getStringExtra("history");
        // A missing whetherFree defaults to true and a missing whetherExercise to false; missing
        // string extras stay null and are passed on as they are.
        boolean whetherFree = getIntent().getBooleanExtra("whetherFree", true);
        boolean whetherExercise = getIntent().getBooleanExtra("whetherExercise", false);
        CourseModel model = (CourseModel) getIntent().getSerializableExtra("course");
        CourseViewModel courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        courseViewModel.setView(this);
        // Without a CourseModel, only a toast is shown: neither view model gets a model, no
        // fragments are attached and no play request is made.
        if (model == null) {
            ToastUtils.showShortToastIn(getContext(), "异常，null,请退出重试");
            return;
        }
        courseViewModel.setModel(model);
        // The course id comes from the CourseModel, while every other field comes from the Intent
        // extras.
        getViewModel().setModel(new VideoModel(model.getId(), catId, characterId, videoId, whetherFree, whetherExercise, chapterSort, history, getIntent().getStringExtra("title")));
        // The chapter-tag observer is attached only after courseViewModel has its model.
        courseViewModel.getChaptersTag().observe(this, new VideoChapterObserver(this, courseViewModel));
        final FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frag_video, videoFragment); //添加视频播放功能片断
        transaction.replace(R.id.frag_course, new VideoDetailFragment());
        // Unlike commit, this does not throw if state was already saved, at the cost of the
        // transaction being lost on restore.
        transaction.commitAllowingStateLoss();
        // The commit runs asynchronously, so the fragments may not be attached yet when this
        // request starts.
        getViewModel().fzdCourseChapterPlay();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public VideoViewModel getViewModel() {
        // ViewModelProviders returns the same instance for this activity on each call, so every
        // getViewModel caller shares one view model.
        return ViewModelProviders.of(this).get(VideoViewModel.class);
    }
}
