/*
 * Declares fifteen public final view references for one layout, grouped by type: two
 * BrokenLineChartViews, one CirclePercentView, two HistogramChartViews, seven
 * TargetProgressBarViews, a RecyclerView, a ConstraintLayout and a TextView. The protected
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view unchanged, so a subclass must locate every one of them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView;
import com.raldezo.dividedroad.mvvm.widget.CirclePercentView;
import com.raldezo.dividedroad.mvvm.widget.HistogramChartView;
import com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView;

public abstract class ActivityChartDemoBinding extends ViewDataBinding {
  @NonNull
  public final BrokenLineChartView brokenLineView;

  /**
   * Second instance of the line chart type; the two differ only by the suffix 1, as histogramView1
   * does below.
   */
  @NonNull
  public final BrokenLineChartView brokenLineView1;

  @NonNull
  public final CirclePercentView circlePercentView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HistogramChartView histogramView;

  @NonNull
  public final HistogramChartView histogramView1;

  @NonNull
  public final RecyclerView rv;

  /**
   * Seven separate numbered fields, 1 to 7, rather than an array, so code that walks them by index
   * must list each one.
   */
  @NonNull
  public final TargetProgressBarView targetProgressBar1;

  @NonNull
  public final TargetProgressBarView targetProgressBar2;

  @NonNull
  public final TargetProgressBarView targetProgressBar3;

  @NonNull
  public final TargetProgressBarView targetProgressBar4;

  @NonNull
  public final TargetProgressBarView targetProgressBar5;

  @NonNull
  public final TargetProgressBarView targetProgressBar6;

  @NonNull
  public final TargetProgressBarView targetProgressBar7;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Fifteen positional arguments stored in field order, from brokenLineView first to tvUpdate
   * last.
   */
  protected ActivityChartDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrokenLineChartView brokenLineView,
      BrokenLineChartView brokenLineView1,
      CirclePercentView circlePercentView,
      ConstraintLayout contentLayout,
      HistogramChartView histogramView,
      HistogramChartView histogramView1,
      RecyclerView rv,
      TargetProgressBarView targetProgressBar1,
      TargetProgressBarView targetProgressBar2,
      TargetProgressBarView targetProgressBar3,
      TargetProgressBarView targetProgressBar4,
      TargetProgressBarView targetProgressBar5,
      TargetProgressBarView targetProgressBar6,
      TargetProgressBarView targetProgressBar7,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokenLineView = brokenLineView;
    this.brokenLineView1 = brokenLineView1;
    this.circlePercentView = circlePercentView;
    this.contentLayout = contentLayout;
    this.histogramView = histogramView;
    this.histogramView1 = histogramView1;
    this.rv = rv;
    this.targetProgressBar1 = targetProgressBar1;
    this.targetProgressBar2 = targetProgressBar2;
    this.targetProgressBar3 = targetProgressBar3;
    this.targetProgressBar4 = targetProgressBar4;
    this.targetProgressBar5 = targetProgressBar5;
    this.targetProgressBar6 = targetProgressBar6;
    this.targetProgressBar7 = targetProgressBar7;
    this.tvUpdate = tvUpdate;
  }
}
