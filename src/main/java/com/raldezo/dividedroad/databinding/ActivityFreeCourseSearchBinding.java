/*
 * Holds the four views of a free-course search screen that callers use directly: the search field
 * and the back, delete and search icons. There are no bindable variables. The constructor forwards
 * the binding component, root and field count to ViewDataBinding and stores these views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFreeCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSearch;

  public ActivityFreeCourseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, EditText etSearch, FrameLayout flContent,
      ImageView ivBack, ImageView ivDel, ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivSearch = ivSearch;
  }
}
