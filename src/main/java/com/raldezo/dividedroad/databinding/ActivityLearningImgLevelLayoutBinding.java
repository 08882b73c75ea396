/*
 * Abstract base for a level-image screen binding. It keeps two side images, a list and a
 * description image, plus a bindable click listener whose setter is left to the subclass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLearningImgLevelLayoutBinding extends ViewDataBinding {

  /**
   * The subclass setter writes this field and getListener reads it back; it stays null until a
   * listener is set.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The parameter name recyclerview is stored as recyclerview.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDesc;
  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots, and the
   * subclass passes 0.
   */
  public ActivityLearningImgLevelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, AppCompatImageView imageLeft,
      AppCompatImageView imageRight, RecyclerView recyclerview, TextView toolbarTitle, androidx.appcompat.widget.AppCompatImageView ivDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.recyclerview = recyclerview;
    this.ivDesc = ivDesc;
  }

  /**
   * The implementation stores the listener, sets a dirty bit and requests a rebind; getListener
   * then returns whatever was last set, including null.
   */
  public abstract void setListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getListener() {
    return clickListener;
  }
}
