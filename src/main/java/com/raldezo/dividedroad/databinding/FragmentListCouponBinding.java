/*
 * Declares the view references for a coupon list screen: a title, a select-all checkbox, a header
 * LinearLayout, a SmartRefreshLayout, the llBottom layout, the coupon RecyclerView and a
 * selected-count label. The constructor stores each argument in the field of the same meaning;
 * parameter tvCouponTitle becomes the field couponTitleText.
 */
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

public abstract class FragmentListCouponBinding extends ViewDataBinding {

    @NonNull
    public final TextView couponTitleText;
    @NonNull
    public final AppCompatCheckBox cbSelectAll;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    public final AppCompatTextView tvSelectedCount;

    /**
     * Arguments are matched by position, so a caller that passed the two LinearLayouts in the
     * other order would put the wrong view in headerLayout and llBottom without any error.
     */
    public FragmentListCouponBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvCouponTitle, AppCompatCheckBox cbSelectAll
        , LinearLayout headerLayout, SmartRefreshLayout refreshLayout
        , LinearLayout llBottom, RecyclerView rvCoupon
        , AppCompatTextView tvSelectedCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponTitleText = tvCouponTitle;
        this.cbSelectAll = cbSelectAll;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.llBottom = llBottom;
        this.rvCoupon = rvCoupon;
        this.tvSelectedCount = tvSelectedCount;
    }

}
