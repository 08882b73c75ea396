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

/**
 * Base binding for the order layout. It holds the order model and click listener variables and the
 * views the layout names.
 */
public abstract class LayoutOrderBinding extends ViewDataBinding {

    @Bindable
    public OrderModel mOrderModel;

    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final LinearLayout wxPayLayout;

    @NonNull
    public final LinearLayout aliPayLayout;

    @NonNull
    public final AppCompatTextView wxPayLabel;

    @NonNull
    public final LinearLayout rightCoinPayLayout;

    @NonNull
    public final TextView rightCoinPayLabel;

    @NonNull
    public final RadioButton wxPayRadio;

    @NonNull
    public final AppCompatCheckBox agreementCheckBox;

    @NonNull
    public final RadioButton aliPayRadio;

    @NonNull
    public final RadioButton rightCoinRadio;

    @NonNull
    public final AppCompatEditText redeemCodeEditText;

    @NonNull
    public final AppCompatImageView wxPayIcon;

    @NonNull
    public final AppCompatImageView payReadStateIcon;

    @NonNull
    public final AppCompatImageView aliPayIcon;

    @NonNull
    public final AppCompatImageView rightCoinIcon;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final LinearLayout aliPayRowLayout;

    @NonNull
    public final LinearLayout redeemCodeLayout;

    @NonNull
    public final LinearLayout redeemCodeInputLayout;

    @NonNull
    public final RecyclerView courseRecyclerView;

    @NonNull
    public final RadioGroup payMethodGroup;

    @NonNull
    public final AppCompatTextView cardStrTextView;

    @NonNull
    public final AppCompatTextView coinsNumTextView;

    @NonNull
    public final AppCompatTextView couponTextView;

    @NonNull
    public final AppCompatTextView courseNumberTextView;

    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final AppCompatTextView payReadStateTextView;

    @NonNull
    public final AppCompatTextView redeemCodeButtonTextView;

    @NonNull
    public final TextView totalTextView;

    /**
     * Parameter order must match the casts in the subclass constructor. `contentLayout` and the
     * two hint views are received here but never kept in a field.
     */
    public LayoutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout wxPayLayout, LinearLayout aliPayLayout, AppCompatTextView wxPayLabel, LinearLayout rightCoinPayLayout, TextView rightCoinPayLabel, RadioButton wxPayRadio, AppCompatCheckBox agreementCheckBox, RadioButton aliPayRadio, RadioButton rightCoinRadio, AppCompatEditText redeemCodeEditText, AppCompatImageView wxPayIcon, AppCompatImageView payReadStateIcon, AppCompatImageView aliPayIcon, AppCompatImageView rightCoinIcon, LinearLayout contentLayout, NestedScrollView contentScrollView, LinearLayout aliPayRowLayout, LinearLayout redeemCodeLayout, LinearLayout redeemCodeInputLayout, RecyclerView courseRecyclerView, RadioGroup payMethodGroup, AppCompatTextView cardStrTextView, AppCompatTextView coinsNumTextView, AppCompatTextView couponTextView, AppCompatTextView courseNumberTextView, TextView orderHint1TextView, TextView orderHint2TextView, AppCompatTextView submitButton, AppCompatTextView payReadStateTextView, AppCompatTextView redeemCodeButtonTextView, TextView totalTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.wxPayLabel = wxPayLabel;
        this.rightCoinPayLayout = rightCoinPayLayout;
        this.rightCoinPayLabel = rightCoinPayLabel;
        this.wxPayRadio = wxPayRadio;
        this.agreementCheckBox = agreementCheckBox;
        this.aliPayRadio = aliPayRadio;
        this.rightCoinRadio = rightCoinRadio;
        this.redeemCodeEditText = redeemCodeEditText;
        this.wxPayIcon = wxPayIcon;
        this.payReadStateIcon = payReadStateIcon;
        this.aliPayIcon = aliPayIcon;
        this.rightCoinIcon = rightCoinIcon;
        this.contentScrollView = contentScrollView;
        this.aliPayRowLayout = aliPayRowLayout;
        this.redeemCodeLayout = redeemCodeLayout;
        this.redeemCodeInputLayout = redeemCodeInputLayout;
        this.courseRecyclerView = courseRecyclerView;
        this.payMethodGroup = payMethodGroup;
        this.cardStrTextView = cardStrTextView;
        this.coinsNumTextView = coinsNumTextView;
        this.couponTextView = couponTextView;
        this.courseNumberTextView = courseNumberTextView;
        this.submitButton = submitButton;
        this.payReadStateTextView = payReadStateTextView;
        this.redeemCodeButtonTextView = redeemCodeButtonTextView;
        this.totalTextView = totalTextView;
    }
}
