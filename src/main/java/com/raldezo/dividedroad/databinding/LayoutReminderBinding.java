/*
 * Binding base for a reminder editing layout. It holds a title EditText with a clear icon, start,
 * end, hour and minute fields with hint labels, confirm, cancel and remove text views, a dot, a
 * Space and five plain views named spline1 to spline5. A subclass passes all twenty-four views to
 * the constructor, which stores each one in a final field after ViewDataBinding's setup. Two
 * bindable variables, a click listener and a CalendarModel, are held here for subclasses to read
 * and set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutReminderBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so any view class from the layout fits here.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClearTitle;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final View spline1;

  @NonNull
  public final View spline2;

  @NonNull
  public final View spline3;

  @NonNull
  public final View spline4;

  @NonNull
  public final View spline5;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvRemoveRemind;

  /**
   * etEndTime, etHour, etMinute and etStartTime are AppCompatTextView despite their prefix; only
   * etTitle is an EditText, so text-entry APIs apply to that one field.
   */
  @NonNull
  public final AppCompatTextView etEndTime;

  @NonNull
  public final AppCompatTextView tvEndTimeHint;

  @NonNull
  public final AppCompatTextView etHour;

  @NonNull
  public final AppCompatTextView tvLearnTimeHint;

  @NonNull
  public final AppCompatTextView etMinute;

  @NonNull
  public final AppCompatTextView tvRemindDateHint;

  @NonNull
  public final AppCompatTextView tvRemindHint;

  @NonNull
  public final AppCompatTextView tvRemindHint2;

  @NonNull
  public final AppCompatTextView tvRemindTimeHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView etStartTime;

  @NonNull
  public final AppCompatTextView tvStartTimeHint;

  /**
   * Unlike the m-prefixed variables in the other bases, clickListener and calendarModel carry no
   * prefix, so subclasses must refer to them by exactly these names.
   */
  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected com.raldezo.dividedroad.aac.viewmodel.CalendarModel calendarModel;


  /**
   * Fifteen parameters share the AppCompatTextView type, so the compiler cannot catch two of them
   * swapped; a caller passing them out of order would store views under the wrong names.
   */
  protected LayoutReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dot,
      EditText etTitle,
      ImageView ivClearTitle,
      Space spaceBottom,
      View spline1,
      View spline2,
      View spline3,
      View spline4,
      View spline5,
      AppCompatTextView tvConfirm,
      AppCompatTextView tvCancel,
      AppCompatTextView tvRemoveRemind,
      AppCompatTextView etEndTime,
      AppCompatTextView tvEndTimeHint,
      AppCompatTextView etHour,
      AppCompatTextView tvLearnTimeHint,
      AppCompatTextView etMinute,
      AppCompatTextView tvRemindDateHint,
      AppCompatTextView tvRemindHint,
      AppCompatTextView tvRemindHint2,
      AppCompatTextView tvRemindTimeHint,
      AppCompatTextView tvTitle,
      AppCompatTextView etStartTime,
      AppCompatTextView tvStartTimeHint) {
    // Must come first; every field assignment below depends on the base already being initialised.
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.etTitle = etTitle;
    this.ivClearTitle = ivClearTitle;
    this.spaceBottom = spaceBottom;
    this.spline1 = spline1;
    this.spline2 = spline2;
    this.spline3 = spline3;
    this.spline4 = spline4;
    this.spline5 = spline5;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.tvRemoveRemind = tvRemoveRemind;
    this.etEndTime = etEndTime;
    this.tvEndTimeHint = tvEndTimeHint;
    this.etHour = etHour;
    this.tvLearnTimeHint = tvLearnTimeHint;
    this.etMinute = etMinute;
    this.tvRemindDateHint = tvRemindDateHint;
    this.tvRemindHint = tvRemindHint;
    this.tvRemindHint2 = tvRemindHint2;
    this.tvRemindTimeHint = tvRemindTimeHint;
    this.tvTitle = tvTitle;
    this.etStartTime = etStartTime;
    this.tvStartTimeHint = tvStartTimeHint;
  }
}
