/*
 * Abstract base for a level-training screen binding. The subclass constructor hands in eight views
 * from the layout, five of which are kept in final fields. The subclass also sets the bindable
 * click listener, which it attaches to the button.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLevelTrainingLayoutBinding extends ViewDataBinding {

  /**
   * The subclass's setVariable assigns this field directly; it stays null until set.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView starImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field names differ from parameter names (ivStar becomes starImage, tvTitle becomes tvTitle),
   * so check the mapping when reordering.
   */
  public ActivityLevelTrainingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, ConstraintLayout clBottom,
      ConstraintLayout clTitle, AppCompatImageView closeImage, AppCompatImageView ivStar,
      RecyclerView recyclerview, AppCompatTextView tvInfo, TextView tvTitle) {
    // _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.closeImage = closeImage;
    this.recyclerview = recyclerview;
    this.starImage = ivStar;
    this.tvTitle = tvTitle;
  }
}
