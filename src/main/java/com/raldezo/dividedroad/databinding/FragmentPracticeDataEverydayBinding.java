/*
 * Holds typed references to nine views: two HistogramChartView charts, a RecyclerView, a
 * ConstraintLayout and two LinearLayouts, a refresh container and two TextViews. It declares no
 * bindable variables, so it only stores views. A subclass finds the views and passes them to the
 * protected constructor, which keeps each in a final field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPracticeDataEverydayBinding extends ViewDataBinding {
  /**
   * HistogramChartView is written with its full package name; answerChart and learningChart share
   * that type.
   */
  @NonNull
  public final com.raldezo.dividedroad.mvvm.widget.HistogramChartView answerChart;

  @NonNull
  public final ConstraintLayout clNotDataLearning;

  @NonNull
  public final com.raldezo.dividedroad.mvvm.widget.HistogramChartView learningChart;

  @NonNull
  public final LinearLayout noDataAnswerLayout;

  @NonNull
  public final LinearLayout noDataLearningTimeLayout;

  /**
   * This SmartRefreshLayout comes from com.scwang.smart.refresh.layout, a different package from
   * the one in FragmentPracticeBinding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLearning;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnswer;

  protected FragmentPracticeDataEverydayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldezo.dividedroad.mvvm.widget.HistogramChartView answerChart,
      ConstraintLayout clNotDataLearning,
      com.raldezo.dividedroad.mvvm.widget.HistogramChartView learningChart,
      LinearLayout noDataAnswerLayout,
      LinearLayout noDataLearningTimeLayout,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvLearning,
      TextView tvAccuracy,
      TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerChart = answerChart;
    this.clNotDataLearning = clNotDataLearning;
    this.learningChart = learningChart;
    this.noDataAnswerLayout = noDataAnswerLayout;
    this.noDataLearningTimeLayout = noDataLearningTimeLayout;
    this.refreshLayout = refreshLayout;
    this.rvLearning = rvLearning;
    this.tvAccuracy = tvAccuracy;
    this.tvAnswer = tvAnswer;
  }
}
