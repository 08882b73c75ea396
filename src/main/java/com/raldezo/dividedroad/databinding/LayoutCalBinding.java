/*
 * Abstract binding for a calendar layout. It holds a bindable click listener and CalendarModel
 * plus final references to the calendar view, the date RecyclerView, the month arrow images, the
 * add button and text, and the today text. The constructor sets all of these once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.wiget.calendarview.CalendarView;
import com.raldezo.dividedroad.aac.viewmodel.CalendarModel;

public abstract class LayoutCalBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public CalendarModel mCalendarModel;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final RecyclerView dateList;
    @NonNull
    public final AppCompatTextView tvAdd;
    @NonNull
    public final AppCompatImageView tvLastMonth;
    @NonNull
    public final AppCompatImageView tvNextMonth;
    @NonNull
    public final AppCompatTextView todayText;

    /**
     * The views come from the implementing subclass after lookup. localFieldCount goes straight to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    public LayoutCalBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnAdd,
            CalendarView calendarView, ConstraintLayout contentLayout, RecyclerView dateList,
            AppCompatTextView tvAdd, AppCompatImageView tvLastMonth, AppCompatImageView tvNextMonth,
            AppCompatTextView todayText) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.calendarView = calendarView;
        this.dateList = dateList;
        this.tvAdd = tvAdd;
        this.tvLastMonth = tvLastMonth;
        this.tvNextMonth = tvNextMonth;
        this.todayText = todayText;
    }
}
