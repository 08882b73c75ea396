/*
 * Declares the abstract binding for the avatar selection layout, keeping four view references. The
 * constructor takes views by position, and its order must match the implementation's casts. It
 * also receives tvTitle but stores no field for it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAvatarListSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAvatarList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvOk;

  public FragmentAvatarListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RecyclerView rvAvatarList, TextView tvOk,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rvAvatarList = rvAvatarList;
    this.tvOk = tvOk;
    this.viewLine = viewLine;
  }
}
