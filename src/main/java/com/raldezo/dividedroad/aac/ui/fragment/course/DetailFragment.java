/*
 * Lists a course's chapters and their videos, and turns clicks on them into dialogs or into
 * launches of the challenge and video screens. Shared state lives in the CourseViewModel scoped to
 * the host activity. initData seeds its chapters and chaptersTag LiveData with one list model and
 * observes both, and onResume asks it to reload the course detail. bindModel pushes each delivered
 * list into the data-binding layout. Before any launch, onViewClicked checks purchase state and
 * the free flag, and for play buttons the enabled state, showing a Koin-built dialog when access
 * is refused.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.course.dialog.DetailAssessPlayParams;
import app.course.dialog.DetailBuyChallengeParams;
import app.course.dialog.DetailBuyPlayParams;
import app.course.dialog.DetailChaptersObserver;
import app.course.dialog.DetailDeletePlayParams;
import app.course.dialog.DetailNotChallengeParams;
import app.course.dialog.DialogDismissListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.base.aac.model.response.CourseVideoResponse;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.VideoActivity;
import com.raldezo.dividedroad.aac.viewmodel.CourseListModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListDetailBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.koin.java.KoinJavaComponent;

public class DetailFragment extends NormalListFragment<LayoutListDetailBinding> {

    /**
     * Passed to startActivityForResult for both the challenge and the video screen, so the two
     * launches share one request code.
     */
    public static final int REQUEST_CODE = 0;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_detail;
    }

    @Override
    public void bindModel(ListModel model) {
        if (this.binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.setVariable(BR.dataBeanSelect, model.getSelectedData());
            // executePendingBindings applies all three variables now rather than on the next
            // frame, so the list and its selection update together.
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        // The view model is fetched from the activity, so every lookup in this fragment returns
        // the same instance, owned by the host activity.
        CourseViewModel viewModel = ViewModelProviders.of(getActivity()).get(CourseViewModel.class);

        // The same CourseListModel object, marked single and del, becomes the starting value of
        // both LiveData fields, so both observers see one instance until the view model replaces
        // either value.
        final ListModel chapterDel = new CourseListModel();
        chapterDel.setSingle(true);
        chapterDel.setDel(true);

        viewModel.getChapters().setValue(chapterDel);
        viewModel.getChaptersTag().setValue(chapterDel);

        // Observing after setValue still delivers the seeded model, because LiveData hands its
        // current value to an observer once the owner is active. The fragment itself receives
        // chapters, and DetailChaptersObserver receives chaptersTag.
        viewModel.getChapters().observe(this, this);
        viewModel.getChaptersTag().observe(this, new DetailChaptersObserver(this, viewModel));

        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from ChallengeActivity or VideoActivity, so the
        // course detail is requested again each time the fragment comes back to the front.
        ViewModelProviders.of(getActivity()).get(CourseViewModel.class).findByCourseDetail();
    }

    public void onViewClicked(View view) {
        CourseViewModel viewModel = ViewModelProviders.of(getActivity()).get(CourseViewModel.class);
        switch (view.getId()) {
            case R.id.btn_challenge://挑战
                // The chapter is read from the tag on the button's parent view, and the video item
                // from the button's own tag. If either tag is missing, the click is ignored.
                View parent = (View) view.getParent();
                CourseCatResponse chapter = (CourseCatResponse) parent.getTag();
                CourseVideoResponse model = (CourseVideoResponse) view.getTag();
                if (null == model || null == chapter) return;

                //未购买，不是免费体验
                if (viewModel.getModel().getNotBuy() && !model.isFree()) {
                    // A course that is not bought, paired with a non-free item, shows the
                    // buy-challenge dialog resolved by Koin with DetailBuyChallengeParams. The
                    // dialog uses 0.8 of the width, is cancelable and is dismissed by its click
                    // listener. The break skips the launch.
                    DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, DetailBuyChallengeParams.INSTANCE);
                    CustomDialogFragment dialog = new CustomDialogFragment();
                    dialog.dialogModel = dialogModel;
                    dialog.widthRatio = 0.8f;
                    dialog.cancelable = true;
                    dialog.clickListener = new DialogDismissListener(dialog);
                    dialog.showDialog(getChildFragmentManager());
                    break;
                }

                // Otherwise the challenge screen receives the chapter id, the item id as
                // courseCatId, the item's chapter sort and the course id from the view model's
                // course.
                Intent intent = new Intent(getActivity(), ChallengeActivity.class);
                intent.putExtra("chapterCatId", chapter.getChapterCatId());
                intent.putExtra("courseCatId", model.getId());
                intent.putExtra("chapterSort", model.getChapterSort());
                intent.putExtra("courseId", viewModel.getModel().getId());
                startActivityForResult(intent, REQUEST_CODE);

                break;
            case R.id.btn_play: {
                View playParent = (View) view.getParent();
                CourseCatResponse playChapter = (CourseCatResponse) playParent.getTag();
                CourseVideoResponse playModel = (CourseVideoResponse) view.getTag();
                if (null == playModel || null == playChapter) return;

                //未购买，不是免费体验
                if (viewModel.getModel().getNotBuy() && !playModel.isFree()) {
                    // Applies the same purchase gate as the challenge button, using the buy-play
                    // dialog parameters.
                    DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, DetailBuyPlayParams.INSTANCE);
                    CustomDialogFragment dialog = new CustomDialogFragment();
                    dialog.dialogModel = dialogModel;
                    dialog.widthRatio = 0.8f;
                    dialog.cancelable = true;
                    dialog.clickListener = new DialogDismissListener(dialog);
                    dialog.showDialog(getChildFragmentManager());
                    break;
                }

                // A disabled play button never starts the video, and the first matching case picks
                // the dialog. If toDel is set on the course, the delete dialog shows; else if
                // isAssed is set, the assess dialog shows; otherwise the not-challenged dialog
                // shows. A course with both toDel and isAssed therefore gets the delete dialog.
                if (!view.isEnabled()) {
                    if (viewModel.getModel().getToDel()) {
                        DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, DetailDeletePlayParams.INSTANCE);
                        CustomDialogFragment dialog = new CustomDialogFragment();
                        dialog.dialogModel = dialogModel;
                        dialog.widthRatio = 0.8f;
                        dialog.cancelable = true;
                        dialog.clickListener = new DialogDismissListener(dialog);
                        dialog.showDialog(getChildFragmentManager());
                        break;
                    }

                    if (viewModel.getModel().isAssed()) {
                        DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, DetailAssessPlayParams.INSTANCE);
                        CustomDialogFragment dialog = new CustomDialogFragment();
                        dialog.dialogModel = dialogModel;
                        dialog.widthRatio = 0.8f;
                        dialog.cancelable = true;
                        dialog.clickListener = new DialogDismissListener(dialog);
                        dialog.showDialog(getChildFragmentManager());
                        break;
                    }

                    DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, DetailNotChallengeParams.INSTANCE);
                    CustomDialogFragment dialog = new CustomDialogFragment();
                    dialog.dialogModel = dialogModel;
                    dialog.widthRatio = 0.8f;
                    dialog.cancelable = true;
                    dialog.clickListener = new DialogDismissListener(dialog);
                    dialog.showDialog(getChildFragmentManager());
                    break;
                }
                // Reached only by an enabled button that passed the purchase check. The video
                // screen receives the chapter id, item id, video id, title, the whole course
                // model, chapter sort, free flag and whether the item has a challenge.
                Intent videoIntent = new Intent(getActivity(), VideoActivity.class);
                videoIntent.putExtra("catId", playChapter.getChapterCatId());
                videoIntent.putExtra("characterId", playModel.getId());
                videoIntent.putExtra("videoId", playModel.getVodTxId());
                videoIntent.putExtra("title", playModel.getChapterTitle());
                videoIntent.putExtra("course", viewModel.getModel());
                videoIntent.putExtra("chapterSort", playModel.getChapterSort());
                videoIntent.putExtra("whetherFree", playModel.isFree());
                videoIntent.putExtra("whetherExercise", playModel.getHasChallenge());
                startActivityForResult(videoIntent, REQUEST_CODE);
            }
            break;
            case R.id.lay_content: {
                CourseCatResponse toggleModel = (CourseCatResponse) view.getTag();
                if (null == toggleModel) return;
                // Expanding a chapter whose chapterInfo is null or empty asks the view model for
                // that info and leaves the check flag unchanged. Collapsing, or expanding with
                // info already present, just flips the flag. For example, a collapsed chapter with
                // no info stays collapsed after the first click and triggers
                // chapterInfo(toggleModel, null).
                if (!toggleModel.getCheck()) {
                    if (null == toggleModel.getChapterInfo() || toggleModel.getChapterInfo().isEmpty()) {
                        viewModel.chapterInfo(toggleModel, null);
                        break;
                    }
                }
                toggleModel.setCheck(!toggleModel.getCheck());
            }
            break;
        }
    }
}
