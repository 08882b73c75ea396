/*
 * Abstract binding base that keeps three of the six views passed to it as public fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView addSubAccountText;

  @NonNull
  public final AppCompatTextView tvSvipRemind;

  /**
   * Receives six views from the subclass but stores only the back image, add text and reminder
   * text; the title layout, frame and base title arguments are not kept, so screen code cannot
   * reach them through this class.
   */
  public ActivitySubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslSubAccountTitle, FrameLayout frag, AppCompatImageView backImage,
      AppCompatTextView addSubAccountText, AppCompatTextView baseTitleText,
      AppCompatTextView tvSvipRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.addSubAccountText = addSubAccountText;
    this.tvSvipRemind = tvSvipRemind;
  }
}
