/*
 * Pushes each ListModel the LiveData emits into the agent fragment's data binding, along with a
 * click listener that routes clicks back to the fragment.
 */
package msg.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.fragment.msg.AgentMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public final class AgentMsgModelObserver implements Observer {
    public final AgentMsgFragment fragment;

    public AgentMsgModelObserver(AgentMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        AgentMsgFragment fragment = this.fragment;
        // The cast throws ClassCastException if the observed LiveData emits anything other than a
        // ListModel.
        ListModel listModel = (ListModel) t;
        fragment.binding.setVariable(BR.dataBean2, listModel);
        fragment.binding.setVariable(BR.listener, (View.OnClickListener) (view) -> {
            fragment.onViewClicked(view);
        });
        // Applies the new variables to the views now rather than on the next frame.
        fragment.binding.executePendingBindings();
    }
}
