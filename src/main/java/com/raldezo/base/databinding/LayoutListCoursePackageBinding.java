/*
 * Base binding whose final fields are a LinearLayout, the SmartRefreshLayout layRefresh and the
 * RecyclerView listNormal, plus one @Bindable IList. LayoutListCoursePackageBindingImpl passes
 * slots 0, 1 and 2 of its mapped views into this constructor, and stores the list without binding
 * it.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListCoursePackageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final RecyclerView listNormal;

  @Bindable
  public IList list;

  public LayoutListCoursePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, SmartRefreshLayout layRefresh,
      RecyclerView listNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.layRefresh = layRefresh;
    this.listNormal = listNormal;
  }

}
