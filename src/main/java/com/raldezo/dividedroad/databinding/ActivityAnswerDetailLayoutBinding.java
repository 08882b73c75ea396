/*
 * Base binding type exposing four views of the answer detail layout: a back image, a recycler
 * view, a refresh layout and a title. It has no bindable values, and the subclass passes each view
 * in from its mapped slot.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAnswerDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImage;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * The views arrive already cast, from slots 1 to 4 in parameter order.
   */
  protected ActivityAnswerDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, androidx.recyclerview.widget.RecyclerView recyclerview, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }
}
