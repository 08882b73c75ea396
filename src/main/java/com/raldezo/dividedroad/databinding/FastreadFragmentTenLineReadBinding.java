package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the two lists of the ten-line read layout, which the portrait and landscape variants both
 * fill in.
 */
public abstract class FastreadFragmentTenLineReadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * Callers pass each list view already found in the inflated layout, and this base class stores
     * them as they are.
     */
    public FastreadFragmentTenLineReadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView1, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }
}
