/*
 * Holds typed handles to two FrameLayouts, a refresh layout and a RecyclerView for a layout with
 * no bindable variables. The subclass finds the views and passes them to the constructor. The
 * header and footer arguments are accepted, but this class keeps no fields for them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMiddleMinorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final FrameLayout flTasteCourse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rcvAllCourse;

  /**
   * Argument order must match the casts in the subclass constructor. A swap would compile but put
   * the wrong FrameLayout in each field.
   */
  public FragmentMiddleMinorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomButtonLayout, FrameLayout flTasteCourse,
      SmartRefreshLayout refreshLayout, RecyclerView rcvAllCourse, ClassicsFooter footer,
      ClassicsHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.flTasteCourse = flTasteCourse;
    this.refreshLayout = refreshLayout;
    this.rcvAllCourse = rcvAllCourse;
  }
}
