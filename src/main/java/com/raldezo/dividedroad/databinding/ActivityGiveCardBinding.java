/*
 * Base binding for the card-giving screen. Its constructor receives eighteen views but keeps only
 * the two separator views as fields, so the other views are not reachable through this type. A
 * subclass must supply the views in exactly the parameter order declared here.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * 赠送券
 */
public abstract class ActivityGiveCardBinding extends ViewDataBinding {
  @NonNull
  public final View separatorOne;
  @NonNull
  public final View separatorTwo;

  /**
   * Arguments are matched by position only. separatorOne and separatorTwo are the only plain View
   * parameters, so swapping them in a subclass would still compile and put each line in the
   * other's field.
   */
  public ActivityGiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText ametc, AppCompatEditText ametPhone2, FrameLayout flGivingHint,
      Guideline guideline12, AppCompatImageView ivArrow, AppCompatImageView ivCheck1,
      AppCompatImageView ivCheck2, View separatorOne, View separatorTwo, LinearLayout step1,
      LinearLayout step2, Toolbar toolbar, TextView toolbarTitle, AppCompatTextView tvGivingHint,
      AppCompatTextView tvGivingHintHighline, AppCompatTextView tvGiveCardRemind,
      AppCompatTextView tvPhone1, AppCompatTextView tvPhone2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
  }
}
