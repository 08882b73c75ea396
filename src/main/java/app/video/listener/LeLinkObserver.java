/*
 * Reacts to each new LeLinkModel value. A non-null model switches the player view's Lelink mode on
 * and null switches it off. The model is then bound to the layout's dataBean variable, the
 * bindings are applied at once, and any open CustomDialogFragment dialog is dismissed.
 */
package app.video.listener;

import androidx.lifecycle.Observer;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SigleVideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.LeLinkModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;

public final class LeLinkObserver implements Observer {

    public final SigleVideoFragment fragment;

    public LeLinkObserver(SigleVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        LeLinkModel model = (LeLinkModel) t;
        boolean isCast = model != null;
        ((LayoutSupervodPlayerBinding) fragment.binding).playerView.setLelink(isCast);
        ((LayoutSupervodPlayerBinding) fragment.binding).setVariable(BR.dataBean, model);
        ((LayoutSupervodPlayerBinding) fragment.binding).executePendingBindings();
        // executePendingBindings has already run, so the view shows the new model before the
        // dialog closes.
        CustomDialogFragment.dismissDialog();
    }
}
