/*
 * Plays course videos in a player view and keeps the host activity's learning progress in step
 * with playback. initData connects the activity-scoped VideoViewModel's LiveData to observer
 * objects and starts a one-second PlayTimeTicker. uiHandler receives message codes from the player
 * view and from the three Runnable fields, and handleMessage applies them. The host activity
 * decides what happens: under SubjectListActivity, finishing a video marks the layer learned,
 * checks chapter completion and plays the next layer, while ShowCourseChapterListActivity only
 * reloads its list after a save. onPause saves progress, and onDestroy clears disposables and
 * shuts down the scheduler.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.subject.callbacks.CancelableClickListener;
import app.subject.callbacks.LeLinkObserver;
import app.subject.callbacks.LoadingDisposableConsumer;
import app.subject.callbacks.PlayTimeTicker;
import app.subject.callbacks.StartTimeObserver;
import app.subject.callbacks.SuperPlayerModelObserver;
import app.subject.callbacks.VideoMenuItemClickListener;
import app.subject.callbacks.VideoPlayObserver;

import com.raldezo.base.aac.model.response.BaseModel;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.net.DefaultObserver;
import com.raldezo.base.net.RetrofitHelper;
import com.raldezo.base.net.RetrofitUtils;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.utils.ViewLoadingFix;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.LelinkDialogModel;
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse;
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.ShareActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.ShowCourseChapterListActivity;
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassShareEntity;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.LeLinkModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.api.ServiceApi;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.raldezo.dividedroad.global.GlobalVar;
import com.raldezo.dividedroad.mvvm.ui.learning.LearningHostActivity;
import com.raldezo.dividedroad.net.DefaultObserverApp;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;
import com.raldezo.dividedroad.wiget.super_player.VideoDataMgr;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.rtmp.TXVodPlayer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VideoSubjectFragment extends BaseFragment<LayoutSupervodPlayerBinding> implements SuperPlayerView.OnSuperPlayerViewCallback, Handler.Callback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Cleared in onDestroy together with the scheduler shutdown.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Dispatches to handleMessage on this class. initData also passes this handler to the player
     * view, so the player's codes and the Runnable codes share one switch.
     */
    public Handler uiHandler = new Handler(this);
    /**
     * Stays null until initData runs, which is why onDestroy checks it before calling shutdownNow.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Picks the onShareClick branch: true fetches punch-clock share data from the server, and
     * false opens ShareActivity for the current course.
     */
    public boolean shareEnabled = false;
    /**
     * Seeded from courseInfo.getPresentTime() in initData, but only when the host is
     * SubjectListActivity; otherwise it stays 0.
     */
    public int learnedSeconds = 0;
    /**
     * Sends code 123456, which shows the share hint for 4000 ms and hides the history layout.
     */
    public Runnable overlayTask = new Runnable() {
        @Override
        public void run() {
            // Message.obtain takes a pooled Message, so a repeated post does not allocate a new
            // object each time.
            Message msg = Message.obtain();
            msg.what = 123456;
            uiHandler.sendMessage(msg);
        }
    };
    /**
     * Sends code 123457, which hides the share hint and shows the history layout.
     */
    public Runnable signHintTask = new Runnable() {
        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = 123457;
            uiHandler.sendMessage(msg);
        }
    };
    /**
     * Sends code 123458. initData posts it 3000 ms after showing the sign hint and window
     * controller, and handleMessage then hides both.
     */
    public Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = 123458;
            uiHandler.sendMessage(msg);
        }
    };

    @Override
    public void initData() {
        // Only a SubjectListActivity host gets learned-time tracking. The observer uses the
        // activity as its lifecycle owner, so it lasts as long as the activity rather than this
        // fragment.
        if (getActivity() instanceof SubjectListActivity) {
            ViewModelProviders.of(getActivity()).get(CourseViewModel.class).getLearnedTime().observe(getActivity(), new StartTimeObserver(this));
            learnedSeconds = ((SubjectListActivity) getActivity()).courseInfo.getPresentTime();
            FZDLogUtil.logMessage("VideoFragment", "今日已学习时长：" + learnedSeconds);
        }
        // ViewModelProviders.of(getActivity()) scopes the model to the activity, so the host and
        // this fragment share one VideoViewModel instance.
        VideoViewModel videoModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        videoModel.findStudentInterLinkage(binding.playerView);
        // These observers use the fragment as owner and are removed automatically when the
        // fragment is destroyed.
        videoModel.getData().observe(VideoSubjectFragment.this, new VideoPlayObserver(this, videoModel));
        videoModel.getVideo().observe(VideoSubjectFragment.this, new SuperPlayerModelObserver(this, videoModel));
        // A single worker thread runs PlayTimeTicker every second, starting one second from now,
        // off the main thread. onDestroy stops it with shutdownNow.
        scheduler = new ScheduledThreadPoolExecutor(1);
        scheduler.scheduleAtFixedRate(new PlayTimeTicker(this, videoModel), 1, 1, TimeUnit.SECONDS);
        videoModel.setListener(new VideoMenuItemClickListener(this));
        videoModel.getSelect().observe(VideoSubjectFragment.this, new LeLinkObserver(this, videoModel));
        videoModel.initLelinkHelper();
        binding.playerView.setPlayerViewCallback(this);
        binding.playerView.setHandle(uiHandler);
        // Binds onViewClicked as the layout's listener variable. executePendingBindings applies it
        // at once instead of on the next frame.
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();
        // Reloads the host's list only while this fragment is RESUMED. A save whose result arrives
        // while paused, such as the one onPause starts, does not trigger a reload.
        videoModel.getSaveSuccess().observe(VideoSubjectFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                navigateIfResumed();
            }

            // The two instanceof checks name different activity classes, so at most one branch
            // runs. Each branch returns early when the fragment is not resumed.
            private void navigateIfResumed() {
                if (getActivity() instanceof ShowCourseChapterListActivity) {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        ((ShowCourseChapterListActivity) getActivity()).reloadCourseVideoList();
                    } else {
                        return;
                    }
                }
                if (getActivity() instanceof SubjectListActivity) {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        ((SubjectListActivity) getActivity()).reloadCourseList();
                    } else {
                        return;
                    }
                }
            }
        });
        // Shown now and hidden together after 3000 ms by hideLoadingTask through code 123458.
        binding.signHintText.setVisibility(View.VISIBLE);
        binding.playerView.windowController.show();
        binding.playerView.postDelayed(hideLoadingTask, 3000);
    }

    public void onPlayerReset() {
    }


    @Override
    public void onGoHome() {
        // Sends the user to the home screen by starting the launcher intent. The fragment itself
        // is not finished.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);

    }

    @Override
    public void onCastClick(View v) {
        VideoViewModel videoModel = null;
        // If the ViewModel lookup throws, a toast asks the user to pick a video and videoModel
        // stays null, so nothing else happens.
        try {
            videoModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToastIn(getContext(), "请先选择视频");
        }
        if (videoModel != null) {
            // Casting needs a course id. An empty or null id shows a toast instead of the device
            // list.
            if (!TextUtils.isEmpty(videoModel.getModel().getCourseId())) {
                showLelinkDevices();
            } else {
                ToastUtils.showShortToastIn(getContext(), "请选择要投屏的问题");
            }
        }
    }

    @Override
    public void onShareClick() {
        VideoViewModel videoModel = null;
        try {
            videoModel = (VideoViewModel) ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToastIn(getContext(), "请先选择视频");
        }
        // When shareEnabled is set, the server path runs even if the ViewModel lookup above
        // failed. The ShareActivity path needs a non-null videoModel.
        if (shareEnabled) {
            RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi.class)
                    .fetchLearnPunchClock(GlobalVar.INSTANCE.getToken())
                    .compose(RetrofitUtils.handleResult())
                    .doOnSubscribe(new LoadingDisposableConsumer(this))
                    .subscribe(new DefaultObserverApp<BaseModel<ClassShareEntity>>() {
                        @Override
                        public void onSuccess(BaseModel<ClassShareEntity> classShareEntityBaseModel) {
                            // Code 0 with data opens the share dialog. Code 1 shows the server
                            // message when it is non-empty. Any other code is ignored.
                            if (classShareEntityBaseModel.getCode() == 0) {
                                if (classShareEntityBaseModel.getData() != null) {
                                    ShareStudyDialog dialog = new ShareStudyDialog(getActivity(), classShareEntityBaseModel.getData());
                                    dialog.showIfHidden();
                                }
                            } else if (classShareEntityBaseModel.getCode() == 1) {
                                if (!TextUtils.isEmpty(classShareEntityBaseModel.getMsg()))
                                    showMessage(classShareEntityBaseModel.getMsg());
                            }
                        }

                        @Override
                        public void onFinish() {
                            ViewLoadingFix.dismiss();
                        }

                        @Override
                        public void onToken(int code) {
                            // Forwards the code, with this fragment's activity, to the
                            // two-argument onToken overload.
                            onToken(VideoSubjectFragment.this.getActivity(), code);
                        }

                        @Override
                        public void onException(@NonNull Throwable e, @NonNull DefaultObserver.ExceptionReason reason) {
                            ToastUtils.showShortToastIn(getContext(), "分享失败，请稍后重试");
                        }
                    });
        } else if (videoModel != null) {
            Intent shareIntent = new Intent(getActivity(), ShareActivity.class);
            shareIntent.putExtra("courseId", videoModel.getModel().getCourseId());
            // "free" is true when either the chapter category id or the course chapter id is null.
            shareIntent.putExtra("free", videoModel.getModel().getChapterCatId() == null || videoModel.getModel().getCourseChapterId() == null);
            startActivity(shareIntent);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Drops messages that arrive after the activity has gone or is finishing. The method
        // always returns false.
        if (getActivity() == null || getActivity().isFinishing())
            return false;
        switch (msg.what) {
            // Code 1 ends a video. Under SubjectListActivity it marks lastLayer as learned (2),
            // saves with status "2", runs checkChapterCompletion, and then plays the next layer.
            // Other hosts save with status "1".
            case 1: {
                VideoViewModel videoModel = (VideoViewModel) ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
                SubjectListViewModel model = ViewModelProviders.of(getActivity()).get(SubjectListViewModel.class);
                if (getActivity() instanceof SubjectListActivity) {
                    if (((SubjectListActivity) getActivity()).savedLayerId != null)
                        ((SubjectListActivity) getActivity()).loadVideoInfo();
                    ((SubjectListActivity) getActivity()).lastLayer.setWhetherLearn(2);
                    if (getActivity() != null) {
                        try {
                            // Passing the total seconds as the played seconds records the video as
                            // fully watched. For a 300 s video, both arguments are 300.
                            ViewModelProviders.of(getActivity()).get(VideoViewModel.class).saveUserLearnTime2Student("2", binding.playerView.getVideoTotalSeconds(), binding.playerView.getVideoTotalSeconds());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    checkChapterCompletion();
                } else {
                    videoModel.saveUserLearnTime2Student("1", binding.playerView.getVideoTotalSeconds(), binding.playerView.getVideoTotalSeconds());
                }
                if (getActivity() instanceof SubjectListActivity)
                    ((SubjectListActivity) getActivity()).playNextLayer();
                break;
            }
            // Code 4 means playback started. It hides the loading view and applies any pending
            // history seek once.
            case 4: {
                binding.loadingView.setVisibility(View.GONE);
                FZDLogUtil.logDebug("开始播放视频开始播放视频");
                //播放中
                VideoViewModel model = (VideoViewModel) ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
                if (model.getModel().getHistory() != null) {
                    float seek = model.getModel().getSeek();
                    TXVodPlayer vodPlayer = binding.playerView.vodPlayer;
                    if (vodPlayer != null) {
                        vodPlayer.seek(seek);
                    }
                    // Clearing the history prevents a later code-4 message from seeking back to
                    // the saved position again.
                    model.getModel().setHistory(null);
                }
                if (getActivity() instanceof SubjectListActivity) {
                    CourseVideoListResponse.Layer layer = ((SubjectListActivity) getActivity()).lastLayer;
                    // The integral badge appears only when integralStatus is 1. The second
                    // argument is 1 when the layer is learned (2) and 0 otherwise, and the third
                    // is true when whetherFree is 0.
                    if (layer.getIntegralStatus() == 1) {
                        int whetherLearn = layer.getWhetherLearn();
                        layer.getWhetherExercise().intValue();
                        binding.playerView.showIntegral(layer.getIntegral(), whetherLearn == 2 ? 1 : 0, layer.getWhetherFree() == 0);
                    }
                }

            }
            break;
            // Code 8 opens the cast device dialog, the same dialog as the cast button.
            case 8: {
                VideoViewModel videoModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
                showLelinkDevices();
            }
            break;
            case 123456:
                binding.shareHintText.setVisibility(View.VISIBLE);
                binding.hitHistoryLayout.setVisibility(View.GONE);
                // Hides the share hint again 4000 ms after showing it.
                binding.shareHintText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.shareHintText.setVisibility(View.GONE);
                    }
                }, 4000);
                break;
            case 123457:
                binding.shareHintText.setVisibility(View.GONE);
                binding.hitHistoryLayout.setVisibility(View.VISIBLE);
                break;
            case 123458:
                binding.playerView.windowController.hide();
                binding.signHintText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Shows the cast-device dialog only when the LiveData list holds at least one device;
     * otherwise it shows the no-device message. The dialog is 80% of the width and cancelable.
     */
    public final void showLelinkDevices() {
        VideoViewModel videoModel = null;
        videoModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        ListModel list = videoModel.getLelink().getValue();
        if (list != null && list.getDataCount() > 0) {
            LelinkDialogModel model = new LelinkDialogModel();
            model.setItems(list);
            CustomDialogFragment dialog = new CustomDialogFragment();
            dialog.dialogModel = model;
            dialog.widthRatio = 0.8F;
            dialog.cancelable = true;
            dialog.clickListener = new CancelableClickListener(this, dialog);
            dialog.showDialog(getChildFragmentManager());
        } else {
            showMessage(R.string.lelink_no_device);
        }
    }

    /**
     * Casts the host to SubjectListActivity without an instanceof check, so callers must only run
     * it under that host, as case 1 of handleMessage does. It returns early when
     * courseInfo.isUnit() is "0".
     */
    public void checkChapterCompletion() {
        if (getActivity() == null) {
            return;
        }
        if (((SubjectListActivity) getActivity()).courseInfo != null && "0".equals(((SubjectListActivity) getActivity()).courseInfo.isUnit()))
            return;
        VideoViewModel videoModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        List<CourseVideoListResponse.Layer> layInfos = ((SubjectListActivity) getActivity()).learnedLayers;
        int position = 0;
        if (layInfos != null) {
            // counts the leading layers that have been learned
            for (int i = 0; i < layInfos.size(); i++) {
                CourseVideoListResponse.Layer lay = layInfos.get(i);
                if (lay.getWhetherLearn() >= 1) {
                    position++;
                } else break;
            }
            if (position == layInfos.size()) {
                CourseVideoInfoResponse.Layer layer = ((SubjectListActivity) getActivity()).selectedLayer;
                int whetherLearn = layer.getWhetherLearn();
                // selectedLayer is set to learned, and its previous value is kept to check below.
                layer.setWhetherLearn(2);
                ((SubjectListActivity) getActivity()).loadVideoInfo();
                // The second condition is true right after the setter, so this fires only when
                // selectedLayer moved from 1 to 2, and then notifies the callback that the video
                // stopped.
                if (whetherLearn == 1 && layer.getWhetherLearn() == 2) {
                    callback.onVideoStop();
                }
            } else {
                ((SubjectListActivity) getActivity()).lastLayer.getWhetherLearn();
            }
            ((SubjectListActivity) getActivity()).loadVideoInfo();
        }
    }


    @Override
    public int onLayout() {
        return R.layout.layout_supervod_player;
    }

    @Override
    public void destroyView() {

    }

    @Override
    public void onSeekStart() {
    }

    /**
     * Forwards to the host through callback. callback is a public field and may be null.
     */
    @Override
    public void onPlayStart() {
        if (callback == null)
            return;
        callback.onVideoStart();
    }

    @Override
    public void onPlayEnd() {
    }


    @Override
    public void onPlayPause() {
        if (callback == null)
            return;
        callback.onVideoStop();
    }

    @Override
    public void onPlayNext() {

    }

    @Override
    public void onClosePlayer() {
        finish();
    }


    @Override
    public void onExit() {
        binding.playerView.resetPlayer();
        finish();
    }

    @Override
    public void onDestroy() {
        // shutdownNow stops the ticker so it no longer runs against this fragment after
        // destruction.
        super.onDestroy();
        disposables.clear();
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the player, then resets it unless play mode is 3.
        if (binding != null && binding.playerView != null) {
            binding.playerView.release();
            if (binding.playerView.getPlayMode() != 3) {
                binding.playerView.resetPlayer();
            }
        }
        // Clears the VideoDataMgr singleton's listener so the singleton no longer holds a listener
        // from this destroyed view.
        VideoDataMgr.getInstance().listener = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() == null) return;
        VideoViewModel videoModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        if (getActivity() instanceof SubjectListActivity) {
            try {
                // The host reloads video info only when a saved layer id exists and lastLayer is
                // not yet learned (whetherLearn != 2).
                if (((SubjectListActivity) getActivity()).savedLayerId != null && ((SubjectListActivity) getActivity()).lastLayer != null && ((SubjectListActivity) getActivity()).lastLayer.getWhetherLearn() != 2) {
                    ((SubjectListActivity) getActivity()).loadVideoInfo();
                }
                if (((SubjectListActivity) getActivity()).lastLayer != null) {
                    // Both branches below make the same call. The status string is the layer's
                    // whetherLearn, for example "1", followed by the played seconds and the total
                    // seconds.
                    int whetherLearn = ((SubjectListActivity) getActivity()).lastLayer.getWhetherLearn();
                    if (whetherLearn == 2)
                        whetherLearn = 2;
                    if (whetherLearn != 2)
                        videoModel.saveUserLearnTime2Student(whetherLearn + "", binding.playerView.getVideoPlaySeconds(), binding.playerView.getVideoTotalSeconds());
                    else
                        videoModel.saveUserLearnTime2Student(whetherLearn + "", binding.playerView.getVideoPlaySeconds(), binding.playerView.getVideoTotalSeconds());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // finished is true only when played equals total and total is nonzero. For example,
            // 300/300 gives true, 0/0 gives false and 120/300 gives false.
            boolean finished = binding.playerView.getVideoTotalSeconds() == binding.playerView.getVideoPlaySeconds() && binding.playerView.getVideoTotalSeconds() != 0;
            videoModel.saveUserLearnTimeStudent(finished, binding.playerView.getVideoPlaySeconds(), binding.playerView.getVideoTotalSeconds());
        }
        // In play mode 3 the player is not paused here.
        if (binding.playerView.getPlayMode() != 3)
            binding.playerView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A player in play state 1 is resumed here, and play mode 3 is switched back to mode 1.
        if (binding.playerView.getPlayState() == 1) {
            binding.playerView.onResume();
            if (binding.playerView.getPlayMode() == 3) {
                binding.playerView.requestPlayMode(1);
            }
        }
        // In play mode 2, the sticky immersive flags are set again on resume to hide the
        // navigation and status bars.
        if (binding.playerView.getPlayMode() == 2) {
            View decorView = getActivity().getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            int systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    @Override
    public void onBackPressedCallback() {
        // While the play state is 1, back switches the player to mode 3 instead of leaving.
        // Otherwise the player is reset and the host finishes.
        if (binding.playerView.getPlayState() == 1) {
            binding.playerView.requestPlayMode(3);
        } else {
            binding.playerView.resetPlayer();
            finish();
        }
    }

    /**
     * Lets the host react to playback. onVideoStart comes from onPlayStart, and onVideoStop comes
     * from onPlayPause and from checkChapterCompletion when a chapter becomes learned.
     */
    public interface VideoCallback {
        void onVideoStart();

        void onVideoStop();
    }

    /**
     * Set by the host. onPlayStart and onPlayPause skip the call when it is null.
     */
    public VideoCallback callback;

    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.lay_content:
                //投屏
                LeLinkModel model = (LeLinkModel) v.getTag();
                break;
            case R.id.btn_change:
                //选择设备
                showLelinkDevices();
                break;
            case R.id.btn_quit:
                //退出普连
                VideoViewModel videoModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
                // Clearing the selected device ends casting, and then local playback resumes.
                videoModel.getSelect().setValue(null);
                binding.playerView.onResume();
                // Restarts playback with the current video only when the play LiveData's value
                // differs from that video's file id. Otherwise it just hides the loading view.
                if (videoModel.getVideo().getValue() != null && videoModel.getPlay().getValue() != null && !videoModel.getPlay().getValue().equals(videoModel.getVideo().getValue().videoId.fileId)) {
                    binding.loadingView.setVisibility(View.VISIBLE);
                    binding.playerView.playWithModel(videoModel.getVideo().getValue());
                } else {
                    binding.loadingView.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_close_sign_hint:
                binding.hitHistoryLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_to_signin:
                // Opens LearningHostActivity with the arguments 0 and null.
                LearningHostActivity.Companion.start(requireActivity(), 0, null);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
