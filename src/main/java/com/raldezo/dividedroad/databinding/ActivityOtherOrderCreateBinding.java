/*
 * Holds final references to the order creation screen's views. These are the commodity cover,
 * title, number and price, the total and extra price, the card text, the cbPermit checkbox with
 * the pay-read state views, the coupon and payment option rows, the hint, the submit button and
 * the toolbar. Four of these views share one bindable click listener. A subclass maps the layout
 * and passes the views in through the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOtherOrderCreateBinding extends ViewDataBinding {

    /**
     * Variable id 101. Setting it rebinds the listener on llPayOption, tvSubmit, tvHint and
     * llCouponArea.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * ivCover is a plain ImageView, while ivPayReadState is an AppCompatImageView. The declared
     * type decides which methods callers can use on each.
     */
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final AppCompatCheckBox cbPermit;
    @NonNull
    public final AppCompatImageView ivPayReadState;
    @NonNull
    public final LinearLayout llCouponArea;
    @NonNull
    public final LinearLayout llPayOption;
    /**
     * Typed as a plain View, so callers can use only View methods on it.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvCard;
    @NonNull
    public final AppCompatTextView tvSubmit;
    @NonNull
    public final AppCompatTextView tvPayReadContent;
    @NonNull
    public final AppCompatTextView tvPayReadState;
    /**
     * Unlike tvSubmit, this is a plain TextView, so AppCompat-only methods are not available on
     * it.
     */
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvCommodityNumber;
    @NonNull
    public final TextView tvCommodityPrice;
    @NonNull
    public final TextView tvCommodityTitle;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvExtraPrice;

    /**
     * The parameter order differs from the field order: the four clickable views come first, then
     * the rest. A mismatch with the subclass call still compiles whenever the swapped types agree.
     */
    public ActivityOtherOrderCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPayOption,
                                            AppCompatTextView tvSubmit, TextView tvHint, AppCompatCheckBox cbPermit, ImageView ivCover, AppCompatImageView ivPayReadState,
                                           LinearLayout layContent, NestedScrollView layScroll, LinearLayout llCouponArea, LinearLayout llPrice, View titleBar, TextView toolbarTitle,
                                           Toolbar toolbar, AppCompatTextView tvCard, TextView tvCommodityNumber, TextView tvCommodityPrice,
                                           TextView tvCommodityTitle, AppCompatTextView tvPayReadContent, AppCompatTextView tvPayReadState,
                                           TextView tvPrice, TextView tvExtraPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPayOption = llPayOption;
        this.tvSubmit = tvSubmit;
        this.tvHint = tvHint;
        this.cbPermit = cbPermit;
        this.ivCover = ivCover;
        this.ivPayReadState = ivPayReadState;
        this.llCouponArea = llCouponArea;
        this.titleBar = titleBar;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
        this.tvCard = tvCard;
        this.tvCommodityNumber = tvCommodityNumber;
        this.tvCommodityPrice = tvCommodityPrice;
        this.tvCommodityTitle = tvCommodityTitle;
        this.tvPayReadContent = tvPayReadContent;
        this.tvPayReadState = tvPayReadState;
        this.tvPrice = tvPrice;
        this.tvExtraPrice = tvExtraPrice;
    }
}
