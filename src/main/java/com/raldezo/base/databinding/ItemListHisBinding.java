/*
 * Abstract base for the history list item binding. It keeps the single textView supplied by the
 * subclass and declares the bindable StringModel and click listener that a subclass applies to it.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.base.StringModel;

public abstract class ItemListHisBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;
    // variables
    @Bindable
    public StringModel model;
    @Bindable
    public View.OnClickListener clickListener;

    public ItemListHisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
