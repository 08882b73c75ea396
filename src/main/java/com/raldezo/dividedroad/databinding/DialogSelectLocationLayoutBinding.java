/*
 * Abstract base for a province row binding: it holds the province name TextView and two bindable
 * variables, the location response and a click listener, which the subclass writes to that view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse;

public abstract class DialogSelectLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView provinceNameView;

  /**
   * The subclass shows its province name and also sets it as the view's tag.
   */
  @Bindable
  public SelectLocationResponse mLocation;

  @Bindable
  public View.OnClickListener mClickListener;

  public DialogSelectLocationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView provinceNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provinceNameView = provinceNameView;
  }
}
