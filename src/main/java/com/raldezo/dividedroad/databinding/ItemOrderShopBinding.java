/*
 * Abstract binding base whose constructor takes sixteen views in a fixed order and forwards the
 * binding component, root and local field count to ViewDataBinding before assigning its final
 * fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the shop order item views. Only the two dividers and rlNeedPay are kept as fields; the
 * other constructor arguments are accepted but not stored.
 */
public abstract class ItemOrderShopBinding extends ViewDataBinding {


    /**
     * cardView is the androidx CardView, unlike the project CardView bound in
     * ItemOrderBindingImpl.
     */
    public ItemOrderShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , View itemDecor
        , AppCompatImageView ivShopIcon
        , LinearLayout layoutBottom
        , RelativeLayout rlNeedPay
        , View spline
        , AppCompatTextView tvCost
        , AppCompatTextView tvCostStr
        , AppCompatTextView tvGoodStr
        , AppCompatTextView tvGoodsCount
        , AppCompatTextView tvReal
        , AppCompatTextView tvRealStr
        , AppCompatTextView tvSecondCostUnit
        , AppCompatTextView tvShopName
        , AppCompatTextView tvTaskName
        , AppCompatTextView tvTaskPrice
        ) {
        // super must run first; each of the three final fields is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDecor = itemDecor;
        this.rlNeedPay = rlNeedPay;
        this.spline = spline;
    }

	@NonNull
	public final View itemDecor;
	@NonNull
	public final RelativeLayout rlNeedPay;
	@NonNull
	public final View spline;
}
