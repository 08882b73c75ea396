/*
 * Declares the fields a single-image list row binds: the StartResponse that supplies the picture,
 * the click listener for it, and the image view, which is fixed at construction. Subclasses fill
 * the bindable fields and apply them to the view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.StartResponse;

public abstract class ItemListImageBinding extends ViewDataBinding {
  @Bindable
  public StartResponse startResponse;

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final AppCompatImageView imageView;

  public ItemListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
