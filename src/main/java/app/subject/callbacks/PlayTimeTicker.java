/*
 * Adds watched time for the video fragment each time it runs. At two fixed totals it posts either
 * an overlay task or a sign hint task to the player view's message queue.
 */
package app.subject.callbacks;

import androidx.lifecycle.Lifecycle;

import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.VideoSubjectFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;

public final class PlayTimeTicker implements Runnable {

          public final VideoSubjectFragment fragment;
          public final VideoViewModel viewModel;

          public PlayTimeTicker(VideoSubjectFragment fragment, VideoViewModel viewModel) {
                    this.fragment = fragment;
                    this.viewModel = viewModel;
          }

          @Override
          public final void run() {
                    VideoSubjectFragment fragment = this.fragment;
                    VideoViewModel viewModel = this.viewModel;
                    // Time is counted only while the fragment is resumed and either the player is
                    // playing or the viewModel's select holds a value.
                    if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED
                              && (((LayoutSupervodPlayerBinding) fragment.binding).playerView.isPlaying() || viewModel.getSelect().getValue() != null)) {
                              viewModel.addTime();
                              // The total is the model's counted time plus learnedSeconds, which
                              // StartTimeObserver sets; for example, learnedSeconds 1500 and time
                              // 10 give 1510, which posts overlayTask.
                              long remSeconds = viewModel.getModel().getTime() + Long.valueOf((long) fragment.learnedSeconds);
                              // These are equality checks, so a total that passes 1510 or 1810
                              // without landing exactly on it triggers neither task.
                              if (remSeconds == 1510) {
                                        ((LayoutSupervodPlayerBinding) fragment.binding).playerView.post(fragment.overlayTask);
                              } else if (remSeconds == 1810) {
                                        ((LayoutSupervodPlayerBinding) fragment.binding).playerView.post(fragment.signHintTask);
                              }
                    }
          }
}
