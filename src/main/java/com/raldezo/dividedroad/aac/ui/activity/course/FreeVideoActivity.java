/*
 * Plays a free course video in a SigleVideoFragment and switches the toolbar and system bars as
 * playback state and orientation change. initData reads "fromType", "course" and "videoId" from
 * the intent. It builds a VideoModel marked as free and keeps the course in a static field that
 * getTrackProperties reads. It then installs a VideoCallback, places the fragment in frag_video
 * and calls fzdCourseChapterPlay. The callback's onStart shows the toolbar with a white status
 * bar, onNext hides the toolbar and status bar, and onConfigurationChanged makes a similar switch
 * on orientation.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SigleVideoFragment;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.ActivityVideoFreeBinding;
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil;

import org.json.JSONObject;
import app.course.listener.FreeVideoBackClickListener;
import app.course.listener.FreeVideoToolbarObserver;

//免费视频播放
public class FreeVideoActivity extends BaseActivity<VideoViewModel, ActivityVideoFreeBinding> implements PageScreenAutoTracker {
    /**
     * Static, so it holds the course of the last initData run; it is overwritten each time, with
     * null when the intent has no course.
     */
    public static CourseFreeResponse currentCourse;
    /**
     * Created with the activity so its callback and auto-play flag can be set before it is
     * committed.
     */
    public SigleVideoFragment videoFragment = new SigleVideoFragment();
    /**
     * Replaced by getStringExtra, which can set it to null; the check in initData calls equals on
     * the literal, so null is handled.
     */
    public String fromType = "";

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() {
        // Adds the course title to the tracking properties when a course is known; otherwise only
        // the activity's default properties are used.
        return currentCourse != null ?
                SensorsUtil.buildActivityProperties(this, currentCourse.getCourseTitle())
                : SensorsUtil.getActivityProperties(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_free;
    }

    @Override
    public VideoViewModel getViewModel() {
        // Every call returns the same activity-scoped instance, so the repeated getViewModel()
        // calls in initData all act on one view model.
        return ViewModelProviders.of(this).get(VideoViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        fromType = getIntent().getStringExtra("fromType");
        ((ActivityVideoFreeBinding) getBinding()).toolbar.setNavigationOnClickListener(new FreeVideoBackClickListener(this));
        BaseViewModel videoViewModel = getViewModel();
        videoViewModel.setIView(this);
        videoViewModel.setActivityTitle();
        getTitleViewModel().getData().observe(this, new FreeVideoToolbarObserver(this));
        // Keeps the screen on while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CourseFreeResponse course = (CourseFreeResponse) getIntent().getSerializableExtra("course");
        currentCourse = course;
        String videoId = getIntent().getStringExtra("videoId");
        // Without a "course" extra no model is set, and the null check below then skips setFree.
        if (course != null)
            getViewModel().setModel(new VideoModel(course.getId(), null, null, videoId, true, false, null, null, course.getCourseTitle()));
        if (getViewModel().getModel() != null) {
            getViewModel().getModel().setFree(true);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Only onStart and onNext have bodies; the other callbacks do nothing.
        videoFragment.setCallback(new VideoFragment.VideoCallback() {
            @Override
            public void onPause2() {

            }

            @Override
            public void onExit() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onHome() {

            }


            @Override
            public void onStart() {
                ((ActivityVideoFreeBinding) getBinding()).toolbar.setVisibility(View.VISIBLE);
                // Density is reset before the bars are styled again.
                WindowDensity.WindowDensityHolder.INSTANCE.setDensity(FreeVideoActivity.this);
                ImmersionBar mImmersionBar = ImmersionBar.with(FreeVideoActivity.this);
                mImmersionBar.fitsSystemWindows(true);
                // FLAG_SHOW_BAR brings back the bars that onNext hid.
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
                mImmersionBar.statusBarColor(R.color.white);
                mImmersionBar.init();
                StatusBarUtil.setStatusBarMode(FreeVideoActivity.this, true);
            }

            @Override
            public void onNext() {
                ((ActivityVideoFreeBinding) getBinding()).toolbar.setVisibility(View.GONE);
                ImmersionBar mImmersionBar = ImmersionBar.with(FreeVideoActivity.this);
                mImmersionBar.fitsSystemWindows(false);
                mImmersionBar.statusBarColor(R.color.color_transparent);
                // Hides the status bar, with the toolbar already gone, for an uncovered video
                // area.
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
                mImmersionBar.init();
            }

            @Override
            public void onControl() {
            }

            @Override
            public void onFullScreen() {
            }

            @Override
            public void onIntegralEarned(int integral) {
            }
        });
        // Auto-play is turned on only when the caller passed "HomeFreeFragment", and it is set
        // before the fragment is committed.
        if("HomeFreeFragment".equals(fromType)){
            videoFragment.setAutoPlay(true);
        }
        ft.replace(R.id.frag_video, videoFragment);
        // commitAllowingStateLoss lets the commit go ahead even after the activity state has been
        // saved.
        ft.commitAllowingStateLoss();
        // Called after the fragment transaction is queued.
        getViewModel().fzdCourseChapterPlay();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is applied again on every configuration change, before the orientation check.
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(this);
        // Landscape gives a transparent status bar that does not fit system windows. Portrait
        // restores the white, window-fitting style that onStart also sets.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            ImmersionBar mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.fitsSystemWindows(false);
            mImmersionBar.statusBarColor(R.color.color_transparent);
            mImmersionBar.init();
            StatusBarUtil.setStatusBarMode(this, false);
        } else {
            ImmersionBar mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.fitsSystemWindows(true);
            mImmersionBar.statusBarColor(R.color.white);
            mImmersionBar.init();
            StatusBarUtil.setStatusBarMode(this, true);
        }
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
