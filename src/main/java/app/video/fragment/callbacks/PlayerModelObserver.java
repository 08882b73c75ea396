/*
 * Starts playback each time a new player model is emitted. It clears the view model's selection,
 * shows the loading view, applies the fragment's course title and hands the model to the player
 * view.
 */
package app.video.fragment.callbacks;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.base.BuildConfig;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.tencent.liteav.demo.play.SuperPlayerModel;

public final class PlayerModelObserver implements Observer {
    public final VideoFragment fragment;
    public final VideoViewModel viewModel;

    public PlayerModelObserver(VideoFragment videoFragment, VideoViewModel videoViewModel) {
        this.fragment = videoFragment;
        this.viewModel = videoViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        VideoFragment videoFragment = this.fragment;
        VideoViewModel videoViewModel = this.viewModel;
        SuperPlayerModel superPlayerModel = (SuperPlayerModel) value;
        // The selection is cleared first because the learn-time ticker also counts time while a
        // selection is held.
        videoViewModel.getSelect().setValue(null);
        ((LayoutSupervodPlayerBinding) videoFragment.binding).loadingView.setVisibility(View.VISIBLE);
        // A null or empty course title leaves the model's own title in place.
        if (!TextUtils.isEmpty(videoFragment.getCourseTitle())) {
            superPlayerModel.title = videoFragment.getCourseTitle();
        }
        ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.playWithModel(superPlayerModel);
        // read but not used
        int versionCode = BuildConfig.VERSION_CODE;
    }
}
