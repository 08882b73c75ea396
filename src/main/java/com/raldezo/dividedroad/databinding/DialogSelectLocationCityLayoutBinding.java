/*
 * Abstract base for a city row binding: it holds the city name TextView and two bindable
 * variables, the city item and a click listener, which the subclass writes to that one view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse;

public abstract class DialogSelectLocationCityLayoutBinding extends ViewDataBinding {
  /**
   * The subclass shows its city name and also sets it as the view's tag.
   */
  @Bindable
  public SelectLocationResponse.FzdBsCityVOListBean mCityItem;

  @NonNull
  public final TextView cityNameView;

  @Bindable
  public View.OnClickListener mClickListener;

  public DialogSelectLocationCityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cityNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameView = cityNameView;
  }
}
