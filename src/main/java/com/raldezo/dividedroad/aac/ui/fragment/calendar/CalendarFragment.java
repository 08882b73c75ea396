/*
 * Shows a month calendar and the reminders for the chosen day, read from the local database.
 * Selecting a day stores the year, zero-based month and day timestamp in the CalendarModel shared
 * through the activity's CalendarViewModel, then reloads the list; a month change updates only
 * year and month. The add buttons clear the view model's reminder and push a RemindFragment in
 * CalendarActivity, which edits the same model. On start the list shows the current day's
 * reminders.
 */
package com.raldezo.dividedroad.aac.ui.fragment.calendar;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.calendar.listeners.CalendarModelObserver;
import app.calendar.listeners.SetReminderClickListener;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.wiget.calendarview.Calendar;
import com.raldezo.base.wiget.calendarview.CalendarView;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.RemindBean;
import com.raldezo.dividedroad.aac.ui.activity.course.CalendarActivity;
import com.raldezo.dividedroad.aac.ui.adapter.ReminderAdapter;
import com.raldezo.dividedroad.aac.viewmodel.CalendarModel;
import com.raldezo.dividedroad.aac.viewmodel.CalendarViewModel;
import com.raldezo.dividedroad.databinding.LayoutCalBinding;
import com.raldezo.dividedroad.utils.DbManager;

import java.util.List;

/**
 * The month calendar; a chosen day lists the reminders that run on it, a reminder opens its page,
 * and the add buttons open an empty one.
 */
public class CalendarFragment extends BaseFragment<LayoutCalBinding> implements View.OnClickListener {

    /**
     * Created with no data; loadReminders replaces its list for each chosen day.
     */
    public ReminderAdapter adapter;

    @Override
    public int onLayout() {
        return R.layout.layout_cal;
    }

    @Override
    public void initData() {
        CalendarViewModel viewModel = getViewModel();
        // Taps on a reminder go to SetReminderClickListener, which is given this fragment.
        adapter = new ReminderAdapter(null, new SetReminderClickListener(this));
        getBinding().dateList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().dateList.setAdapter(adapter);
        getBinding().setVariable(BR.listener, this);
        // Observed with the view's lifecycle, so the observer goes away with the view and initData
        // adds a new one.
        viewModel.getData().observe(getViewLifecycleOwner(), new CalendarModelObserver(this));
        getBinding().calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                java.util.Calendar day = java.util.Calendar.getInstance();
                // The view's months start at 1.
                day.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0, 0);
                CalendarModel model = getViewModel().getModel();
                model.setYear(calendar.getYear());
                model.setMonth(calendar.getMonth() - 1);
                // The stored timestamp is the start of the chosen day; loadReminders widens it to
                // the whole day.
                model.setTimeStamp(day.getTimeInMillis());
                loadReminders(day.getTimeInMillis());
            }
        });
        getBinding().calendarView.setOnMonthChangeListener((year, month) -> {
            getViewModel().getModel().setYear(year);
            // Stored zero-based here too, matching onCalendarSelect.
            getViewModel().getModel().setMonth(month - 1);
        });
        // Before any selection, the list covers the current day.
        loadReminders(System.currentTimeMillis());
    }

    private CalendarViewModel getViewModel() {
        // Scoped to the activity, so this fragment and RemindFragment share one CalendarViewModel
        // and its model.
        return ViewModelProviders.of(getActivity()).get(CalendarViewModel.class);
    }

    /**
     * The reminders whose span covers the day of the given time.
     */
    private void loadReminders(long time) {
        // Uses the device time zone, so day bounds are local midnights.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(time);
        // The end bound is 23:59:59.999 of the same day; for a time of 14:20 on some day, end is
        // that day at 23:59:59.999 and start is that day at 00:00:00.000.
        day.set(java.util.Calendar.HOUR_OF_DAY, 23);
        day.set(java.util.Calendar.MINUTE, 59);
        day.set(java.util.Calendar.SECOND, 59);
        day.set(java.util.Calendar.MILLISECOND, 999);
        long end = day.getTimeInMillis();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        // Overlap test: a reminder matches if it starts by the end of the day and ends no earlier
        // than its start. One running from the 1st to the 10th shows on the 5th, but one starting
        // on the 6th does not; the bounds go in as strings of milliseconds.
        List<RemindBean> reminders = DbManager.getDaoSession().remindBeanDao
                .queryRaw("where START_TIME <= ? and END_TIME >= ?", String.valueOf(end), String.valueOf(start));
        adapter.setReminders(reminders);
    }

    @Override
    public void onClick(View v) {
        // The two add ids share one case.
        switch (v.getId()) {
            case R.id.tv_last_month:
                // After the view moves, the month-change listener above updates the model's year
                // and month.
                getBinding().calendarView.scrollToPre();
                break;
            case R.id.tv_next_month:
                getBinding().calendarView.scrollToNext();
                break;
            case R.id.btn_add:
            case R.id.tv_add:
                // The shared reminder is cleared before the editor opens, so RemindFragment starts
                // from an empty one.
                getViewModel().setReminder(null, true);
                ((CalendarActivity) getActivity()).changeFragment(new RemindFragment(), true);
                break;
        }
    }
}
