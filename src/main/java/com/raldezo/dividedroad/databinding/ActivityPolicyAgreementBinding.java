package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an included title layout and a content list.
 */
public abstract class ActivityPolicyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBinding titleBinding;

  @NonNull
  public final RecyclerView rvContent;

  public ActivityPolicyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewTitleBinding titleBinding, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.rvContent = rvContent;
  }
}
