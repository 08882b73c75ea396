/*
 * Declares the binding base for a layout with a title bar, a PDF list and several text views; its
 * constructor accepts the mapped views but keeps none of them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCoursewarePreviewBinding extends ViewDataBinding {

  /**
   * Only the binding component, root and local field count reach the superclass; the ten views are
   * accepted and dropped.
   */
  public ActivityCoursewarePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, ImageView ivCollapseAll,
      ImageView ivMenu, TextView iv_next, RecyclerView rvPdf, TextView tvDegree, TextView tvDesc,
      TextView tvExpandAll, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
