/*
 * Holds non-null references to the result answer screen's nine views, including a ViewPager, a
 * ConstraintLayout and a plain View. Each reference is set once by the subclass constructor and is
 * never rebound from variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityExerciseResultAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerCardIcon;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final View slOption;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The subclass reads array slots 1 to 9 in exactly this parameter order, and each argument is
   * stored as given. The three TextViews could be swapped without a type error, which would bind
   * fields to the wrong views.
   */
  protected ActivityExerciseResultAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerCardIcon,
      ConstraintLayout clOption,
      LinearLayout feedbackLayout,
      View slOption,
      Toolbar toolbar,
      TextView tvDelete,
      TextView tvNext,
      TextView tvUp,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCardIcon = answerCardIcon;
    this.clOption = clOption;
    this.feedbackLayout = feedbackLayout;
    this.slOption = slOption;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvNext = tvNext;
    this.tvUp = tvUp;
    this.vpContent = vpContent;
  }
}
