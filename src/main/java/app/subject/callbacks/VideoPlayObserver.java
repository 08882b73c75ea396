/*
 * Runs when the observed VideoModel changes and chooses between reporting progress for the current
 * video and requesting chapter playback. When the viewModel's last holds a value, it reports the
 * player's played and total seconds with a finished flag, then updates the host screen. A
 * SubjectListActivity may reload its video info and reselects the current chapter's layer, while a
 * ShowCourseChapterListActivity selects the chapter by id. Without a last value, it calls
 * fzdCourseChapterPlayStudent instead.
 */
package app.subject.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.ShowCourseChapterListActivity;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListModel;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.VideoSubjectFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;

public final class VideoPlayObserver implements Observer {

          public final VideoSubjectFragment fragment;
          public final VideoViewModel viewModel;

          public VideoPlayObserver(VideoSubjectFragment fragment, VideoViewModel viewModel) {
                    this.fragment = fragment;
                    this.viewModel = viewModel;
          }

          @Override
          public final void onChanged(Object value) {
                    VideoSubjectFragment fragment = this.fragment;
                    VideoViewModel viewModel = this.viewModel;
                    VideoModel model = (VideoModel) value;
                    if (viewModel.getLast().getValue() != null) {
                              // A video counts as finished when played seconds equal total seconds
                              // and the total is not 0: 300 of 300 gives true, 120 of 300 gives
                              // false, and 0 of 0 gives false.
                              boolean finished = ((LayoutSupervodPlayerBinding) fragment.binding).playerView.getVideoTotalSeconds() == ((LayoutSupervodPlayerBinding) fragment.binding).playerView.getVideoPlaySeconds() && ((LayoutSupervodPlayerBinding) fragment.binding).playerView.getVideoTotalSeconds() != 0;
                              viewModel.saveLastUserLearnTimeStudent(
                                        finished,
                                        ((LayoutSupervodPlayerBinding) fragment.binding).playerView.getVideoPlaySeconds(),
                                        ((LayoutSupervodPlayerBinding) fragment.binding).playerView.getVideoTotalSeconds()
                              );
                              // getActivity() returns null once the fragment is detached, and
                              // instanceof is then false, so every host branch is skipped. Video
                              // info is reloaded only when a layer id has been saved, as
                              // LayerClickListener does, and the last layer's getWhetherLearn() is
                              // not 2.
                              if ((fragment.getActivity() instanceof SubjectListActivity) && ((SubjectListActivity) fragment.getActivity()).savedLayerId != null && ((SubjectListActivity) fragment.getActivity()).lastLayer.getWhetherLearn() != 2) {
                                        ((SubjectListActivity) fragment.getActivity()).loadVideoInfo();
                              }
                              if (fragment.getActivity() instanceof ShowCourseChapterListActivity) {
                                        ((ShowCourseChapterListActivity) fragment.getActivity()).selectChapterById(viewModel.getModel().getCourseChapterId());
                              }
                              if (fragment.getActivity() instanceof SubjectListActivity) {
                                        SubjectListActivity subjectListActivity = (SubjectListActivity) fragment.getActivity();
                                        String courseChapterId = viewModel.getModel().getCourseChapterId();
                                        // Each link in the model chain is checked, and an empty
                                        // chapter id skips the search entirely.
                                        if (!TextUtils.isEmpty(courseChapterId) && subjectListActivity.getViewModel() != null && subjectListActivity.getViewModel().getModel() != null && ((SubjectListModel) subjectListActivity.getViewModel().getModel()).getLayerList().getValue() != null) {
                                                  CourseVideoListResponse courseVideoListResponse = (CourseVideoListResponse) ((SubjectListModel) subjectListActivity.getViewModel().getModel()).getCourseVideoListResponse().getValue();
                                                  // The loop has no break, so every layer whose id
                                                  // equals the chapter id is passed to selectSigle in
                                                  // list order.
                                                  for (int i = 0; i < courseVideoListResponse.getLayerList().size(); i++) {
                                                            if (((CourseVideoListResponse.Layer) courseVideoListResponse.getLayerList().get(i)).getId().equals(courseChapterId)) {
                                                                      CourseVideoListResponse.Layer layer = (CourseVideoListResponse.Layer) courseVideoListResponse.getLayerList().get(i);
                                                                      ((ListModel) ((SubjectListModel) subjectListActivity.getViewModel().getModel()).getLayerList().getValue()).selectSigle(layer);
                                                            }
                                                  }
                                        }
                              }
                    } else {
                              // This branch makes no progress report and does not touch the host
                              // activity.
                              viewModel.fzdCourseChapterPlayStudent();
                    }
          }
}
