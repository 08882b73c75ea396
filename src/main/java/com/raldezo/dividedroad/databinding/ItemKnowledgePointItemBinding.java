/*
 * Abstract binding for a knowledge-point row with one title view, which the constructor receives
 * but does not store.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemKnowledgePointItemBinding extends ViewDataBinding {

    public ItemKnowledgePointItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
