/*
 * Holds typed references to the date-range calendar screen's views: the OK button, the calendar,
 * the date header with month and year text, the toolbar and a divider line. It binds no variables,
 * and subclasses only pass in views looked up from the layout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.wiget.calendarview.CalendarView;

/**
 * Fields are renamed from the layout ids, for example btOk becomes btOk. llOk and
 * toolbarTitle are taken as arguments but not stored.
 */
public abstract class ActivityRangCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View viewLine;

  /**
   * Parameters arrive in layout slot order from the subclass; each stored field is final, so it is
   * assigned once here and never changes.
   */
  public ActivityRangCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOk, CalendarView calendarView, ConstraintLayout clDate, LinearLayout llOk,
      Toolbar toolbar, TextView toolbarTitle, AppCompatTextView tvMonth, AppCompatTextView tvYear,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.calendarView = calendarView;
    this.clDate = clDate;
    this.toolbar = toolbar;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.viewLine = viewLine;
  }
}
