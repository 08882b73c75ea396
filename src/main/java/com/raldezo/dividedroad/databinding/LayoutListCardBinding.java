/*
 * Holds the views of a card list layout with an action text, a content container, a refresh layout
 * and a list. It also holds two bindable variables, a ListModel and a click listener, for a
 * concrete binding to apply to those views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListCardBinding extends ViewDataBinding {
    @Bindable
    public ListModel mListModel;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout layContent;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAction;
    /**
     * Views must be passed in the declared order; _localFieldCount tells the base class how many
     * observable fields to track.
     */
    public LayoutListCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAction, LinearLayout layContent, SmartRefreshLayout refreshLayout,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAction = tvAction;
        this.layContent = layContent;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
