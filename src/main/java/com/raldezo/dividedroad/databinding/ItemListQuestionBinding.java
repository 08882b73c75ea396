/*
 * Declares what a question-option list row binds: a TrainSelectionResponse, a click listener and
 * two Boolean flags, together with five views fixed at construction. Implementations read the
 * flags to show or hide the check and hint icons, and read the response to choose between a
 * picture and text.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;

public abstract class ItemListQuestionBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public TrainSelectionResponse trainSelection;

  /**
   * When bound, null counts as false, so the check icon is hidden.
   */
  @Bindable
  public Boolean firstFlag;

  /**
   * When bound, null counts as false, so the hint icon is hidden.
   */
  @Bindable
  public Boolean secondFlag;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final AppCompatImageView pictureView;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppCompatTextView itemCodeView;

  public ItemListQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, AppCompatImageView pictureView, ImageView hintIcon,
      FrameLayout containerLayout, AppCompatTextView itemCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.pictureView = pictureView;
    this.hintIcon = hintIcon;
    this.containerLayout = containerLayout;
    this.itemCodeView = itemCodeView;
  }
}
