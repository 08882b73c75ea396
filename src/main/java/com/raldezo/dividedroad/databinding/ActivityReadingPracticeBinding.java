/*
 * Gives the reading practice screen typed access to its views: a top ConstraintLayout, a
 * CustomViewPager for content, a close button, a sub view, a title bar and eight text views. All
 * thirteen view fields are final and set once in the constructor, and a @Bindable click listener
 * sits alongside them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.wiget.CustomViewPager;

public abstract class ActivityReadingPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CustomViewPager cvpContent;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView selfText;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView text30;

  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull

  public final android.view.View titleBar;

  @NonNull

  public final android.widget.TextView tvFreePractice;

  @NonNull

  public final android.widget.TextView tvChallenge;

  @NonNull

  public final android.widget.TextView tvPractice;

  @NonNull

  public final android.widget.TextView tvTitle;

  /**
   * The first eight views are on separate lines and the five after text30 follow on one line. All
   * thirteen must be passed in this order, because several share the TextView type and a swap
   * would still compile.
   */
  protected ActivityReadingPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop,
      CustomViewPager cvpContent,
      ImageView closeButton,
      View subView,
      TextView selfText,
      TextView text10,
      TextView text20,
      TextView text30, android.view.View titleBar, android.widget.TextView tvFreePractice, android.widget.TextView tvChallenge, android.widget.TextView tvPractice, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.cvpContent = cvpContent;
    this.closeButton = closeButton;
    this.subView = subView;
    this.selfText = selfText;
    this.text10 = text10;
    this.text20 = text20;
    this.text30 = text30;
    this.titleBar = titleBar;
    this.tvFreePractice = tvFreePractice;
    this.tvChallenge = tvChallenge;
    this.tvPractice = tvPractice;
    this.tvTitle = tvTitle;
  }
}
