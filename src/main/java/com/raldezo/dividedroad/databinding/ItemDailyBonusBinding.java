/*
 * Keeps the daily bonus item's content layout and divider view as fields. It has no bindable
 * variables and passes only the component, the root and the local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDailyBonusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * Of the eight views passed in, only contentLayout and dividerView are stored.
   */
  public ItemDailyBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, LinearLayout spinButtonImageLayout,
      LinearLayout spinButtonPriceLayout, LinearLayout spinButtonTextLayout,
      TextView spinButtonImageText, TextView spinButtonPriceText, TextView spinButtonText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }
}
