/*
 * Declares the views and bindable variables of a layout with delete and history buttons, two
 * RecyclerViews, a refresh layout and a sub view. The views are final and set once by the
 * constructor. clickHandler and listModel are reassigned later through the implementation's
 * setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListDelStatueBinding extends ViewDataBinding {
    @NonNull
    public final TextView delButton;
    @NonNull
    public final TextView hisButton;
    @NonNull
    public final SmartRefreshLayout layRefresh;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final RecyclerView delList;
    @NonNull
    public final View subView;
    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public ListModel listModel;

    /**
     * Passes the component, root and observable-field count to ViewDataBinding, then stores each
     * view in argument order. The implementation supplies them from its mapped array.
     */
    public LayoutListDelStatueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView delButton, TextView hisButton, SmartRefreshLayout layRefresh,
        RecyclerView historyList, RecyclerView delList, View subView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delButton = delButton;
        this.hisButton = hisButton;
        this.layRefresh = layRefresh;
        this.historyList = historyList;
        this.delList = delList;
        this.subView = subView;
    }
}
