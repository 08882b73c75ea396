/*
 * Declares the fields of a mall goods row: five views stored at construction and two bindable
 * variables, item and clickHandler. ItemMallLayoutBindingImpl fills these variables through
 * setVariable and reads them when binding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.MallGoodsListResponseItem;

public abstract class ItemMallLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView priceLabelText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView titleText;

  // variables
  @Bindable
  public MallGoodsListResponseItem item;
  /**
   * This listener is placed on rootLayout during binding and stays null until it is set.
   */
  @Bindable
  public View.OnClickListener clickHandler;


  /**
   * Stores the views in the order given. _localFieldCount tells the base class how many observable
   * slots to track.
   */
  public ItemMallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView coverImage
        , AppCompatTextView priceLabelText
        , AppCompatTextView priceText
        , AppCompatTextView titleText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.priceLabelText = priceLabelText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

}
