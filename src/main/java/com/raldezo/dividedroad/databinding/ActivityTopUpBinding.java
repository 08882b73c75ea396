/*
 * Exposes the top-up screen's back image, action text and a divider view, plus one bindable click
 * listener that ActivityTopUpBindingImpl attaches to the first two. The other views come through
 * the constructor without matching fields here.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView actionText;

  /**
   * Set through setVariable with id 101; null is allowed and is passed to the views as is.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public ActivityTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView backImage, LinearLayout llCrystal,
      LinearLayout llDiamond, RecyclerView rvCrystalBag, RecyclerView rvDiamondBag, View subView,
      TextView tvCrystal, TextView tvDiamond, TextView tvInfo, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.subView = subView;
    this.actionText = actionText;
  }
}
