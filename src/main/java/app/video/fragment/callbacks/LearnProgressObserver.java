/*
 * Saves the viewer's learning position when the observed video model changes, then updates chapter
 * state in whichever course activity hosts the fragment. Nothing runs unless the view model's last
 * value is set. It records the player's played and total seconds, and may add a unit-class history
 * entry and reload play info. Finally it marks the playing chapter as selected in the menu
 * activity's layer list.
 */
package app.video.fragment.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.course.ShowCourseChapterListActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListModel;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;

import java.util.List;

public final class LearnProgressObserver implements Observer {
    public final VideoFragment fragment;
    public final VideoViewModel viewModel;

    public LearnProgressObserver(VideoFragment videoFragment, VideoViewModel videoViewModel) {
        this.fragment = videoFragment;
        this.viewModel = videoViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        VideoFragment videoFragment = this.fragment;
        VideoViewModel videoViewModel = this.viewModel;
        VideoModel videoModel = (VideoModel) value;
        // The whole update depends on getLast() holding a value; when it is null, nothing is saved
        // or selected.
        if (videoViewModel.getLast().getValue() != null) {
            boolean finished = false;
            // A video counts as finished only when played seconds equal the total and the total is
            // non-zero. Total 300 and played 300 gives true; total 0 and played 0 gives false, so
            // an unloaded video never counts.
            if (((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.getVideoTotalSeconds() == ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.getVideoPlaySeconds() && ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.getVideoTotalSeconds() != 0) {
                finished = true;
            }
            videoViewModel.saveLastUserLearnTime(finished, ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.getVideoPlaySeconds(), ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.getVideoTotalSeconds());
            if ((videoFragment.getActivity() instanceof ShowCourseChapterMenuListActivity) && ((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).getLastSelectedUnitId() != null) {
                ShowCourseChapterMenuListActivity showCourseChapterMenuListActivity = (ShowCourseChapterMenuListActivity) videoFragment.getActivity();
                CourseChapterTreeEntity courseChapterTreeEntity = showCourseChapterMenuListActivity.getCurrentChapter();
                // History is added and play info reloaded only for a current chapter whose learn
                // state is not 2; a null current chapter skips both.
                if (courseChapterTreeEntity != null && courseChapterTreeEntity.getWhetherLearn() != 2) {
                    videoViewModel.addUnitClassHistory(((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).getLastSelectedUnitId(), "1");
                    ((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).loadCoursePlayInfo();
                }
            }
            if (videoFragment.getActivity() instanceof ShowCourseChapterListActivity) {
                ((ShowCourseChapterListActivity) videoFragment.getActivity()).selectChapterById(videoViewModel.getModel().getCourseChapterId());
            }
            // The layer-list selection below applies only to the menu activity, so other hosts
            // stop here.
            if (!(videoFragment.getActivity() instanceof ShowCourseChapterMenuListActivity)) {
                return;
            }
            // Every step from the activity's view model to its layer list and video list is
            // checked for null, and the chapter id must be non-empty, before the list is walked.
            if (!TextUtils.isEmpty(videoViewModel.getModel().getCourseChapterId()) && ((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).getViewModel() != null && ((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).getViewModel().getModel() != null && ((ShowCourseChapterMenuListModel) ((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).getViewModel().getModel()).getLayerList().getValue() != null && ((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).getViewModel().getCourseVideoList().getValue() != null) {
                List list = (List) ((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).getViewModel().getCourseVideoList().getValue();
                // Every entry whose id equals the playing chapter id is passed to selectSigle; the
                // loop does not stop at the first match.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(((CourseChapterTreeEntity) list.get(i)).getId(), videoViewModel.getModel().getCourseChapterId())) {
                        ((ListModel) ((ShowCourseChapterMenuListModel) ((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).getViewModel().getModel()).getLayerList().getValue()).selectSigle((CourseChapterTreeEntity) list.get(i));
                    }
                }
            }
        }
    }
}
