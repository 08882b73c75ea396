/*
 * Abstract binding for a list row that exposes no views or variables beyond the root handed to
 * ViewDataBinding.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListBottomBinding extends ViewDataBinding {

    public ItemListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
