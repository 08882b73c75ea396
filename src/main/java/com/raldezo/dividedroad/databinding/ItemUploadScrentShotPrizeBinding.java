/*
 * Declares the views and bindable variables of a prize row: three text views, one click listener
 * for the buy button and the Prize being shown. ItemUploadScrentShotPrizeBindingImpl supplies the
 * views and writes the variables into them in executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.Prize;

public abstract class ItemUploadScrentShotPrizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView tvPrize;

  @NonNull
  public final AppCompatTextView tvPrizeName;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Prize mPrize;

  public ItemUploadScrentShotPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBuy, AppCompatTextView tvPrize, AppCompatTextView tvPrizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.tvPrize = tvPrize;
    this.tvPrizeName = tvPrizeName;
  }
}
