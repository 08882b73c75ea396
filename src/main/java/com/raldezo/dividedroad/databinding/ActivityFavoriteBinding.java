/*
 * Holds references to two views of an inflated layout, plus a bindable ListModel that the subclass
 * reads when it writes the action text.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  public ListModel mListModel;

  public ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslTitle, FrameLayout frag, AppCompatImageView imageView,
      AppCompatTextView tvBaseTitle, AppCompatTextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Five views are passed in, and only two are kept: tvDel is stored as actionText and imageView
    // under its own name.
    this.actionText = tvDel;
    this.imageView = imageView;
  }
}
