/*
 * Declares four views of a course cell and the bindable course it shows; the implementation passes
 * in its mapped views and reads mCourse on each rebind.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseCourseResponse2;

public abstract class LayoutItemShowCourse2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView rbText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView categoryText;

  /**
   * Written by setVariable in the implementation, which also registers the course for change
   * notifications.
   */
  @Bindable
  public CourseCourseResponse2 mCourse;

  public LayoutItemShowCourse2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, AppCompatTextView versionInfoText, TextView rbText,
      TextView titleText, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rbText = rbText;
    this.titleText = titleText;
    this.categoryText = categoryText;
  }
}
