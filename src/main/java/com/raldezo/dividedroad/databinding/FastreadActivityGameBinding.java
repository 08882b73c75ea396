/*
 * Abstract base that exposes an image view, a toolbar layout and its title text view as public
 * final fields. Concrete subclasses look up the views and pass them to the constructor in this
 * order, and the fields never change after that.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  protected FastreadActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      LinearLayout toolbarLayout,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }
}
