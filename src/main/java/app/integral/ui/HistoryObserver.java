/*
 * Observer that binds the emitted search-history model into the search screen's layout and
 * switches the screen into history mode.
 */
package app.integral.ui;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.fragment.integral.IntegralSearchFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public final class HistoryObserver implements Observer {
    public final IntegralSearchFragment fragment;

    public HistoryObserver(IntegralSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ListModel model = (ListModel) o;
        // 73 为绑定变量的 id
        fragment.binding.setVariable(BR.hot, model);
        fragment.getViewModel().getModel().setHis(true);
        // Runs the pending bindings at once, so the history shows without waiting for the next
        // frame.
        fragment.binding.executePendingBindings();
    }
}
