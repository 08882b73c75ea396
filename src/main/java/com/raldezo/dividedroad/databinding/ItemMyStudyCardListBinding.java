/*
 * Base for a study card list row with no variables. Of the six views handed in, only the
 * CircularRevealFrameLayout root is stored as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public abstract class ItemMyStudyCardListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CircularRevealFrameLayout rootLayout;


  /**
   * Callers must pass the views in this order. The subclass passes slot 5 as selectIcon and slot 0
   * as rootLayout.
   */
  public ItemMyStudyCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView selectIcon
        , CircularRevealFrameLayout rootLayout
        , TextView cardTitle
        , AppCompatTextView date
        , TextView price
        , AppCompatTextView sn
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

}
