/*
 * Declares the base binding for a layout holding one RecyclerView, with list and clickListener
 * fields marked @Bindable that the implementation subclass stores and reads when it rebinds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;

public abstract class LayoutListMainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public IList list;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Keeps the RecyclerView passed in as a final field; the subclass supplies it from slot 1 of
     * its mapped bindings.
     */
    public LayoutListMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
