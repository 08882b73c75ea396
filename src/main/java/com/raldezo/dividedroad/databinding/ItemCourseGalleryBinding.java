/*
 * Abstract binding for a course gallery item: six view references (a title row, a RecyclerView and
 * four texts), assigned once in the constructor and never replaced.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for the course-gallery item. The constructor takes the views and keeps them as
 * fields.
 */
public abstract class ItemCourseGalleryBinding extends ViewDataBinding {
  public final LinearLayout llTitle;

  public final RecyclerView rvCourseBook;

  public final AppCompatTextView tvCourseTitle;

  public final AppCompatTextView tvCourseVersion;

  public final AppCompatTextView tvDiy;

  public final AppCompatTextView tvToLearn;
  /**
   * Parameter order follows the subclass's call, which passes binding slots 1, 6, 3, 5, 2 and 4;
   * these must match the ids in its sViewsWithIds table.
   */
  public ItemCourseGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, RecyclerView rvCourseBook, AppCompatTextView tvCourseTitle,
      AppCompatTextView tvCourseVersion, AppCompatTextView tvDiy, AppCompatTextView tvToLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvCourseBook = rvCourseBook;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseVersion = tvCourseVersion;
    this.tvDiy = tvDiy;
    this.tvToLearn = tvToLearn;
  }
}
