/*
 * Abstract binding for a shopping address row; its constructor hands the binding component, the
 * root view and the observed field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShoppingAddressLayoutBinding extends ViewDataBinding {



    public ItemShoppingAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView addressView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
