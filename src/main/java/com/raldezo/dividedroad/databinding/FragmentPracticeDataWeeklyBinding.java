/*
 * Holds typed references to twelve views, including a BrokenLineChartView, two HistogramChartView
 * charts, a RecyclerView, two ConstraintLayouts, two LinearLayouts and three TextViews, plus one
 * bindable click listener. A subclass passes the views to the protected constructor, which stores
 * each in a final field. The subclass's setListener writes mListener, and getListener returns it
 * unchanged.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPracticeDataWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView brokenLearningView;

  @NonNull
  public final ConstraintLayout clNotDataLearning;

  @NonNull
  public final ConstraintLayout clNotDataLearningTime;

  /**
   * Declared with the fully qualified SmartRefreshLayout type from com.scwang.smart.refresh.layout
   * rather than an import.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout headerRefreshLayout;

  /**
   * histogramAnswerView and histogramPracticeView share the HistogramChartView type and differ
   * only in which layout view they refer to.
   */
  @NonNull
  public final com.raldezo.dividedroad.mvvm.widget.HistogramChartView histogramAnswerView;

  @NonNull
  public final com.raldezo.dividedroad.mvvm.widget.HistogramChartView histogramPracticeView;

  @NonNull
  public final LinearLayout notDataAnswerLayout;

  @NonNull
  public final LinearLayout notDataPracticeLayout;

  @NonNull
  public final RecyclerView rvLearning;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvPracticeNumber;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentPracticeDataWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView brokenLearningView,
      ConstraintLayout clNotDataLearning,
      ConstraintLayout clNotDataLearningTime,
      com.scwang.smart.refresh.layout.SmartRefreshLayout headerRefreshLayout,
      com.raldezo.dividedroad.mvvm.widget.HistogramChartView histogramAnswerView,
      com.raldezo.dividedroad.mvvm.widget.HistogramChartView histogramPracticeView,
      LinearLayout notDataAnswerLayout,
      LinearLayout notDataPracticeLayout,
      RecyclerView rvLearning,
      TextView tvAccuracy,
      TextView tvAnswer,
      TextView tvPracticeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokenLearningView = brokenLearningView;
    this.clNotDataLearning = clNotDataLearning;
    this.clNotDataLearningTime = clNotDataLearningTime;
    this.headerRefreshLayout = headerRefreshLayout;
    this.histogramAnswerView = histogramAnswerView;
    this.histogramPracticeView = histogramPracticeView;
    this.notDataAnswerLayout = notDataAnswerLayout;
    this.notDataPracticeLayout = notDataPracticeLayout;
    this.rvLearning = rvLearning;
    this.tvAccuracy = tvAccuracy;
    this.tvAnswer = tvAnswer;
    this.tvPracticeNumber = tvPracticeNumber;
  }

  /**
   * Left to a subclass, which stores the listener and decides which views receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
