/*
 * Holds the study calendar screen's views in final fields, so callers reach them without
 * findViewById. A generated subclass locates the views and passes them in by position.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.wiget.calendarview.CalendarView;

public abstract class ActivityStudyCalendarBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final AppCompatImageView addMonthButton;
    @NonNull
    public final AppCompatImageView reduceMonthButton;
    /**
     * subView is typed as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View subView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvByWeekDay;

    /**
     * Arguments are positional, so a subclass must pass them in this order; the local field count
     * goes straight to ViewDataBinding.
     */
    public ActivityStudyCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CalendarView calendarView, ConstraintLayout calendarView1, AppCompatImageView addMonthButton
            , AppCompatImageView reduceMonthButton, View subView, Toolbar toolbar, AppCompatTextView toolbarTitleView
            , AppCompatTextView tvByWeekDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.addMonthButton = addMonthButton;
        this.reduceMonthButton = reduceMonthButton;
        this.subView = subView;
        this.toolbar = toolbar;
        this.tvByWeekDay = tvByWeekDay;
    }
}
