/*
 * Counts learning time once per run while the fragment is resumed and either the player is playing
 * or the view model holds a selection. Each counted run adds time in the view model, raises the
 * fragment's today duration by one and logs the new total. Two exact duration values post
 * runnables onto the player view.
 */
package app.video.fragment.callbacks;

import androidx.lifecycle.Lifecycle;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;

public final class LearnTimeTicker implements Runnable {
    public final VideoFragment fragment;
    public final VideoViewModel viewModel;

    public LearnTimeTicker(VideoFragment videoFragment, VideoViewModel videoViewModel) {
        this.fragment = videoFragment;
        this.viewModel = videoViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoFragment videoFragment = this.fragment;
        VideoViewModel videoViewModel = this.viewModel;
        if (videoFragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && (((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.isPlaying() || videoViewModel.getSelect().getValue() != null)) {
            videoViewModel.addTime();
            videoFragment.setTodayLearnDuration(videoFragment.getTodayLearnDuration() + 1);
            FZDLogUtil.logMessage(VideoFragment.Companion.getTAG(), CommonHelper.newBuilderWithString("今日已学时长:").append(videoFragment.getTodayLearnDuration()).toString());
            // The equality checks fire only on the run that reaches each value. For example, 1509
            // becomes 1510 and posts the hide-hint runnable, then 1511 posts nothing. Later, 1810
            // posts the notify-play runnable.
            if (videoFragment.getTodayLearnDuration() == 1510) {
                ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.post(videoFragment.getHideHintRunnable());
            } else if (videoFragment.getTodayLearnDuration() == 1810) {
                ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.post(videoFragment.getNotifyPlayRunnable());
            }
        }
    }
}
