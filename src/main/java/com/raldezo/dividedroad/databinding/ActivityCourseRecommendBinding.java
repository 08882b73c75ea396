/*
 * Holds final view handles for a layout with two lists, a pager, a toolbar and several text views;
 * a subclass passes all mapped views to the constructor in fixed order, and the kept fields are
 * set once. No included layouts appear, so every field is a plain view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityCourseRecommendBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The text-view fields are typed AppCompatTextView, so the mapped views must be of that class
   * for the subclass casts to succeed.
   */
  @NonNull
  public final AppCompatTextView tvAddNum;

  @NonNull
  public final AppCompatTextView tvGradeSelect;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMoreBook;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpBook;

  /**
   * Takes 14 views and stores 12; clAddCourse and toolbarTitle are accepted but kept in no field,
   * so their slots must still be filled in order.
   */
  public ActivityCourseRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddCourse, RecyclerView rvSelected,
      RecyclerView rvSubject, View subView, Toolbar toolbar, TextView toolbarTitle,
      AppCompatTextView tvAddNum, AppCompatTextView tvGradeSelect, AppCompatTextView tvHint,
      AppCompatTextView tvMoreBook, AppCompatTextView tvOk, AppCompatTextView tvReset,
      View viewLine, ViewPager2 vpBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelected = rvSelected;
    this.rvSubject = rvSubject;
    this.subView = subView;
    this.toolbar = toolbar;
    this.tvAddNum = tvAddNum;
    this.tvGradeSelect = tvGradeSelect;
    this.tvHint = tvHint;
    this.tvMoreBook = tvMoreBook;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.viewLine = viewLine;
    this.vpBook = vpBook;
  }
}
