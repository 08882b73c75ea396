/*
 * Declares the base binding for a statistics list: a RelativeLayout and a RecyclerView, plus a
 * bindable StatisticsResponse and a click listener that the implementation turns into a
 * StatisticsAdapter.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;

public abstract class LayoutListStatsticsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public StatisticsResponse statistics;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Holds the views as final fields, fixed for the life of the binding; statistics and
     * clickListener stay null until setVariable sets them.
     */
    public LayoutListStatsticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout layRefresh,
                                      RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layRefresh = layRefresh;
        // The layRefresh field is filled from index 2, the id-mapped view, not from the binding's
        // root.
        this.recyclerView = recyclerView;
    }
}
