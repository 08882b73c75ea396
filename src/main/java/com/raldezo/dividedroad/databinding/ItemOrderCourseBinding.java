/*
 * Abstract binding base whose constructor takes 23 views in a fixed order. It forwards the binding
 * component, root and local field count to ViewDataBinding and keeps three of those views,
 * itemDecor, rlBought and spline, as final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOrderCourseBinding extends ViewDataBinding {


    /**
     * Callers must pass the views in exactly this order; only the three stored below remain
     * reachable through this type.
     */
    public ItemOrderCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flTopay
        , FrameLayout flUnavailable
        , View itemDecor
        , RelativeLayout rlBought
        , RecyclerView rvCourse
        , View spline
        , AppCompatTextView tvBuyState
        , AppCompatTextView tvDeleteOrder
        , AppCompatTextView tvDetail
        , AppCompatTextView tvGoodsCount
        , AppCompatTextView tvGoodsNumHint
        , AppCompatTextView tvGoodsPreferential
        , AppCompatTextView tvGoodsPriceReal
        , AppCompatTextView tvGoodsPriceTotal
        , AppCompatTextView tvGoodsPriceTotalHint
        , AppCompatTextView tvOderCount
        , AppCompatTextView tvOderNoHint
        , AppCompatTextView tvOrderNo
        , AppCompatTextView tvPayDeadline
        , AppCompatTextView tvPreferentialHint
        , AppCompatTextView tvPrice
        , AppCompatTextView tvPriceRealHint
        , AppCompatTextView tvToPay
        ) {
        // Java requires super to run first; each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDecor = itemDecor;
        this.rlBought = rlBought;
        this.spline = spline;
    }

	@NonNull
	public final View itemDecor;
	@NonNull
	public final RelativeLayout rlBought;
	@NonNull
	public final View spline;
}
