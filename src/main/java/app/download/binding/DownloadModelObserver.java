/*
 * Pushes each emitted download dialog model into a data binding and has it render at once, so the
 * layout shows the latest model.
 */
package app.download.binding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.DownloadDialogModel;
import com.raldezo.base.aac.ui.fragment.DownloadFragment;
import com.raldezo.dividedroad.BR;

public final class DownloadModelObserver implements Observer {
    public final ViewDataBinding binding;

    public DownloadModelObserver(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object o) {
        ViewDataBinding binding = this.binding;
        // A value that is not a DownloadDialogModel throws ClassCastException here.
        DownloadDialogModel model = (DownloadDialogModel) o;

        int defaultCode = DownloadFragment.defaultCode;
        // 35 is the binding variable id that holds the dialog model
        binding.setVariable(BR.dataBean, model);
        // Executing pending bindings applies the new model within this callback rather than on the
        // next frame.
        binding.executePendingBindings();
    }
}
