/*
 * Holds the view references for the search-by-date results screen: a refresh layout, a result
 * list, a toolbar and two labels. It declares no @Bindable variables. The constructor takes a
 * title label as its last parameter but does not keep it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchResultByDateBinding extends ViewDataBinding {

  /**
   * This SmartRefreshLayout comes from the com.scwang.smart.refresh.layout package, not the one
   * the invite screen uses. The view in the layout must be this class for the subclass's cast to
   * succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvResult;
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCourseCount;

  @NonNull
  public final AppCompatTextView tvDate;

  public ActivitySearchResultByDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvResult, Toolbar toolbar, AppCompatTextView tvCourseCount, AppCompatTextView tvDate, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvResult = rvResult;
    this.toolbar = toolbar;
    this.tvCourseCount = tvCourseCount;
    this.tvDate = tvDate;
  }
}
