/*
 * Abstract base shared by two result-screen bindings. Their constructors pass views from different
 * layouts into one common set of final fields. It also holds a bindable click listener that both
 * subclasses attach to the back image and the content container.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.mvvm.widget.MixHistogramChartView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLearningResultBinding extends ViewDataBinding {

  /**
   * The subclasses' setVariable writes this field directly; this class has no setter for it.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * backImage and contentLayout are the two views that receive clickListener in both subclasses.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView ivPullDown;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MixHistogramChartView histogramChart;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Nullable because one subclass passes null here while the other passes a view, so callers must
   * check it before use.
   */
  @Nullable
  public final View viewRecordHit1;

  /**
   * Holds the layRefresh argument under a different name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView tvTime;

  /**
   * Only a subset is kept: ivPullDown is taken from ivPullDown, tvTime from tvTime, and
   * contentLayout from llRecordHit. The other parameters are dropped.
   */
  public ActivityLearningResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView backImage, ImageView ivBgTop,
      ImageView ivPullDown, SmartRefreshLayout layRefresh, LinearLayout llRecordCurve,
      LinearLayout llRecordHit, MixHistogramChartView mixHistogramChartView, RecyclerView rvContent,
      ClassicsFooter srlLayoutFoot, ClassicsHeader srlLayoutHeader, View subView,
      TextView tvTime, TextView tvTitle, View viewRecordHit1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.ivPullDown = ivPullDown;
    this.refreshLayout = layRefresh;
    this.contentLayout = llRecordHit;
    this.histogramChart = mixHistogramChartView;
    this.rvContent = rvContent;
    this.subView = subView;
    this.tvTime = tvTime;
    this.viewRecordHit1 = viewRecordHit1;
  }
}
