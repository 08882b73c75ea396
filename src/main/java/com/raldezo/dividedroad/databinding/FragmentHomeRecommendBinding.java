/*
 * Declares the single RecyclerView reference for its layout; a subclass passes in the located
 * view, which is kept as the final rvHome field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHome;

    public FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHome = rvHome;
    }
}
