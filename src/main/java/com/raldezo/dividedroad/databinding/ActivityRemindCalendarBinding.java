/*
 * Declares the remind-calendar screen's views for callers. The constructor receives fifteen views
 * and stores fourteen, leaving out toolbarTitle. The class has no bindable variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.wiget.calendarview.CalendarView;
import com.raldezo.dividedroad.wiget.StickyScrollView;

public abstract class ActivityRemindCalendarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addButton;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ConstraintLayout clCalendar;
    @NonNull
    public final FrameLayout flWeek;
    @NonNull
    public final AppCompatImageView expandIcon;
    @NonNull
    public final StickyScrollView contentScrollView;
    @NonNull
    public final RecyclerView rvRemind;
    @NonNull
    public final RecyclerView rvWeek;
    @NonNull
    public final View subView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView addText;
    @NonNull
    public final AppCompatImageView previousMonthButton;
    @NonNull
    public final AppCompatImageView nextMonthButton;
    @NonNull
    public final AppCompatTextView tvYear;

    public ActivityRemindCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAdd, CalendarView calendarView, ConstraintLayout clCalendar, FrameLayout flWeek, AppCompatImageView ivExpand, StickyScrollView nsclContent, RecyclerView rvRemind, RecyclerView rvWeek, View subView, Toolbar toolbar, AppCompatTextView toolbarTitle, AppCompatTextView tvAdd, AppCompatImageView ivLastMonth, AppCompatImageView ivNextMonth, AppCompatTextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several parameters are stored under different names. btnAdd becomes addButton, ivExpand
        // becomes expandIcon and nsclContent becomes contentScrollView. tvAdd becomes addText, and
        // ivLastMonth and ivNextMonth become previousMonthButton and nextMonthButton.
        this.addButton = btnAdd;
        this.calendarView = calendarView;
        this.clCalendar = clCalendar;
        this.flWeek = flWeek;
        this.expandIcon = ivExpand;
        this.contentScrollView = nsclContent;
        this.rvRemind = rvRemind;
        this.rvWeek = rvWeek;
        this.subView = subView;
        this.toolbar = toolbar;
        this.addText = tvAdd;
        this.previousMonthButton = ivLastMonth;
        this.nextMonthButton = ivNextMonth;
        this.tvYear = tvYear;

    }
}
