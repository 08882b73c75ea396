/*
 * Declares the views and bindable variables of a row that shows a question with its problem
 * details and an expandable list. Position, item list and problem have abstract setters that the
 * implementation fills in, plus getters that return the stored fields. Enabled, item and click
 * handler are plain bindable fields reached only through setVariable. The constructor keeps four
 * of the views passed to it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.base.IList;
import com.raldezo.dividedroad.aac.model.response.FzdProblems;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;
import com.raldezo.dividedroad.wiget.ExpandRecycleview;

public abstract class LayoutItemRobotQuestionItemDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ExpandRecycleview expandList;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final CircularRevealFrameLayout rootLayout;
  @NonNull
  public final LinearLayout problemLayout;
  @Bindable
  public Integer position;
  @Bindable
  public IList itemList;
  @Bindable
  public Boolean enabled;
  @Bindable
  public RobotCustomerMsgTabResponseItem item;
  @Bindable
  public View.OnClickListener clickHandler;
  @Bindable
  public FzdProblems problem;

  public LayoutItemRobotQuestionItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ExpandRecycleview expandList, AppCompatImageView iconView, CircularRevealFrameLayout rootLayout,
                                                      LinearLayout layoutOther, LinearLayout problemLayout) {
    // _localFieldCount is how many listener slots the base class reserves; the implementation
    // passes 1, for the item only.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandList = expandList;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.problemLayout = problemLayout;
  }

  /**
   * The implementation's setter stores the value, sets its dirty bit, notifies under the same id
   * that setVariable dispatches on, and schedules a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setItemList(@Nullable IList itemList);

  public abstract void setProblem(@Nullable FzdProblems problem);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public IList getItemList() {
    return itemList;
  }

  @Nullable
  public FzdProblems getProblem() {
    return problem;
  }
}
