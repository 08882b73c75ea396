/*
 * Abstract binding for a course row. It exposes the cover image and the rb, title and
 * category-name text views, plus the bindable mCourse that the implementation fills in and reads
 * on each rebind. The constructor passes the binding component, root view and observed-field count
 * on to ViewDataBinding, then stores the four views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseCourseResponse2;

public abstract class ItemRecyclerHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView rbText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView catNameText;

  @Bindable
  public CourseCourseResponse2 mCourse;

  public ItemRecyclerHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, AppCompatTextView textVersionInfo, TextView rbText,
      TextView titleText, TextView catNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rbText = rbText;
    this.titleText = titleText;
    this.catNameText = catNameText;
  }
}
