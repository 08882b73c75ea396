/*
 * Shows a course's chapter list on the video page and handles taps on its rows. initData builds a
 * single-select CourseListModel and puts it into both chapters and chaptersTag on the
 * activity-scoped CourseViewModel. It observes chapters through onChanged and then requests
 * chapter details using the ids held by the activity-scoped VideoViewModel. Tapping challenge
 * opens ChallengeActivity for a result, and a RESULT_OK return reloads those details. Tapping play
 * either shows one of several dialogs or hands a new VideoModel to VideoViewModel, and tapping a
 * chapter row marks the current video and toggles the chapter's check flag.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.course.dialog.ChapterCurrentObserver;
import app.course.dialog.DialogDismissListener;
import app.course.dialog.VideoChallengeParams;
import app.course.dialog.VideoDeletePlayParams;
import app.course.dialog.AssedPlayParams;
import app.course.dialog.NotChallengeParams;
import app.course.dialog.BuyPlayParams;
import app.course.dialog.VideoDetailDismissListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.base.aac.model.response.CourseVideoResponse;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivity;
import com.raldezo.dividedroad.aac.viewmodel.CourseListModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListDetailVideoBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

import org.koin.java.KoinJavaComponent;

/**
 * 课程列表
 */
public class VideoDetailFragment extends NormalListFragment<LayoutListDetailVideoBinding> {

    /**
     * Request code for the ChallengeActivity launch; onActivityResult never compares against it
     * and reacts to resultCode alone.
     */
    public static final int defaultCode = 0;

    /**
     * Hands the refresh layout to NormalListFragment; initData turns off both pull-to-refresh and
     * load-more on it, so this list is never reloaded by a gesture.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    /**
     * Called for the chapters LiveData observed in initData; when the binding is null the update
     * is dropped rather than queued.
     */
    @Override
    public void onChanged(ListModel model) {
        if (binding != null) {
            // The list model, the click handler and the selected item are all pushed before the
            // pending bindings are flushed.
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.setVariable(BR.dataBeanSelect, model.getSelectedData());
            binding.executePendingBindings();
        }
    }

    /**
     * Both ids come from whatever model the activity-scoped VideoViewModel currently holds, and
     * that model must be a VideoModel for the cast to succeed. getActivity() must be non-null, so
     * this is only valid while the fragment is attached.
     */
    public void loadCourseDetail(CourseViewModel viewModel) {
        VideoViewModel videoViewModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        viewModel.findByCourseDetail(videoViewModel.getModel().getChapterCatId(), ((VideoModel) videoViewModel.getModel()).getCourseChapterId());
    }

    /**
     * Order matters: the VideoViewModel observer is attached first, then the fresh model is set on
     * chapters before this fragment observes it, so onChanged receives that model as soon as the
     * fragment is active. Only after that is the first detail request sent.
     */
    @Override
    public void initData() {
        //使用当前Activity作用域的ViewModel
        CourseViewModel viewModel = ViewModelProviders.of(getActivity()).get(CourseViewModel.class);

        // A new model on every initData call replaces whatever the shared chapters LiveData held
        // before.
        ListModel model = new CourseListModel();
        model.setSingle(true);
        model.setDel(true);

        //监听VideoViewModel数据变化
        ViewModelProviders.of(getActivity()).get(VideoViewModel.class).getData().observe(this, new ChapterCurrentObserver(viewModel));

        // The same instance is set on chapters and chaptersTag, so a change made through one
        // reference is visible through the other.
        viewModel.getChapters().setValue(model);
        viewModel.getChapters().observe(this, this);
        viewModel.getChaptersTag().setValue(model);

        //禁用上拉刷新
        getBinding().refreshLayout.setEnableLoadMore(false);
        //禁用下拉刷新
        getBinding().refreshLayout.setEnableRefresh(false);

        // Runs last so that the observers above are already in place when the detail load is
        // started.
        loadCourseDetail(viewModel);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_detail_video;
    }

