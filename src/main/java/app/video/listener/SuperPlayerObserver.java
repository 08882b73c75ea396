/*
 * Starts playback whenever a new SuperPlayerModel arrives. It first calls disconnect2 on the
 * application's lbLeLinkHelper and clears the view model's select value. Then it shows the loading
 * view and passes the model to the player view's playWithModel.
 */
package app.video.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SigleVideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.base.BaseApplicationApp;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.tencent.liteav.demo.play.SuperPlayerModel;

public final class SuperPlayerObserver implements Observer {

    public final SigleVideoFragment fragment;
    public final VideoViewModel viewModel;

    public SuperPlayerObserver(SigleVideoFragment fragment, VideoViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object t) {
        SuperPlayerModel model = (SuperPlayerModel) t;
        ((BaseApplicationApp) BaseApplication.getInstance()).lbLeLinkHelper.disconnect2();
        // With select cleared, VideoTimeRunnable adds time only while the player view reports it
        // is playing.
        viewModel.getSelect().setValue(null);
        ((LayoutSupervodPlayerBinding) fragment.binding).loadingView.setVisibility(View.VISIBLE);
        ((LayoutSupervodPlayerBinding) fragment.binding).playerView.playWithModel(model);
    }
}
