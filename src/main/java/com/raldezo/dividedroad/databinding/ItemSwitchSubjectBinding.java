/*
 * Declares the binding type for a layout with a card, an image, a progress bar and seven text
 * views. Its constructor receives these views and passes the root and local field count to
 * ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSwitchSubjectBinding extends ViewDataBinding {

  public ItemSwitchSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCover, ImageView ivLogo, ProgressBar pbCourse, TextView tvFreeChapter,
      TextView tvLearning, TextView tvLearningChapter, TextView tvStartChapter, TextView tvStudy,
      TextView tvTitle, TextView tvTotalChapter) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
