/*
 * Declares the coupon-list layout's views and its two bindable variables;
 * LayoutListCouponBindingImpl fills the views from the inflated layout and updates listModel and
 * clickListener through setVariable.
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

public abstract class LayoutListCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView couponList;
    /**
     * Source of the couponList items in the subclass.
     */
    @Bindable
    public ListModel listModel;
    /**
     * Attached to titleText and handed to the list adapter in the subclass.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * The layout's root, which holds the whole list content.
     */
    @NonNull
    public final View layContent;

    public LayoutListCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , LinearLayout emptyLayout
        , SmartRefreshLayout refreshLayout
        , RecyclerView couponList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.couponList = couponList;
        // layContent has no parameter of its own; it is always the root view passed to this
        // constructor.
        this.layContent = _root;
    }
}
