/*
 * Declares the views and bindable variables of the match demo layout that its subclass fills in.
 * Seven view references are kept as final fields. A click listener and a StartTrainModel are
 * written when the binding's variables are set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.StartTrainModel;

public abstract class AcitivityMatchDemoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout rlLeftGuide;

  @NonNull
  public final RelativeLayout rlRightGuide;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Written by the subclass's setVariable. A change to it rebinds the click handler of the back
   * image.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Stored together with an observer registration, so that change notifications from the model can
   * refresh the count text.
   */
  @Bindable
  public StartTrainModel mViewModel;

  /**
   * The subclass passes its views here in the order this constructor lists them. The int is the
   * number of observable objects the base class tracks.
   */
  public AcitivityMatchDemoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatImageView ivCountDown, LinearLayout llLeft,
      LinearLayout llRight, RelativeLayout contentLayout, RelativeLayout rlLeftGuide,
      RelativeLayout rlRightGuide, AppCompatTextView timeText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.contentLayout = contentLayout;
    this.rlLeftGuide = rlLeftGuide;
    this.rlRightGuide = rlRightGuide;
    this.countText = countText;
  }
}
