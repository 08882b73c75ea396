/*
 * Declares the views and bindable variables of a layout made of a MagicIndicator and a
 * RecyclerView inside a SmartRefreshLayout. The three views are fixed by the constructor, while
 * clickHandler and listModel change through the implementation's setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutListDetailBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public ListModel listModel;

    /**
     * Forwards the component, root and observable-field count to ViewDataBinding, then keeps the
     * three views in the order given.
     */
    public LayoutListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator indicator, SmartRefreshLayout refreshLayout,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
