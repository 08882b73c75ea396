/*
 * Declares the bindable fields of a list row for a LeLinkModel and its click listener, along with
 * the CircularRevealFrameLayout they are applied to, which is fixed when the binding is built.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.viewmodel.LeLinkModel;

public abstract class ItemListLelinkBinding extends ViewDataBinding {
  @Bindable
  public LeLinkModel leLinkModel;

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final CircularRevealFrameLayout frameLayout;

  public ItemListLelinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealFrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
