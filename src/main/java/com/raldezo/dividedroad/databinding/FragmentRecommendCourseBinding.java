/*
 * Holds references to the recommended-course screen's refresh layout, list and subtitle text, and
 * has no bindable variables. The constructor takes seven views from
 * FragmentRecommendCourseBindingImpl in a fixed order and stores the refresh layout, the list and
 * the subtitle views as public final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentRecommendCourseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvContent;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  public FragmentRecommendCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flBottomButton
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView rcvContent
      , com.scwang.smart.refresh.footer.ClassicsFooter srlLayoutFoot
      , com.scwang.smart.refresh.header.ClassicsHeader srlLayoutHeader
      , TextView subTitleText
      , android.widget.TextView tvSubTitle
      ) {
    // The subclass passes 0 here, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // the view in the tvSubTitle position (slot 1, tv_sub_title); the last argument is tv_textbook_hint
    this.tvSubTitle = subTitleText;
    this.refreshLayout = refreshLayout;
    this.rcvContent = rcvContent;
    this.subTitleText = subTitleText;
  }
}
