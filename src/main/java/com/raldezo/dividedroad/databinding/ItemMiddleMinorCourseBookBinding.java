/*
 * Base for a course book row with no variables. Of the two views handed to the constructor, only
 * the LinearLayout root is kept as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMiddleMinorCourseBookBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout rootLayout;


  public ItemMiddleMinorCourseBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage
        , LinearLayout rootLayout
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

}
