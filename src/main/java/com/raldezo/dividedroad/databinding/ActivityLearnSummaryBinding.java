/*
 * Abstract binding for a learning summary screen. It holds three bindable values (a click
 * listener, learned data and statistics), plus an included layout binding, a placeholder view and
 * a toolbar, all set once by the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse;

public abstract class ActivityLearnSummaryBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public LearnedDataResponse mLearnedData;

  @Bindable
  public StatisticsResponse mStatistics;

  /**
   * This is the nested binding of an included layout; its own views and variables are reached
   * through it.
   */
  @NonNull
  public final LayoutLearnDataBinding layLearnedData;

  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityLearnSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLearnDataBinding layLearnedData, View subView, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layLearnedData = layLearnedData;
    this.subView = subView;
    this.toolbar = toolbar;
  }
}
