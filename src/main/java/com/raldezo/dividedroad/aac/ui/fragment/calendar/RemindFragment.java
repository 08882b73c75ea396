/*
 * Edits the reminder held in the activity-scoped CalendarViewModel, bound to the layout as
 * dataBean. Each date or time field opens a picker seeded from the model's start or end timestamp
 * and passes the picked value, formatted as text, to a setter built on the tapped view. The
 * minutes-before field offers seven choices that go to ReminderMinuteSetter. Confirm and remove
 * call the view model's submit and delete; cancel goes back through the activity.
 */
package com.raldezo.dividedroad.aac.ui.fragment.calendar;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.calendar.listeners.ReminderMinuteSetter;
import app.calendar.listeners.ReminderTextSetter;
import app.calendar.listeners.RemindTextSetter;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.CalendarModel;
import com.raldezo.dividedroad.aac.viewmodel.CalendarViewModel;
import com.raldezo.dividedroad.databinding.LayoutReminderBinding;

import java.util.Locale;

/**
 * A reminder: its title, the days it runs (start and end), the time of day and how long before it
 * to remind; confirm writes it to the system calendar, remove deletes it.
 */
public class RemindFragment extends BaseFragment<LayoutReminderBinding> implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_reminder;
    }

    @Override
    public void initData() {
        CalendarViewModel viewModel = getViewModel();
        viewModel.setIView(this);
        // The layout reads and writes the shared model directly, so the changes made here show in
        // the model that CalendarFragment filled.
        getBinding().setVariable(BR.dataBean, viewModel.getModel());
        getBinding().setVariable(BR.listenerClick, this);
        ((com.raldezo.base.base.BaseActivity) getActivity()).getTitleViewModel().setModel(viewModel.getReminderTitle());
    }

    private CalendarViewModel getViewModel() {
        // This is the same activity-scoped instance CalendarFragment uses, so the model carries
        // the reminder opened there.
        return ViewModelProviders.of(getActivity()).get(CalendarViewModel.class);
    }

    @Override
    public void onClick(View v) {
        CalendarViewModel viewModel = getViewModel();
        CalendarModel model = viewModel.getModel();
        // The pickers open at the model's current values: a start timestamp at 09:30 seeds the
        // time picker with 9 and 30, and the date picker with that day.
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.setTimeInMillis(model.getStartTimeStamp());
        switch (v.getId()) {
            case R.id.iv_clear_title:
                model.setTitle("");
                break;
            case R.id.et_start_time:
                // The picker's month is zero-based, so month 2 prints as 03; all parts are
                // zero-padded, with the year to four digits.
                new DatePickerDialog(getContext(), (picker, year, month, day) ->
                        new RemindTextSetter(v).invoke(String.format(Locale.getDefault(), "%04d/%02d/%02d", year, month + 1, day)),
                        start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH), start.get(java.util.Calendar.DAY_OF_MONTH)).show();
                break;
            // Only the end date reads the end timestamp, and its text goes to ReminderTextSetter,
            // not RemindTextSetter.
            case R.id.et_end_time:
                java.util.Calendar end = java.util.Calendar.getInstance();
                end.setTimeInMillis(model.getEndTimeStamp());
                new DatePickerDialog(getContext(), (picker, year, month, day) ->
                        new ReminderTextSetter(v).invoke(String.format(Locale.getDefault(), "%04d/%02d/%02d", year, month + 1, day)),
                        end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH), end.get(java.util.Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.et_hour:
                // A 24-hour picker; 9:05 becomes "09:05", passed through RemindTextSetter like the
                // start date.
                new TimePickerDialog(getContext(), (picker, hour, minute) ->
                        new RemindTextSetter(v).invoke(String.format(Locale.getDefault(), "%02d:%02d", hour, minute)),
                        start.get(java.util.Calendar.HOUR_OF_DAY), start.get(java.util.Calendar.MINUTE), true).show();
                break;
            case R.id.et_minute:
                // Reminds 0, 10, ... 60 minutes before.
                String[] items = new String[7];
                // Index 0 uses the minutes_0 string and the others the minutes string with i times
                // 10, so index 3 reads as 30; ReminderMinuteSetter receives the index, not the
                // minute count.
                for (int i = 0; i < items.length; i++) {
                    items[i] = i == 0 ? getString(R.string.minutes_0) : getString(R.string.minutes, i * 10);
                }
                new AlertDialog.Builder(getContext())
                        .setItems(items, (dialog, which) -> new ReminderMinuteSetter(viewModel).invoke(which))
                        .show();
                break;
            case R.id.tv_confirm:
                // Saving and removing are both handled in the view model; this fragment only
                // forwards the tap.
                viewModel.submit();
                break;
            case R.id.tv_remove_remind:
                viewModel.delete();
                break;
            case R.id.tv_cancel:
                // Cancel goes back through the activity, just like the system back key.
                getActivity().onBackPressed();
                break;
        }
    }
}
