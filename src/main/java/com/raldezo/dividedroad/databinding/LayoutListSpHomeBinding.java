/*
 * Declares the base binding for a home grid layout: a bottom FrameLayout container, a
 * SmartRefreshLayout and a RecyclerView, with bindable list and clickListener fields that the
 * implementation reads on each rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListSpHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomButtonContainer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public IList list;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The subclass supplies the bottom container from slot 3, the refresh layout from slot 2 and
     * the RecyclerView from slot 1; all three are stored as final fields.
     */
    public LayoutListSpHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout bottomButtonContainer,
                                   SmartRefreshLayout refreshLayout,
                                   RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonContainer = bottomButtonContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
