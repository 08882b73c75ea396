/*
 * Base binding for the collection dialog; its constructor hands only the binding component, root
 * and observable slot count to ViewDataBinding and keeps no view fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonMyCollectionBinding extends ViewDataBinding {

  public DialogCommonMyCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, TextView infoText, TextView okText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
