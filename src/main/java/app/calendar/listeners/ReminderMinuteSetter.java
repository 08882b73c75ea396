/*
 * Kotlin callback that turns a received Integer into a minute value and stores it on the
 * CalendarModel held by the captured CalendarViewModel.
 */
package app.calendar.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.calendar.RemindFragment;
import com.raldezo.dividedroad.aac.viewmodel.CalendarModel;
import com.raldezo.dividedroad.aac.viewmodel.CalendarViewModel;

import kotlin.jvm.functions.Function1;

public final class ReminderMinuteSetter implements Function1 {

    public final CalendarViewModel viewModel;

    public ReminderMinuteSetter(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final CalendarViewModel viewModel = this.viewModel;
        // touches the fragment class so it is initialized
        final int tag = RemindFragment.DEFAULT_VALUE;
        ((CalendarModel) viewModel.getModel()).setMinute((Integer) o * 10);
        return null;
    }
}
