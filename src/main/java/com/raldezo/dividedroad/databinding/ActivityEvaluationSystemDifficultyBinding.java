package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEvaluationSystemDifficultyBinding extends ViewDataBinding {
  @NonNull
  public final TextView thirdAction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSelectGradeLevel;

  @Bindable
  protected java.lang.Object mItem;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityEvaluationSystemDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView thirdAction,
      Toolbar toolbar,
      TextView toolbarTitle,
      TextView tvSelectGradeLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdAction = thirdAction;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSelectGradeLevel = tvSelectGradeLevel;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
