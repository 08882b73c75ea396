/*
 * Pushes each CalendarModel emitted by an observed source into the fragment's layout binding as
 * its dataBean variable. It then makes the binding apply the change at once.
 */
package app.calendar.listeners;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.fragment.calendar.CalendarFragment;
import com.raldezo.dividedroad.aac.viewmodel.CalendarModel;
import com.raldezo.dividedroad.databinding.LayoutCalBinding;

public final class CalendarModelObserver implements Observer {

    public final CalendarFragment fragment;

    public CalendarModelObserver(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        // Both casts assume the fragment's binding is a LayoutCalBinding and the emitted value a
        // CalendarModel; any other type throws ClassCastException.
        final CalendarFragment fragment = this.fragment;
        ((LayoutCalBinding) fragment.binding).setVariable(BR.dataBean, (CalendarModel) o);
        ((LayoutCalBinding) fragment.binding).executePendingBindings();
    }
}
