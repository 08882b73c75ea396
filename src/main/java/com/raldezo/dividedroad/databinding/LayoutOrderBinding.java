/*
 * Abstract base for the order screen binding. It holds the order model and click listener as
 * bindable variables, plus final references to the layout's views, which a subclass supplies from
 * its mapped view array. The subclass's setVariable fills the two variables, and its
 * executeBindings reads them to drive these views. This class only stores the references and does
 * no binding work of its own.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.OrderModel;

public abstract class LayoutOrderBinding extends ViewDataBinding {

    /**
     * Written for variable id 35 only after the subclass registers the model as observed field 0.
     * From then on, property changes on the model set dirty bits and trigger a rebind.
     */
    @Bindable
    public OrderModel mOrderModel;

    /**
     * Written for variable id 101. The subclass attaches it to eight clickable views, among them
     * the coupon, card, submit and redeem button views.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final LinearLayout aliPayLayout;

    @NonNull
    public final AppCompatTextView tvOrderListTitle;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final TextView rightCoinPayLabel;

    /**
     * The subclass enables this, rbAlipay, rbRightCoin and rgPayType together from the model's
     * coinWxAlipaySelectable value.
     */
    @NonNull
    public final RadioButton payReadContent;

    /**
     * Bound in both directions by the subclass: the model's checked value sets the box, and the
     * box's changes are written back through an inverse listener.
     */
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;

    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioButton rbRightCoin;

    @NonNull
    public final AppCompatTextView tvRedeemCode;

    @NonNull
    public final AppCompatImageView ivRedeemCodeClear;

    @NonNull
    public final AppCompatImageView ivPayReadArrow;

    @NonNull
    public final AppCompatImageView aliPayIcon;

    @NonNull
    public final AppCompatImageView rightCoinIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout aliPayRowLayout;

    @NonNull
    public final LinearLayout redeemCodeLayout;

    @NonNull
    public final LinearLayout redeemCodeInputLayout;

    @NonNull
    public final RecyclerView rvOrder;

    /**
     * Set to GONE when the model reports disable and to VISIBLE otherwise, including when no model
     * is bound.
     */
    @NonNull
    public final RadioGroup rgPayType;

    @NonNull
    public final AppCompatTextView tvCard;

    @NonNull
    public final AppCompatTextView coinsNumTextView;

    @NonNull
    public final AppCompatTextView tvCoupon;

    @NonNull
    public final AppCompatTextView tvCourseNumber;

    /**
     * Enabled only while the model's canSubmit is true; with no model it is disabled.
     */
    @NonNull
    public final AppCompatTextView btnSubmit;

    @NonNull
    public final AppCompatTextView tvPayReadTip;

    @NonNull
    public final AppCompatTextView redeemCodeButtonTextView;

    @NonNull
    public final TextView totalTextView;

    @NonNull
    public final android.widget.RadioButton rbWechat;
    @NonNull
    public final android.widget.CheckBox cbOther;
    /**
     * Enabled from the model's redeemCodeEnabled value. That value is unboxed so that a null reads
     * as false.
     */
    @NonNull
    public final AppCompatEditText etRedeemCode;
    /**
     * Views must arrive in this exact parameter order because the subclass passes them
     * positionally from its array. _localFieldCount sizes the observed-field slots in
     * ViewDataBinding; the subclass passes 2.
     */
    public LayoutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout couponLayout, LinearLayout aliPayLayout, AppCompatTextView tvOrderListTitle, LinearLayout cardLayout, TextView rightCoinPayLabel, RadioButton payReadContent, AppCompatCheckBox agreementCheckBox, RadioButton rbAlipay, RadioButton rbRightCoin, AppCompatTextView tvRedeemCode, AppCompatImageView ivRedeemCodeClear, AppCompatImageView ivPayReadArrow, AppCompatImageView aliPayIcon, AppCompatImageView rightCoinIcon, LinearLayout contentLayout, NestedScrollView scrollView, LinearLayout aliPayRowLayout, LinearLayout redeemCodeLayout, LinearLayout redeemCodeInputLayout, RecyclerView rvOrder, RadioGroup rgPayType, AppCompatTextView tvCard, AppCompatTextView coinsNumTextView, AppCompatTextView tvCoupon, AppCompatTextView tvCourseNumber, TextView orderHint1TextView, TextView orderHint2TextView, AppCompatTextView btnSubmit, AppCompatTextView tvPayReadTip, AppCompatTextView redeemCodeButtonTextView, TextView totalTextView, android.widget.RadioButton rbWechat, android.widget.CheckBox cbOther, AppCompatEditText etRedeemCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLayout = couponLayout;
        this.aliPayLayout = aliPayLayout;
        this.tvOrderListTitle = tvOrderListTitle;
        this.cardLayout = cardLayout;
        this.rightCoinPayLabel = rightCoinPayLabel;
        this.payReadContent = payReadContent;
        this.agreementCheckBox = agreementCheckBox;
        this.rbAlipay = rbAlipay;
        this.rbRightCoin = rbRightCoin;
        this.tvRedeemCode = tvRedeemCode;
        this.etRedeemCode = etRedeemCode;
        this.ivRedeemCodeClear = ivRedeemCodeClear;
        this.ivPayReadArrow = ivPayReadArrow;
        this.aliPayIcon = aliPayIcon;
        this.rightCoinIcon = rightCoinIcon;
        this.scrollView = scrollView;
        this.aliPayRowLayout = aliPayRowLayout;
        this.redeemCodeLayout = redeemCodeLayout;
        this.redeemCodeInputLayout = redeemCodeInputLayout;
        this.rvOrder = rvOrder;
        this.rgPayType = rgPayType;
        this.tvCard = tvCard;
        this.coinsNumTextView = coinsNumTextView;
        this.tvCoupon = tvCoupon;
        this.tvCourseNumber = tvCourseNumber;
        this.btnSubmit = btnSubmit;
        this.tvPayReadTip = tvPayReadTip;
        this.redeemCodeButtonTextView = redeemCodeButtonTextView;
        this.totalTextView = totalTextView;
        this.rbWechat = rbWechat;
        this.cbOther = cbOther;
    }
}
