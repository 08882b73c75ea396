/*
 * Base binding that exposes a SmartRefreshLayout and the RecyclerView inside it, with no bindable
 * variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutRecyclerviewRefreshBinding extends ViewDataBinding {

    /**
     * Both views come from the subclass's bindings array: the refresh layout is the root at slot 0
     * and the list is at slot 1.
     */
    public LayoutRecyclerviewRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
                this.refreshLayout = refreshLayout;
                this.rvList = rvList;
            }

    @NonNull
    public final  SmartRefreshLayout refreshLayout;
    @NonNull
    public final  RecyclerView rvList;
}
