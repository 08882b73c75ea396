package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Exposes the coupon list, its refresh container, the select-all box and the confirm text; this
 * layout has no Impl shown, so slot order is set by its subclass.
 */
public abstract class FragmentListCouponBinding extends ViewDataBinding {

    @NonNull
    public final TextView couponTitleText;
    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView couponRecyclerView;
    @NonNull
    public final AppCompatTextView confirmText;

    /**
     * The subclass must pass arguments in this order: title, select-all, header, refresh, footer,
     * list, confirm. Two views of the same type in swapped positions would compile but be bound to
     * the wrong fields.
     */
    public FragmentListCouponBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvCouponTitle, AppCompatCheckBox selectAll
        , LinearLayout headerLayout, SmartRefreshLayout refreshLayout
        , LinearLayout footerLayout, RecyclerView couponRecyclerView
        , AppCompatTextView tvConfirm
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponTitleText = tvCouponTitle;
        this.selectAllCheckBox = selectAll;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
        this.couponRecyclerView = couponRecyclerView;
        this.confirmText = tvConfirm;
    }

}
