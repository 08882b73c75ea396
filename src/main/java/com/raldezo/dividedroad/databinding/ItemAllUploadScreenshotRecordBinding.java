/*
 * Declares the typed handle for a list item whose root is a LinearLayout, kept as
 * screenshotLayout, with a bindable click listener that the subclass applies to it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAllUploadScreenshotRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout screenshotLayout;

  /**
   * Writing this field directly marks nothing dirty; setVariable is the path that also schedules a
   * rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ItemAllUploadScreenshotRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout screenshotLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenshotLayout = screenshotLayout;
  }
}
