/*
 * Declares a binding with no @Bindable values and no view fields; it only passes its arguments to
 * ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListFakeBinding extends ViewDataBinding {


    public ItemListFakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
