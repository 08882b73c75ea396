/*
 * Declares the base binding for an order list layout: a SmartRefreshLayout wrapping a
 * RecyclerView, plus bindable list and clickListener fields that the implementation stores and
 * reads.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListOrderBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public IList list;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The subclass passes the refresh layout from binding slot 2 and the RecyclerView from slot 1.
     */
    public LayoutListOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SmartRefreshLayout refreshLayout,
                                  RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
