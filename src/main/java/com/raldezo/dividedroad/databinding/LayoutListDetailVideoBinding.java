/*
 * Declares a layout's RecyclerView and SmartRefreshLayout together with two bindable variables,
 * clickHandler and listModel. The implementation's setVariable assigns those variables, and its
 * executeBindings reads them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListDetailVideoBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public ListModel listModel;

    /**
     * Hands the component, root and observable-field count to ViewDataBinding and keeps both views
     * for direct access.
     */
    public LayoutListDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
