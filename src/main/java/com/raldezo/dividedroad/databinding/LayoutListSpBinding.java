/*
 * Declares the base binding for a layout with a SmartRefreshLayout and a RecyclerView, holding
 * bindable list and clickListener fields that its implementation fills through setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListSpBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public IList list;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The views arrive already cast from the subclass's mapped bindings: the refresh layout from
     * slot 2 and the RecyclerView from slot 1.
     */
    public LayoutListSpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               SmartRefreshLayout refreshLayout,
                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
