/*
 * Shows a screen-hit prompt on the player when screen info arrives with a first status of 0. The
 * user must hold none of the agent, love-energy, SVIP or VIP flags, and the valid count must be
 * positive. After the prompt appears, a refresh is scheduled on the player view.
 */
package app.video.fragment.callbacks;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity;
import com.raldezo.dividedroad.utils.LoginUtil;

public final class ScreenHitObserver implements Observer {
    public final VideoFragment fragment;

    public ScreenHitObserver(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        VideoFragment videoFragment = this.fragment;
        TvScreenInfoEntity tvScreenInfoEntity = (TvScreenInfoEntity) value;
        if (tvScreenInfoEntity.getFirstStatus() == 0) {
            LoginModel loginModel = LoginUtil.INSTANCE.getLoginModel();
            if (!loginModel.getWhetherIsAgent() && !loginModel.getWhetherIsLoveEnergy() && !loginModel.getWhetherIsSVIP() && !loginModel.getWhetherIsVip() && tvScreenInfoEntity.getValidNum() > 0) {
                ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.windowController.show();
                ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.windowController.showScreenHit(Boolean.TRUE, tvScreenInfoEntity.getValidNum());
                ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.postDelayed(videoFragment.getRefreshRunnable(), 3000L);
            }
        }
    }
}
