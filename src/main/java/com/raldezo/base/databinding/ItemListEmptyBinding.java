/*
 * Abstract base for the empty-list item binding. It holds the contentView text view passed in by
 * the subclass constructor and the bindable EmptyResponse whose content the subclass displays.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.empty.EmptyResponse;

public abstract class ItemListEmptyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView contentView;
    // variables
    @Bindable
    public EmptyResponse response;

    public ItemListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
}
