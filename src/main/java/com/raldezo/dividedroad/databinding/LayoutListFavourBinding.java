/*
 * Declares the views and bindable variables of a layout with two text buttons and a RecyclerView
 * inside a SmartRefreshLayout. The constructor sets the views once, while clickHandler and
 * listModel are held as @Bindable fields that can be reassigned after construction.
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

public abstract class LayoutListFavourBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final SmartRefreshLayout layRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public ListModel listModel;

    /**
     * Passes the component, root and observable-field count to ViewDataBinding, then stores the
     * four views exactly in argument order. A caller must supply them in that order and with
     * matching types.
     */
    public LayoutListFavourBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstButton, TextView secondButton, SmartRefreshLayout layRefresh,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.layRefresh = layRefresh;
        this.recyclerView = recyclerView;
    }
}
