/*
 * Holds six views of one layout and two bindable variables. The views are a switch icon, a third
 * action, a Toolbar with its title, and two text controls. The variables are an item of any type
 * and one click listener. The subclass supplies both setters and decides which views receive the
 * listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEvaluationSystemDifficultyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView thirdAction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSelectGradeLevel;

  @NonNull
  public final TextView tvStartAnswer;

  /**
   * Callers read it through getItem. The subclass setter only stores it.
   */
  @Bindable
  protected java.lang.Object mItem;

  /**
   * One handler shared by the clickable views; onClick receives the View that was tapped.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityEvaluationSystemDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch,
      TextView thirdAction,
      Toolbar toolbar,
      TextView toolbarTitle,
      TextView tvSelectGradeLevel,
      TextView tvStartAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.thirdAction = thirdAction;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSelectGradeLevel = tvSelectGradeLevel;
    this.tvStartAnswer = tvStartAnswer;
  }

  /**
   * Null is allowed and clears the stored item.
   */
  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  /**
   * Implementations store the handler and request a rebind that sets it on the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
