/*
 * Base binding that exposes the layout's RecyclerView as a final field and declares no bindable
 * variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutRecyclerviewBinding extends ViewDataBinding {

    /**
     * The only mapped child is kept as rvList.
     */
    public LayoutRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
                // Assigned once here and never changed afterwards.
                this.rvList = rvList;
            }

    @NonNull
    public final  RecyclerView rvList;
}
