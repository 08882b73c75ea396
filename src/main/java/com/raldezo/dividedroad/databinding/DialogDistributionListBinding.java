/*
 * Abstract binding exposing two child views of a dialog layout, an ImageView close icon and a
 * RecyclerView for content; the constructor stores both as final fields after ViewDataBinding
 * setup.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogDistributionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView rvContent;

  protected DialogDistributionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.rvContent = rvContent;
  }
}
