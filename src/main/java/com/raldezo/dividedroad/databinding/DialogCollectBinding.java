/*
 * Holds five of the collect dialog's views as final public fields, each assigned once by the
 * constructor from views its subclass resolves by id; _localFieldCount is handed to
 * ViewDataBinding as the number of observable slots.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public abstract class DialogCollectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ShadowLayout slBottom;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSure;

  public DialogCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout llBottom, RecyclerView rvContent,
      ShadowLayout slBottom, TextView tvAdd, TextView tvSure) {
    // DialogCollectBindingImpl passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rvContent = rvContent;
    this.slBottom = slBottom;
    this.tvAdd = tvAdd;
    this.tvSure = tvSure;
  }

}
