/*
 * Declares the bindable variables of a training list item: a selected flag, a train response and a
 * click listener, which the implementing subclass assigns and renders.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.TrainResponse;

public abstract class ItemListTrainBinding extends ViewDataBinding {
  @Bindable
  public Boolean mSelected;

  @Bindable
  public TrainResponse mTrain;

  @Bindable
  public View.OnClickListener mClickListener;

  public ItemListTrainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
