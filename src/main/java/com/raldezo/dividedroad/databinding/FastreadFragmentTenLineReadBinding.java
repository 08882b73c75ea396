/*
 * Abstract binding for a layout that holds two RecyclerViews. Its constructor forwards the
 * component, root and local field count to ViewDataBinding and keeps the lists that subclasses
 * look up as rv1 and rv2.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FastreadFragmentTenLineReadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    public FastreadFragmentTenLineReadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rv1, RecyclerView rv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv1 = rv1;
        this.rv2 = rv2;
    }
}
