/*
 * Declares the typed view holder for the common-problem screen. The implementation subclass finds
 * every view in the inflated layout and hands them all to this constructor. The constructor keeps
 * eight of them as public final fields that callers use directly. Two bindable variables sit
 * alongside the views: a list and a click listener. When bindings run, the implementation copies
 * the listener onto the ltFeedback and ltRechange rows.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.raldezo.dividedroad.wiget.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCommonProblemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ltFeedback;

  @NonNull
  public final LinearLayout ltRechange;

  @NonNull
  public final MagicIndicator newFunctionTab;

  @NonNull
  public final MagicIndicator problemTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView feedbackText;

  @NonNull
  public final WrapContentHeightViewPager newFunctionPager;

  @NonNull
  public final WrapContentHeightViewPager problemPager;

  /**
   * Filled by the implementation's setVariable when the variable id is 35.
   */
  @Bindable
  public IList mList;

  /**
   * Filled through setVariable with id 101. On every rebind that marks it dirty, the
   * implementation installs it on both ltFeedback and ltRechange.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Receives fourteen views but stores only eight. clTop, constraintLayout, llBottomBt,
   * toolbarTitle, tvNewFunction and tvProblem are accepted but not kept, so this class gives
   * callers no reference to them.
   */
  public ActivityCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout constraintLayout, LinearLayout llBottomBt,
      LinearLayout ltFeedback, LinearLayout ltRechange, MagicIndicator newFunctionTab,
      MagicIndicator problemTab, Toolbar toolbar, TextView toolbarTitle,
      AppCompatTextView feedbackText, AppCompatTextView tvNewFunction, AppCompatTextView tvProblem,
      WrapContentHeightViewPager newFunctionPager,
      WrapContentHeightViewPager problemPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltFeedback = ltFeedback;
    this.ltRechange = ltRechange;
    this.newFunctionTab = newFunctionTab;
    this.problemTab = problemTab;
    this.toolbar = toolbar;
    this.feedbackText = feedbackText;
    this.newFunctionPager = newFunctionPager;
    this.problemPager = problemPager;
  }

  /**
   * The implementation's setVariable routes variable id 44 to this method.
   */
  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);
}
