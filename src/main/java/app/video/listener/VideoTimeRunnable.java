/*
 * Each run adds watched time through the view model, but only while the fragment is resumed and
 * the player is playing or a select value is set; otherwise the run does nothing.
 */
package app.video.listener;

import androidx.lifecycle.Lifecycle;

import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SigleVideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;

public final class VideoTimeRunnable implements Runnable {
    public final SigleVideoFragment fragment;
    public final VideoViewModel viewModel;

    public VideoTimeRunnable(SigleVideoFragment fragment, VideoViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Example: with the fragment resumed and the player paused, a null select adds nothing,
        // while a set select still adds time.
        if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && (((LayoutSupervodPlayerBinding) fragment.binding).playerView.isPlaying() || viewModel.getSelect().getValue() != null)) {
            viewModel.addTime();
        }
    }
}
