/*
 * Abstract binding that exposes five views of its layout as public final fields: two RecyclerViews
 * and three TextViews. A subclass finds them in the view tree and passes them to the constructor.
 * The constructor first hands the binding component, root and local-field count to
 * ViewDataBinding, then stores each reference once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentMultiWordsReadBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv1;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv2;
  @NonNull
  public final android.widget.TextView tvAgain;
  @NonNull
  public final android.widget.TextView tvOk;
  @NonNull
  public final android.widget.TextView tvUnselectedTip;
  protected FastreadFragmentMultiWordsReadBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv1, androidx.recyclerview.widget.RecyclerView rv2, android.widget.TextView tvAgain, android.widget.TextView tvOk, android.widget.TextView tvUnselectedTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvAgain = tvAgain;
    this.tvOk = tvOk;
    this.tvUnselectedTip = tvUnselectedTip;
  }
}
