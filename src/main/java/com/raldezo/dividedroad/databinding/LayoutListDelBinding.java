/*
 * Declares the delete-list layout's views and its bindable listModel and clickListener for a
 * subclass to fill and bind. Unlike the coupon binding, layContent arrives as its own LinearLayout
 * argument instead of being taken from the root view.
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

public abstract class LayoutListDelBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView delList;
    @NonNull
    public final RecyclerView delPickList;
    @Bindable
    public ListModel listModel;
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Supplied by the caller as a LinearLayout, so it need not be the root view.
     */
    @NonNull
    public final android.widget.LinearLayout layContent;
    /**
     * _localFieldCount tells ViewDataBinding how many observed slots the subclass registers.
     */
    public LayoutListDelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView actionText
        , SmartRefreshLayout refreshLayout
        , RecyclerView delList
        , RecyclerView delPickList
    , android.widget.LinearLayout layContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionText = actionText;
        this.refreshLayout = refreshLayout;
        this.delList = delList;
        this.delPickList = delPickList;
    this.layContent = layContent;
    }
}
