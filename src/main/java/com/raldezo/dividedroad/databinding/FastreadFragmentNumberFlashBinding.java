/*
 * Abstract binding that exposes five views of its layout as public final fields: a
 * ConstraintLayout, a RecyclerView and three TextViews. Subclasses find them in the mapped view
 * tree and pass them in. The constructor first gives the binding component, root and local-field
 * count to ViewDataBinding, then stores each reference once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentNumberFlashBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOption;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOption;
  @NonNull
  public final android.widget.TextView tvAgain;
  @NonNull
  public final android.widget.TextView tvOk;
  @NonNull
  public final android.widget.TextView tvTargetText;
  protected FastreadFragmentNumberFlashBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clOption, androidx.recyclerview.widget.RecyclerView rvOption, android.widget.TextView tvAgain, android.widget.TextView tvOk, android.widget.TextView tvTargetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOption = clOption;
    this.rvOption = rvOption;
    this.tvAgain = tvAgain;
    this.tvOk = tvOk;
    this.tvTargetText = tvTargetText;
  }
}
