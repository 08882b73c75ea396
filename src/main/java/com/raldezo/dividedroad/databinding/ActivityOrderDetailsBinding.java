/*
 * Exposes the order details screen's views as final fields. These cover the toolbar and title, the
 * course list, the price, order id, pay time, pay type and creation time, and the coupon, redeem,
 * learning card and learning coin rows with their text views. A subclass maps the views out of the
 * layout and hands them in through the constructor, and the fields do not change after that.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llLearningCard;
    @NonNull
    public final LinearLayout llLearningCoin;
    @NonNull
    public final LinearLayout llRedeem;
    @NonNull
    public final RecyclerView rcvCourse;
    /**
     * A plain View rather than a widget type, so callers can use only generic View methods on it.
     */
    @NonNull
    public final View subView;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final AppCompatTextView tvCoupon;
    /**
     * Filled from the view whose id is tv_degree, not from one named after this field.
     */
    @NonNull
    public final AppCompatTextView tvExtraInfo;
    @NonNull
    public final AppCompatTextView tvLearningCard;
    @NonNull
    public final AppCompatTextView tvLearningCoin;
    @NonNull
    public final AppCompatTextView tvNumberGoods;
    @NonNull
    public final AppCompatTextView tvOrderId;
    @NonNull
    public final AppCompatTextView tvPayTime;
    @NonNull
    public final AppCompatTextView tvPayType;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvRedeem;

    /**
     * Declared with the fully qualified TextView type and passed last, after tvRedeem, so the
     * subclass supplies its slot at the very end of the call.
     */
    @NonNull
    public final android.widget.TextView tvCreateTime;
    /**
     * Arguments are positional and many share the AppCompatTextView type. A swapped pair still
     * compiles but binds the wrong view, so keep this order in step with the subclass call.
     */
    public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout layContent, NestedScrollView layScroll, LinearLayout llCoupon, LinearLayout llLearningCard,
                                       LinearLayout llLearningCoin, LinearLayout llRedeem, RecyclerView rcvCourse, View subView, TextView toolbarTitle,
                                       Toolbar toolbarView, AppCompatTextView tvCoupon, AppCompatTextView tvExtraInfo, AppCompatTextView tvLearningCard,
                                       AppCompatTextView tvLearningCoin, AppCompatTextView tvNumberGoods, AppCompatTextView tvOrderId,
                                       AppCompatTextView tvPayTime, AppCompatTextView tvPayType, AppCompatTextView tvPrice, AppCompatTextView tvRedeem, android.widget.TextView tvCreateTime) {
        super(_bindingComponent, _root, _localFieldCount );

        this.llCoupon = llCoupon;
        this.llLearningCard = llLearningCard;
        this.llLearningCoin = llLearningCoin;
        this.llRedeem = llRedeem;
        this.rcvCourse = rcvCourse;
        this.subView = subView;
        this.toolbarTitle = toolbarTitle;
        this.toolbarView = toolbarView;
        this.tvCoupon = tvCoupon;
        this.tvExtraInfo = tvExtraInfo;
        this.tvLearningCard = tvLearningCard;
        this.tvLearningCoin = tvLearningCoin;
        this.tvNumberGoods = tvNumberGoods;
        this.tvOrderId = tvOrderId;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvPrice = tvPrice;
        this.tvRedeem = tvRedeem;
        this.tvCreateTime = tvCreateTime;
    }



}
