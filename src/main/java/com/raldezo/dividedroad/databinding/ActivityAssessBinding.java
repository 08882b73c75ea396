package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAssessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View titleBar;

  protected ActivityAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }
}
