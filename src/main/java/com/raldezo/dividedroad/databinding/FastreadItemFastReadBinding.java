/*
 * Abstract binding for a layout with a single TextView; its constructor passes the binding
 * component, root and local field count up to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FastreadItemFastReadBinding extends ViewDataBinding {
    public FastreadItemFastReadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
