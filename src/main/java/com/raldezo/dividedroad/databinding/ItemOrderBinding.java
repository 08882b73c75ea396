/*
 * Declares the two text views and three bindable variables of an order list item, leaving the
 * binding itself to a subclass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.OrderResponse;

public abstract class ItemOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public OrderResponse orderResponse;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean checked;
    @NonNull
    public final TextView valueText;


    /**
     * Stores the two view references only; the bindable variables start out null.
     */
    public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
