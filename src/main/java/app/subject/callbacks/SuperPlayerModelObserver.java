/*
 * Starts playback of each SuperPlayerModel it observes: it clears the viewModel's select, shows
 * the loading view and hands the model to the player view.
 */
package app.subject.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.VideoSubjectFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.tencent.liteav.demo.play.SuperPlayerModel;

public final class SuperPlayerModelObserver implements Observer {

          public final VideoSubjectFragment fragment;
          public final VideoViewModel viewModel;

          public SuperPlayerModelObserver(VideoSubjectFragment fragment, VideoViewModel viewModel) {
                    this.fragment = fragment;
                    this.viewModel = viewModel;
          }

          @Override
          public final void onChanged(Object value) {
                    VideoSubjectFragment fragment = this.fragment;
                    VideoViewModel viewModel = this.viewModel;
                    SuperPlayerModel model = (SuperPlayerModel) value;
                    // With select cleared, PlayTimeTicker counts time for this video only while
                    // the player reports that it is playing. LiveData.setValue must run on the
                    // main thread, and observers are called there.
                    viewModel.getSelect().setValue(null);
                    ((LayoutSupervodPlayerBinding) fragment.binding).loadingView.setVisibility(View.VISIBLE);
                    ((LayoutSupervodPlayerBinding) fragment.binding).playerView.playWithModel(model);
          }
}
