/*
 * Declares the base binding for a purchase item whose layout root is one ImageView, kept as
 * iconView; ItemPurchaseBindingImpl assigns it and binds no values.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public ItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

}
