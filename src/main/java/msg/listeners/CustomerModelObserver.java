/*
 * Binds each emitted ListModel to the customer fragment's layout and attaches a click listener
 * that forwards every click to the fragment's onViewClicked.
 */
package msg.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public final class CustomerModelObserver implements Observer {
    public final CustomerMsgFragment fragment;

    public CustomerModelObserver(CustomerMsgFragment customerMsgFragment) {
        this.fragment = customerMsgFragment;
    }

    @Override
    public final void onChanged(Object t) {
        CustomerMsgFragment customerMsgFragment = this.fragment;
        // Any other emitted type raises ClassCastException here.
        ListModel listModel = (ListModel) t;
        customerMsgFragment.binding.setVariable(BR.dataBean2, listModel);
        // A new listener is created on each change; it captures the fragment, not the model.
        customerMsgFragment.binding.setVariable(BR.listener, (View.OnClickListener) (view) -> {
            customerMsgFragment.onViewClicked(view);
        });
        // Applies the pending variable changes immediately rather than on the next frame.
        customerMsgFragment.binding.executePendingBindings();
    }
}
