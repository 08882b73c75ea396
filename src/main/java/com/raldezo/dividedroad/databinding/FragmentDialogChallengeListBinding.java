/*
 * Wraps the challenge list dialog layout's single RecyclerView as a public final field, set once
 * by a subclass through the protected constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDialogChallengeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  /**
   * _localFieldCount passes straight to the superclass, and the RecyclerView is stored unchanged.
   */
  protected FragmentDialogChallengeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }
}
