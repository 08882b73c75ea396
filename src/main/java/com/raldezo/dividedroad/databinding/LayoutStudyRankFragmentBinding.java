/*
 * Binding base for a rank list screen. It stores a SmartRefreshLayout, a title TextView and two
 * plain views named notDataLayout and notDataContainer as final fields, in constructor order.
 * Subclasses supply the views; no list view or variable is declared in this class.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStudyRankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final View notDataLayout;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final View notDataContainer;
  /**
   * Parameter order is refreshLayout, notDataLayout, titleText, notDataContainer; the two View
   * parameters share a type, so swapping them would not fail to compile.
   */
  protected LayoutStudyRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, View notDataLayout, android.widget.TextView titleText, View notDataContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.notDataLayout = notDataLayout;
    this.titleText = titleText;
    this.notDataContainer = notDataContainer;
  }
}
