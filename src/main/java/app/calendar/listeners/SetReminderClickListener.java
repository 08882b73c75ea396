/*
 * Click handler that opens the reminder editor. It passes the clicked view's RemindBean tag to the
 * activity's CalendarViewModel, switches the CalendarActivity to a new RemindFragment, then
 * reports the click to Sensors analytics.
 */
package app.calendar.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.aac.bean.RemindBean;
import com.raldezo.dividedroad.aac.ui.activity.course.CalendarActivity;
import com.raldezo.dividedroad.aac.ui.fragment.calendar.CalendarFragment;
import com.raldezo.dividedroad.aac.ui.fragment.calendar.RemindFragment;
import com.raldezo.dividedroad.aac.viewmodel.CalendarViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SetReminderClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public SetReminderClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final CalendarFragment fragment = this.fragment;
        // The view model is scoped to the activity rather than this fragment, so the reminder set
        // here outlives the fragment swap. The tag must be a RemindBean or null, and the false
        // flag is passed through unchanged.
        ViewModelProviders.of(fragment.getActivity()).get(CalendarViewModel.class).setReminder((RemindBean) v.getTag(), false);
        ((CalendarActivity) fragment.getActivity()).changeFragment(new RemindFragment(), true);
        // Tracking runs last, after the fragment change has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
