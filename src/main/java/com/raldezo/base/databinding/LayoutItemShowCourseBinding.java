/*
 * Binding base with no view fields, holding only the bindable course and click listener that the
 * implementation stores and reads.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseCourseResponse;

public abstract class LayoutItemShowCourseBinding extends ViewDataBinding {
  @Bindable
  public CourseCourseResponse mCourse;

  @Bindable
  public View.OnClickListener mClickListener;

  public LayoutItemShowCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
