/*
 * Base binding for the collection list-select dialog; its constructor takes an ImageView, two text
 * views and a WheelPickerVersion but passes only the binding component, root and observable slot
 * count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.widget.WheelPickerVersion;

public abstract class DialogCommonMyCollectionListSelectBinding extends ViewDataBinding {

  public DialogCommonMyCollectionListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView okText, TextView titleText,
      WheelPickerVersion versionPicker) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
