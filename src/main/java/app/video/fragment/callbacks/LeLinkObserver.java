/*
 * Pushes a LeLinkModel from LiveData into the player layout. A non-null model sets the player
 * view's Lelink flag and a null model clears it. The same model is bound as the layout's dataBean
 * either way.
 */
package app.video.fragment.callbacks;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.LeLinkModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;

public final class LeLinkObserver implements Observer {
    public final VideoFragment fragment;

    public LeLinkObserver(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        VideoFragment videoFragment = this.fragment;
        LeLinkModel leLinkModel = (LeLinkModel) value;
        ((LayoutSupervodPlayerBinding) videoFragment.binding).playerView.setLelink(leLinkModel != null);
        ((LayoutSupervodPlayerBinding) videoFragment.binding).setVariable(BR.dataBean, leLinkModel);
        ((LayoutSupervodPlayerBinding) videoFragment.binding).executePendingBindings();
    }
}
