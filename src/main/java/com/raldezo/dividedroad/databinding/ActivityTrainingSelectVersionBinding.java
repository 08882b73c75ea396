package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTrainingSelectVersionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final View repeat;

  @NonNull
  public final View setmModel;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityTrainingSelectVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      View repeat,
      View setmModel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.repeat = repeat;
    this.setmModel = setmModel;
    this.toolbar = toolbar;
  }
}
