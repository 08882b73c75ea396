/*
 * Plays one video in a SigleVideoFragment, either in a plain mode or in a classroom mode chosen
 * when the intent carries a ClassroomVideoDetail. initData reads the intent, sets up the view
 * model and its VideoModel, registers the fragment callbacks, adds the fragment and requests
 * playback. Classroom mode shows the video's brief and reports study progress both on close and on
 * pause. The finished flag stops pauses after a close from reporting until onHome clears it.
 * Fragment callbacks switch the toolbar and system bars between normal and full-screen display.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.video.listener.BackClickListener;
import app.video.listener.StudyPortClickListener;
import app.video.listener.TitleModelObserver;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.aac.model.response.BaseModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.net.DefaultObserver;
import com.raldezo.base.net.RetrofitHelper;
import com.raldezo.base.net.RetrofitUtils;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.CourseVideoDetail;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.api.ServiceApi;
import com.raldezo.dividedroad.databinding.ActivityVideoFreeBinding;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.raldezo.dividedroad.global.GlobalVar;
import com.raldezo.dividedroad.net.DefaultObserverApp;
import com.tencent.liteav.demo.play.utils.TCTimeUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class SingleVideoPlaybackActivity extends BaseActivity<VideoViewModel, ActivityVideoFreeBinding> {
    public SigleVideoFragment videoFragment;
    /**
     * True only when the intent carries a ClassroomVideoDetail. It gates the brief panel, the
     * length label and every progress report.
     */
    public boolean classroomMode;
    public SimpleDateFormat timeFormat;
    public CourseVideoDetail videoDetail;
    /**
     * Holds the report subscriptions so that onDestroy can clear them.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public Activity activity;
    /**
     * Set by onClose and cleared by onHome. While it is true, onPause sends no progress report.
     */
    public Boolean finished ;//是否播放完了
    public String videoId;


    public SingleVideoPlaybackActivity() {
        videoFragment = new SigleVideoFragment();
        classroomMode = false;
        activity = null;
        finished = false;
        videoId = "";
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_free;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        activity = this;
        // When true, the fragment starts playing on its own once it is added.
        boolean isFreeBground = getIntent().getBooleanExtra("hidePlayerTopBar", false);
        getBinding().toolbar.setNavigationOnClickListener(new BackClickListener(this));
        getViewModel().setIView(this);
        getViewModel().setActivityTitle();
        String gradeId = getIntent().getStringExtra("gradeId");
        String levelId = getIntent().getStringExtra("levelId");
        String volumeId = getIntent().getStringExtra("volumeId");
        videoId = getIntent().getStringExtra("videoId");
        // The score check runs only when a grade id was passed; the volume, level and video ids
        // may still be null.
        if (!TextUtils.isEmpty(gradeId)) {
            getViewModel().findCheckaddscore(volumeId, gradeId, levelId, videoId);
        }

        // Formats a play position as elapsed time. With the zone fixed to GMT, 125 seconds becomes
        // Date(125000) and prints 00:02:05 on any device.
        timeFormat = new SimpleDateFormat("HH:mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        videoDetail = (CourseVideoDetail) getIntent()
                .getSerializableExtra("ClassroomVideoDetail");

        // The detail's id replaces the videoId extra, so the model and the reports both use the
        // detail's id.
        if (videoDetail != null) {
            classroomMode = true;
            videoId = videoDetail.getId();
            getViewModel().isClassroomVideo().postValue(true);
            getBinding().toolbar.setBackgroundColor(Color.BLACK);
            getBinding().layBrief.setVisibility(View.VISIBLE);
            getBinding().videoTitle.setText(videoDetail.getTitle());
            getBinding().textbookName.setText(videoDetail.getTextBookName());
            getBinding().videoBrief.setText(videoDetail.getBrief());
            getBinding().toolbarShare.setVisibility(View.VISIBLE);
            getBinding().toolbarShare.setOnClickListener(new StudyPortClickListener(this));
            videoFragment.setClassroom(classroomMode);
        }

        // The length label is updated only in classroom mode, where the brief panel holding it is
        // visible.
        getViewModel().getVideoTotalLength().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Integer videoLength = (Integer) o;
                if (classroomMode) {
                    getBinding().videoLength.setText(TCTimeUtil.formattedTime(videoLength));
                }
            }
        });

        getTitleViewModel().getData().observe(this, new TitleModelObserver(this));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Classroom mode passes the textbook id and "0" where plain mode passes empty strings.
        if (classroomMode) {
            getViewModel().setModel(new VideoModel(videoDetail.getTextbookId(), "", "", videoId, true, true, "0", "", ""));
        } else {
            getViewModel().setModel(new VideoModel("", "", "", videoId, true, true, "", "", ""));
        }

        // This is applied to the model that setModel just installed.
        getViewModel().getModel().setFree(true);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // The callback is attached before the fragment is added by the transaction below.
        videoFragment.setCallback(new VideoFragment.VideoCallback() {
            
            @Override
            public void onIntegralEarned(int integral) {
            }

            // Clears finished and the accumulated watch time so that a new playback can report
            // again.
            @Override
            public void onHome() {
                finished = false;
                getViewModel().getModel().setTime(0);
            }

            @Override
            public void onPause2() {

            }

            @Override
            public void onControl() {

            }

            // Marks the video finished before reporting with whetherLearn 2, so later pauses send
            // nothing. The position and length come from the player in seconds.
            @Override
            public void onClose() {
                if (classroomMode) {
                    Boolean finished = true;
                    int position = (int) ((LayoutSupervodPlayerBinding) videoFragment.getBinding()).playerView.getVideoPlaySeconds();
                    int duration = (int) ((LayoutSupervodPlayerBinding) videoFragment.getBinding()).playerView.getVideoTotalSeconds();
                    SingleVideoPlaybackActivity.this.finished = finished;
                    reportStudyProgress(position, duration, 2);
                }
            }

            // Full-screen layout: hides the toolbar and brief, and hides the status and navigation
            // bars.
            @Override
            public void onNext() {
                if (classroomMode) {
                    getBinding().layBrief.setVisibility(View.GONE);
                }
                getBinding().toolbar.setVisibility(View.GONE);
                ImmersionBar bar = ImmersionBar.with(SingleVideoPlaybackActivity.this);
                bar.fitsSystemWindows(false);
                bar.statusBarColor(R.color.color_transparent);
                bar.hideBar(BarHide.FLAG_HIDE_BAR);    //隐藏状态栏和导航栏，全屏模式可用
                bar.init();
            }


            // Restores the normal layout: the toolbar and brief become visible, density is reset,
            // and the bars are shown with a white status bar.
            @Override
            public void onStart() {
                if (classroomMode) {
                    getBinding().layBrief.setVisibility(View.VISIBLE);
                }
                getBinding().toolbar.setVisibility(View.VISIBLE);
                WindowDensity.WindowDensityHolder.INSTANCE.setDensity(SingleVideoPlaybackActivity.this);
                ImmersionBar bar = ImmersionBar.with(SingleVideoPlaybackActivity.this);
                bar.fitsSystemWindows(true);
                bar.hideBar(BarHide.FLAG_SHOW_BAR);     //默认状态,不隐藏状态栏和导航栏，全屏模式可用
                bar.statusBarColor(R.color.white);
                bar.init();
                StatusBarUtil.setStatusBarMode(SingleVideoPlaybackActivity.this, true);
            }

            @Override
            public void onFullScreen() {

            }

            @Override
            public void onExit() {

            }
        });

        if (isFreeBground) {
            videoFragment.setAutoPlay(true);
        }

        transaction.replace(R.id.frag_video, videoFragment);
        // Allowing state loss avoids an exception if the commit happens after the activity state
        // was saved.
        transaction.commitAllowingStateLoss();

        // Classroom mode calls the student variant of the chapter play request.
        if (classroomMode) {
            getViewModel().fzdCourseChapterPlayStudent();
        } else {
            getViewModel().fzdCourseChapterPlay();
        }
    }

    /**
     * Sends one study-progress record for the classroom video. It reads videoDetail, so it is only
     * called in classroom mode. Positions arrive in seconds and are formatted as HH:mm:ss, so 90.5
     * becomes 90500 ms and prints 00:01:30. whetherLearn is 2 for a closed or completed video and
     * 1 otherwise.
     */
    public final void reportStudyProgress(float chapterPlayTime, float totalTime, int whetherLearn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", videoDetail.getId());
        params.put("taskId", videoDetail.getTaskId());
        params.put("taskVideoRecordId", videoDetail.getTaskVideoRecordId());
        // Sends the model's accumulated time, which is reset to zero below so that the next report
        // counts from zero.
        params.put("duration", String.valueOf(getViewModel().getModel().getTime()));
        Date date1 = new Date((long) (chapterPlayTime * 1000));
        params.put("chapterPlayTime", timeFormat.format(date1));
        Date date2 = new Date((long) (totalTime * 1000));
        params.put("chapterTime", timeFormat.format(date2));
        params.put("studentId", GlobalVar.INSTANCE.getCourseId());
        params.put("bookId", videoDetail.getTextbookId());
        getViewModel().getModel().setTime(0);
        params.put("videoId", videoId);
        params.put("whetherLearn", String.valueOf(whetherLearn));
        params.put("unitVideoSum", "0");
        // The response is ignored. The subscription is kept in disposables so that onDestroy can
        // cancel it.
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi.class).
                submitVideoAnswers(GlobalVar.INSTANCE.getToken(), params)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .subscribe(new DefaultObserverApp<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel data) {

                    }

                    @Override
                    public void onException(@NonNull Throwable e, @NonNull DefaultObserver.ExceptionReason reason) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onToken(int code) {

                    }
                });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Density is reapplied first because the configuration has changed. Landscape then draws
        // under a transparent status bar, and portrait fits system windows with a white status
        // bar.
        super.onConfigurationChanged(newConfig);
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(this);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersionBar bar = ImmersionBar.with(this);
            bar.fitsSystemWindows(false);
            bar.statusBarColor(R.color.color_transparent);
            bar.init();
            StatusBarUtil.setStatusBarMode(this, false);
        } else {
            ImmersionBar bar = ImmersionBar.with(this);
            bar.fitsSystemWindows(true);
            bar.statusBarColor(R.color.white);
            bar.init();
            StatusBarUtil.setStatusBarMode(this, true);
        }
    }

    @Override
    public VideoViewModel getViewModel() {
        // ViewModelProviders returns the same instance for this activity on every call, so all
        // getViewModel calls share one model.
        return ViewModelProviders.of(this).get(VideoViewModel.class);
    }


    @Override
    public void onDestroy() {
        // Disposes pending report requests before the activity is torn down.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Reports progress on each pause unless onClose already did. whetherLearn is 2 only when
        // the position equals a positive length: 300 of 300 gives 2, 120 of 300 gives 1, and 0 of
        // 0 gives 1.
        if (classroomMode && !finished) {
            int chapterPlayTime = (int) ((LayoutSupervodPlayerBinding) videoFragment.getBinding()).playerView.getVideoPlaySeconds();
            int totalTime = (int) ((LayoutSupervodPlayerBinding) videoFragment.getBinding()).playerView.getVideoTotalSeconds();
            int whetherLearn;
            if (chapterPlayTime == totalTime && totalTime > 0) {
                whetherLearn = 2;
                reportStudyProgress(chapterPlayTime, totalTime, whetherLearn);
            } else {
                whetherLearn = 1;
                reportStudyProgress(chapterPlayTime, totalTime, whetherLearn);
            }
        }
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

}
