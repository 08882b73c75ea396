/*
 * Declares view handles for the system recording history screen, including a recycler view, a
 * SmartRefreshLayout, the toolbar with its title, two image views, a back image and a divider
 * view. Besides the eight final view fields, it carries a click listener and a ListModel as
 * @Bindable properties.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHistoryEvaluationSystemRecordingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHistoryReport;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatImageView tv;

  @NonNull
  public final View viewLine;

  @Bindable
  protected View.OnClickListener mClickEvent;

  @Bindable
  protected com.raldezo.dividedroad.aac.viewmodel.ListModel mViewModel;

  @NonNull

  public final android.widget.ImageView backImage;

  /**
   * backImage comes last in the parameter list, after viewLine, so a subclass must pass the views
   * in exactly this order.
   */
  protected ActivityHistoryEvaluationSystemRecordingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHistoryReport,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      Toolbar toolbar,
      TextView toolbarTitle,
      AppCompatImageView tv,
      View viewLine, android.widget.ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryReport = ivHistoryReport;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tv = tv;
    this.viewLine = viewLine;
    this.backImage = backImage;
  }
}
