/*
 * Holds the root LinearLayout of a badge row; the constructor also receives the badge image and
 * three text views but keeps only the root as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  public ItemUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBadge, LinearLayout llRoot, TextView tvBadgeCondition,
      TextView tvBadgeTitle, TextView tvShowBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }
}