    /**
     * Any RESULT_OK return triggers a reload of the chapter details, whatever the request code; a
     * finished challenge is one such case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            loadCourseDetail(ViewModelProviders.of(getActivity()).get(CourseViewModel.class));
        }
    }

    /**
     * The single click handler bound into the layout, dispatching on view id. Every path makes the
     * analytics click call exactly once, either just before an early return or after the switch.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        CourseViewModel viewModel = ViewModelProviders.of(getActivity()).get(CourseViewModel.class);
        switch (view.getId()) {
            // The chapter is read from the parent view's tag and the video from the button's own
            // tag, so the row layout must set both. If either is missing, the tap does nothing
            // beyond tracking.
            case R.id.btn_challenge://挑战
                CourseCatResponse info = (CourseCatResponse) ((View) view.getParent()).getTag();
                CourseVideoResponse model = (CourseVideoResponse) view.getTag();
                if (model == null || info == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // Course not bought and video not free: show the challenge prompt dialog built
                    // from VideoChallengeParams instead of opening the challenge.
                    if (viewModel.getModel().getNotBuy() && !model.isFree()) {

                        DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, VideoChallengeParams.INSTANCE);

                        CustomDialogFragment dialog = new CustomDialogFragment();
                        dialog.dialogModel = dialogModel;
                        //设置对话框大小参数
                        dialog.widthRatio = 0.8f;
                        //点边缘是否关闭
                        dialog.cancelable = true;
                        dialog.clickListener = new VideoDetailDismissListener(dialog);
                        dialog.showDialog(getChildFragmentManager());

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    // Passes the chapter id, video id, chapter sort and course id;
                    // startActivityForResult lets onActivityResult reload details when the
                    // challenge ends with RESULT_OK.
                    Intent intent = new Intent(getActivity(), ChallengeActivity.class);
                    intent.putExtra("chapterCatId", info.getChapterCatId());
                    intent.putExtra("courseCatId", model.getId());
                    intent.putExtra("chapterSort", model.getChapterSort());
                    intent.putExtra("courseId", viewModel.getModel().getId());
                    startActivityForResult(intent, defaultCode);
                }
                break;
            case R.id.btn_play://播放
                CourseCatResponse chapter = (CourseCatResponse) ((View) view.getParent()).getTag();
                CourseVideoResponse video = (CourseVideoResponse) view.getTag();
                // Checks run in a fixed order: missing tags, then not-bought-and-not-free, then a
                // disabled button split by getToDel, then isAssed, then the rest. The first match
                // shows its dialog and returns. For example, an unbought course with a free video
                // on a disabled button, where getToDel and isAssed are both false, ends at the
                // NotChallengeParams dialog.
                if (video == null || chapter == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (viewModel.getModel().getNotBuy() && !video.isFree()) {//未购买并且不是试看

                    // The dialog branches in this case differ only in the Koin parameter object
                    // used to build the DialogModel; width ratio, cancelable and
                    // DialogDismissListener are the same in each.
                    DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, BuyPlayParams.instance);

                    CustomDialogFragment dialog = new CustomDialogFragment();
                    dialog.dialogModel = dialogModel;
                    //设置对话框大小参数
                    dialog.widthRatio = 0.8f;
                    //点边缘是否关闭
                    dialog.cancelable = true;
                    dialog.clickListener = new DialogDismissListener(dialog);
                    dialog.showDialog(getChildFragmentManager());

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (!view.isEnabled()) {//没有挑战
                    if (viewModel.getModel().getToDel()) {//被踢
                        DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, VideoDeletePlayParams.INSTANCE);

                        CustomDialogFragment dialog = new CustomDialogFragment();
                        dialog.dialogModel = dialogModel;
                        //设置对话框大小参数
                        dialog.widthRatio = 0.8f;
                        //点边缘是否关闭
                        dialog.cancelable = true;
                        dialog.clickListener = new DialogDismissListener(dialog);
                        dialog.showDialog(getChildFragmentManager());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    } else if (viewModel.getModel().isAssed()) {
                        DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, AssedPlayParams.instance);

                        CustomDialogFragment dialog = new CustomDialogFragment();
                        dialog.dialogModel = dialogModel;
                        //设置对话框大小参数
                        dialog.widthRatio = 0.8f;
                        //点边缘是否关闭
                        dialog.cancelable = true;
                        dialog.clickListener = new DialogDismissListener(dialog);
                        dialog.showDialog(getChildFragmentManager());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    } else {
                        DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, NotChallengeParams.instance);

                        CustomDialogFragment dialog = new CustomDialogFragment();
                        dialog.dialogModel = dialogModel;
                        //设置对话框大小参数
                        dialog.widthRatio = 0.8f;
                        //点边缘是否关闭
                        dialog.cancelable = true;
                        dialog.clickListener = new DialogDismissListener(dialog);
                        dialog.showDialog(getChildFragmentManager());

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                } else {//播放视频
                    // Builds the new current video from the course id, the chapter id and the
                    // video's fields, with null in the eighth argument, and hands it to
                    // VideoViewModel.change. This is the same view model whose data the
                    // ChapterCurrentObserver from initData watches.
                    ViewModelProviders.of(getActivity())
                            .get(VideoViewModel.class)
                            .change(new VideoModel(viewModel.getModel().getId(),
                                    chapter.getChapterCatId(),
                                    video.getId(),
                                    video.getVodTxId(),
                                    video.isFree(),
                                    video.getHasChallenge(),
                                    video.getChapterSort(),
                                    null,
                                    video.getChapterTitle()));
                }
                break;
            // A chapter row carries its CourseCatResponse directly on the tapped view, not on a
            // parent. When entries exist, the one whose id equals VideoViewModel's current course
            // chapter id is marked currented before the check flag is flipped.
            case R.id.lay_content:
                CourseCatResponse data = (CourseCatResponse) view.getTag();
                if (data == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    VideoViewModel videoViewModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
                    if (data.getCheck()) {

                        // Stops at the first matching id; currented marks already set on other
                        // entries are not cleared here.
                        for (CourseVideoResponse current : data.getChapterInfo()
                        ) {
                            if (Objects.equals(current.getId(), videoViewModel.getModel().getCourseChapterId())) {
                                current.setCurrented(true);
                                break;
                            }
                        }
                        // This branch runs only when check is true, so the flip always sets it to
                        // false.
                        data.setCheck(!data.getCheck());
                    } else {
                        // An unchecked chapter without loaded entries requests them through
                        // chapterInfo. The break skips both the marking loop and the flag flip
                        // below.
                        if (data.getChapterInfo() == null || data.getChapterInfo().isEmpty()) {
                            viewModel.chapterInfo(data, videoViewModel.getModel().getCourseChapterId());
                            break;
                        }

                        for (CourseVideoResponse current : data.getChapterInfo()
                        ) {
                            if (Objects.equals(current.getId(), videoViewModel.getModel().getCourseChapterId())) {
                                current.setCurrented(true);
                                break;
                            }
                        }

                        // Here check was false, so the flip sets it to true.
                        data.setCheck(!data.getCheck());
                    }
                }
                break;
            default:
                break;
        }

        // Shared tracking call for every path that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
