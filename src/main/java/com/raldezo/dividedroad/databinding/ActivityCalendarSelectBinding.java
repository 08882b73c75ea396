/*
 * Declares seven view references for one layout: a CalendarView from the
 * com.raldezo.base.wiget.calendarview package, three ImageViews, an appcompat Toolbar and two
 * TextViews. The protected constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view unchanged.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalendarSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.raldezo.base.wiget.calendarview.CalendarView calendarView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrior;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Arguments are positional and stored as given, calendarView first and tvYear last.
   */
  protected ActivityCalendarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldezo.base.wiget.calendarview.CalendarView calendarView,
      ImageView ivArrow,
      ImageView ivNext,
      ImageView ivPrior,
      Toolbar toolbar,
      TextView tvMonth,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivArrow = ivArrow;
    this.ivNext = ivNext;
    this.ivPrior = ivPrior;
    this.toolbar = toolbar;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }
}
