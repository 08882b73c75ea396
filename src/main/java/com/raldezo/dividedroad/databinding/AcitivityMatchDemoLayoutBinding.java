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

/**
 * Holds the views of the match demo layout; the constructor takes some views it keeps no field
 * for, such as ivCountDown and timeText.
 */
public abstract class AcitivityMatchDemoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout leftGuide;

  @NonNull
  public final RelativeLayout rightGuide;

  @NonNull
  public final AppCompatTextView countText;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public StartTrainModel mViewModel;

  /**
   * Argument order must match the casts in the Impl constructor, since each view is taken by
   * position from the bindings array.
   */
  public AcitivityMatchDemoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatImageView ivCountDown, LinearLayout leftLayout,
      LinearLayout rightLayout, RelativeLayout contentLayout, RelativeLayout leftGuide,
      RelativeLayout rightGuide, AppCompatTextView timeText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.contentLayout = contentLayout;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.countText = countText;
  }
}
