/*
 * Handles the start action of the go-challenge dialog. It reads the chapter category, chapter and
 * course ids from the fragment's video view model and passes them to the hosting chapter menu
 * activity to begin a challenge. It then marks that chapter as selected in the same activity.
 */
package app.video.fragment.callbacks;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.mvvm.ui.course.dialog.GoChallengeDialog;

public final class ChallengeDialogClickListener implements GoChallengeDialog.OnClickClickListener {
    public final VideoFragment fragment;

    public ChallengeDialogClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // com.raldezo.dividedroad.mvvm.ui.course.dialog.GoChallengeDialog.OnClickClickListener
    public final void onChallengeStart() {
        VideoFragment videoFragment = this.fragment;
        // The host is cast without a type check, so this listener requires the fragment to sit in
        // ShowCourseChapterMenuListActivity.
        ShowCourseChapterMenuListActivity activity = (ShowCourseChapterMenuListActivity) videoFragment.getActivity();
        String chapterCatId = videoFragment.getVideoViewModel().getModel().getChapterCatId();
        String courseChapterId = videoFragment.getVideoViewModel().getModel().getCourseChapterId();
        String courseId = videoFragment.getVideoViewModel().getModel().getCourseId();
        videoFragment.getVideoViewModel().getModel().getChapterSort();
        activity.startChallenge(chapterCatId, courseChapterId, courseId);
        // Selection runs only after the challenge has started, and it reads the chapter id from
        // the model again.
        if (videoFragment.getActivity() != null && (videoFragment.getActivity() instanceof ShowCourseChapterMenuListActivity)) {
            ((ShowCourseChapterMenuListActivity) videoFragment.getActivity()).selectChapterById(videoFragment.getVideoViewModel().getModel().getCourseChapterId());
        }
    }
}
