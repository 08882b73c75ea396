/*
 * Holds final references to twelve views of one layout, for a concrete subclass that finds and
 * casts them. The protected constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding and then assigns each view exactly once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTrainResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView backHomeText;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final TextView trainAgainText;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrainCount;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWornTime;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final LinearLayout wrongQuestionLayout;

  /**
   * ivAvatar is the last constructor argument, after wrongQuestionLayout, so a subclass must pass
   * it at the end.
   */
  @NonNull

  public final android.widget.ImageView ivAvatar;

  /**
   * Nine of the arguments are TextViews. Because matching is positional, swapping two of them
   * still compiles but stores each view in the wrong field.
   */
  protected ActivityTrainResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      TextView backHomeText,
      ConstraintLayout clDetail,
      TextView trainAgainText,
      TextView tvQuestionCount,
      TextView tvTime,
      TextView tvTrainCount,
      TextView tvVersion,
      TextView tvWornTime,
      TextView tvWrongCount,
      LinearLayout wrongQuestionLayout, android.widget.ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backHomeText = backHomeText;
    this.clDetail = clDetail;
    this.trainAgainText = trainAgainText;
    this.tvQuestionCount = tvQuestionCount;
    this.tvTime = tvTime;
    this.tvTrainCount = tvTrainCount;
    this.tvVersion = tvVersion;
    this.tvWornTime = tvWornTime;
    this.tvWrongCount = tvWrongCount;
    this.wrongQuestionLayout = wrongQuestionLayout;
    this.ivAvatar = ivAvatar;
  }
}
