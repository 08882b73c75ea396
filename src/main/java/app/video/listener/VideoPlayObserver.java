/*
 * Whenever the observed value changes, decides whether to send a chapter-play request through the
 * view model. A request is sent only when the view model's last value is null. The student variant
 * is used when the fragment is in classroom mode and the plain one otherwise, and the payload
 * itself is never read.
 */
package app.video.listener;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SigleVideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;

public final class VideoPlayObserver implements Observer {

    public final SigleVideoFragment fragment;
    public final VideoViewModel viewModel;

    public VideoPlayObserver(SigleVideoFragment fragment, VideoViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object t) {
        if (viewModel.getLast().getValue() != null) {
            if (((LayoutSupervodPlayerBinding) fragment.binding).playerView.getVideoTotalSeconds() == ((LayoutSupervodPlayerBinding) fragment.binding).playerView.getVideoPlaySeconds()) {
                ((LayoutSupervodPlayerBinding) fragment.binding).playerView.getVideoTotalSeconds();
            }
        } else if ((fragment.isClassroom())) {
            // isClassroom is read on each change, so the choice follows the fragment's current
            // mode.
            viewModel.fzdCourseChapterPlayStudent();
        } else {
            viewModel.fzdCourseChapterPlay();
        }
    }
}
