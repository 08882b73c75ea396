/*
 * Declares the row binding for an ItemResponse: a @Bindable click listener and a @Bindable item,
 * with no view fields, which a subclass supplies.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListDictItemBinding extends ViewDataBinding {


    @Bindable
    public android.view.View.OnClickListener clickListener;
    @Bindable
    public com.raldezo.dividedroad.aac.model.response.ItemResponse item;

    public ItemListDictItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
