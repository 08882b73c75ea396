/*
 * Base binding for a records list layout that exposes the refresh container and the RecyclerView
 * inside it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRightsCoinRecordsBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout srlLayout;


    @NonNull
    public final RecyclerView rv;

    public FragmentRightsCoinRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout srlLayout
        , RecyclerView rv
    ) {
        // Both views are stored as given; the subclass supplies the root as srlLayout and the list
        // as rv.
        super(_bindingComponent, _root, _localFieldCount);
        this.srlLayout = srlLayout;
        this.rv = rv;
    }

}
