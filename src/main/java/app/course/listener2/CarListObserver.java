/*
 * Pushes each ListModel emitted by a LiveData into the CarFragment's layout binding as its
 * recommend variable.
 */
package app.course.listener2;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.fragment.main.CarFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.databinding.LayoutListCarBinding;

public final class CarListObserver implements Observer<ListModel> {

    public final CarFragment fragment;

    public CarListObserver(CarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * executePendingBindings applies the new variable to the views before onChanged returns
     * instead of on the next frame; the cast expects the fragment's binding to be a
     * LayoutListCarBinding.
     */
    @Override
    public final void onChanged(ListModel model) {
        // 130 is the data binding variable id of the list model
        ((LayoutListCarBinding) fragment.binding).setVariable(BR.recommend, model);
        ((LayoutListCarBinding) fragment.binding).executePendingBindings();
    }
}
