/*
 * Sets up the reminder calendar screen. It asks for calendar read and write access, seeds
 * CalendarViewModel once with the current year, month and time, ties the toolbar to the title
 * model and shows CalendarFragment on first creation. Back presses go to the view model first.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.CalendarBackClickListener;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.calendar.CalendarFragment;
import com.raldezo.dividedroad.aac.viewmodel.CalendarModel;
import com.raldezo.dividedroad.aac.viewmodel.CalendarViewModel;

import java.util.Calendar;

/**
 * 学习提醒: the calendar with the day's reminders (CalendarFragment), and a reminder's page
 * (RemindFragment) over it. Reminders are events of the system calendar, so the calendar
 * permissions are asked for first.
 */
public class CalendarActivity extends BaseActivity<CalendarViewModel, ActivityFragmentToolbarBinding> {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public CalendarViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CalendarViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Request code 0. The request is made on every initData call, and setup goes on without
        // waiting for the answer.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        // Only a view model without a model gets a new one, so a recreated activity keeps the year
        // and month already chosen.
        if (getViewModel().getModel() == null) {
            CalendarModel model = new CalendarModel();
            Calendar calendar = Calendar.getInstance();
            model.setYear(calendar.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, so January is stored as 0.
            model.setMonth(calendar.get(Calendar.MONTH));
            model.setTimeStamp(calendar.getTimeInMillis());
            getViewModel().setModel(model);
        }
        getViewModel().setIView(this);
        getBinding().toolbar.setNavigationOnClickListener(new CalendarBackClickListener(this));
        // The reminder page changes the title while it edits.
        getTitleViewModel().setModel(getViewModel().getActivityTitle());
        getTitleViewModel().getData().observe(this, data -> {
            TitleModel title = (TitleModel) data;
            // Clearing the toolbar's own title leaves toolbarTitle as the only title text.
            getBinding().toolbar.setTitle("");
            getBinding().toolbarTitle.setText(title.getTitle());
            getBinding().toolbarTitle.setTextColor(title.getColor());
            getBinding().toolbar.setNavigationIcon(title.getBack());
            getBinding().toolbar.setBackgroundColor(title.getBarColor());
        });
        // After recreation the fragment manager restores the shown fragment, so adding
        // CalendarFragment again would stack a second copy.
        if (savedInstanceState == null) {
            changeFragment(new CalendarFragment(), false);
        }
    }

    @Override
    public void onBackPressed() {
        // An existing reminder in edit mode goes back to viewing it first.
        if (!getViewModel().back()) {
            super.onBackPressed();
        }
    }
}
