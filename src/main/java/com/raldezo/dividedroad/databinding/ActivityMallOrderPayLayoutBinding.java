/*
 * Declares the views and the four bindable variables of the order payment screen: the address
 * block, the goods card with its prices, the quantity text, the pay-method radio group and cards,
 * the agreement checkbox and the totals. The constructor hands the root and the local-field count
 * to ViewDataBinding and stores each view that has a field. The subclass reads mallPayResponse,
 * localResponse, orderModel and clickHandler in executeBindings. Only the first two have abstract
 * setters; the others reach the binding through setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.wiget.cardviewfix.CardView;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.model.response.MallPayResponse;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;

public abstract class ActivityMallOrderPayLayoutBinding extends ViewDataBinding {

    public ActivityMallOrderPayLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView tvConfirm
            , TextView tvPayTitle
            , CardView cardAlipay
            , CardView cardWechat
            , CardView cardLocation
            , AppCompatCheckBox cbPermit
            , RadioButton cbQq
            , RadioButton cbWechat
            , ConstraintLayout layoutOnPrice
            , AppCompatImageView ivGoodsCover
            , AppCompatImageView ivLocation
            , AppCompatImageView ivNext
            , LinearLayout layContent
            , View line
            , LinearLayout layoutAddress
            , AppCompatTextView numberPickerView
            , AppCompatTextView tvOnPrice
            , RadioGroup rgPayMethod
            , Toolbar toolbar
            , TextView toolbarTitle
            , AppCompatTextView totalUserFenbiInfo
            , AppCompatTextView tvName
            , AppCompatTextView oldPrice
            , AppCompatTextView tvFenbiLabel
            , TextView tvSubmit
            , AppCompatTextView tvGoodsTitle
            , AppCompatTextView tvTotal
            , AppCompatTextView tvTotalFenbi
            , TextView tvTotalPrice) {
        // localFieldCount is the number of observable slots; the subclass passes 2, one for
        // localResponse and one for orderModel.
        super(bindingComponent, root, localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvPayTitle = tvPayTitle;
        this.cardAlipay = cardAlipay;
        this.cardWechat = cardWechat;
        this.cardLocation = cardLocation;
        this.cbPermit = cbPermit;
        this.cbQq = cbQq;
        this.cbWechat = cbWechat;
        this.layoutOnPrice = layoutOnPrice;
        this.ivGoodsCover = ivGoodsCover;
        this.line = line;
        this.layoutAddress = layoutAddress;
        this.numberPickerView = numberPickerView;
        this.tvOnPrice = tvOnPrice;
        this.rgPayMethod = rgPayMethod;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.totalUserFenbiInfo = totalUserFenbiInfo;
        this.tvName = tvName;
        this.oldPrice = oldPrice;
        this.tvFenbiLabel = tvFenbiLabel;
        this.tvSubmit = tvSubmit;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvTotalPrice = tvTotalPrice;
    }

    // fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvPayTitle;
    @NonNull
    public final com.raldezo.base.wiget.cardviewfix.CardView cardAlipay;
    @NonNull
    public final com.raldezo.base.wiget.cardviewfix.CardView cardWechat;
    @NonNull
    public final com.raldezo.base.wiget.cardviewfix.CardView cardLocation;
    /**
     * Bound both ways: its checked state follows orderModel's checked value, and user taps are
     * written back into the model.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbPermit;
    @NonNull
    public final android.widget.RadioButton cbQq;
    @NonNull
    public final android.widget.RadioButton cbWechat;
    /**
     * Hidden when the goods info has no on-price value, or when there is no goods info at all.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOnPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGoodsCover;
    @NonNull
    public final View line;
    @NonNull
    public final android.widget.LinearLayout layoutAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numberPickerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnPrice;
    /**
     * Enabled only while orderModel reports that the order is not free; with no orderModel set it
     * stays enabled.
     */
    @NonNull
    public final android.widget.RadioGroup rgPayMethod;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalUserFenbiInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView oldPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFenbiLabel;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGoodsTitle;
    @NonNull
    public final android.widget.TextView tvTotalPrice;

    // variable values
    @Bindable
    public MallPayResponse mallPayResponse;
    /**
     * Address data: name, phone, detailed address and whether a location exists. Its setter also
     * registers it for change notices.
     */
    @Bindable
    public LocalResponse localResponse;
    /**
     * Holds the free and checked flags. It is set through setVariable, which observes it so that
     * changes to checked rebind cbPermit.
     */
    @Bindable
    public OrderModel orderModel;
    /**
     * One listener shared by tvConfirm, tvPayTitle, cardAlipay, cardLocation and layoutAddress.
     */
    @Bindable
    public View.OnClickListener clickHandler;

    /**
     * The subclass stores the value, registers it for notices, marks it dirty and requests a
     * rebind; null is accepted.
     */
    public abstract void setLocalResponse(@Nullable LocalResponse localResponse);

    /**
     * mallPayResponse supplies the cover, title, prices and unit. Unlike setLocalResponse, the
     * subclass does not observe this object, so edits made inside it show only after it is set
     * again.
     */
    public abstract void setMallPayResponse(@Nullable MallPayResponse mallPayResponse);

  /**
   * Returns the value last stored by setLocalResponse, or null before one is set.
   */
  @Nullable
  public LocalResponse getLocalResponse() {
    return localResponse;
  }

  @Nullable
  public MallPayResponse getMallPayResponse() {
    return mallPayResponse;
  }
}
