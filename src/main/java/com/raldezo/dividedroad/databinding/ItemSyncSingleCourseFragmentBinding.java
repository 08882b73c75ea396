/*
 * Declares the binding type for a layout with two ConstraintLayouts, a check-box image, a
 * ShapeableImageView logo and five text views. Its constructor receives these views and passes the
 * root and local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSyncSingleCourseFragmentBinding extends ViewDataBinding {

  public ItemSyncSingleCourseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButton, ConstraintLayout clItem,
      ImageView ivCheckBox, ShapeableImageView ivLogo, TextView tvCourseDesc,
      TextView tvCourseTitle, TextView tvExperience, AppCompatTextView tvIsBuy, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
