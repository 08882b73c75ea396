/*
 * Abstract base for the course-detail book item binding; its constructor takes the item's card,
 * two images, content layout and two texts, and passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCourseDetailBookBinding extends ViewDataBinding {
  public ItemCourseDetailBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCover, ImageView ivLogo, ImageView ivPlay, LinearLayout llContent,
      TextView tvBookTitle, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
