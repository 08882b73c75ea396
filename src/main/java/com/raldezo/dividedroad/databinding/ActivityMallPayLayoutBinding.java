/*
 * Holds typed references to the views of the mall payment screen and the four binding variables
 * that drive it: a LocalResponse with the address, a MallPayResponse with goods info, an
 * OrderModel and one shared click listener. The concrete subclass receives the views through the
 * constructor, keeps its variables in the public @Bindable fields and refreshes the views from
 * them. Callers set variables through the two typed setters or through setVariable, and can read
 * two of them back through the getters. Nothing in this class observes changes itself.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.wiget.cardviewfix.CardView;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.model.response.MallPayResponse;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;
import com.raldezo.dividedroad.wiget.NumberPickerView;

public abstract class ActivityMallPayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvPayNow;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final CardView cardAddress;
    @NonNull
    public final CardView cardGoods;
    @NonNull
    public final CardView cardPayment;
    /**
     * Permission check box; the subclass binds its checked state both ways to the order model, so
     * user taps are written back into OrderModel.
     */
    @NonNull
    public final AppCompatCheckBox cbPermit;
    @NonNull
    public final RadioButton cbQq;
    @NonNull
    public final RadioButton cbWechat;
    @NonNull
    public final AppCompatImageView ivLocation;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout layAddress;
    @NonNull
    public final NumberPickerView numberPicker;
    @NonNull
    public final AppCompatTextView tvOnPrice;
    /**
     * Payment choice group; the subclass enables it only while the order is not free.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final AppCompatTextView tvFenbiInfo;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView oldPrice;
    @NonNull
    public final AppCompatTextView tvUnit;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final AppCompatTextView tvGoodsTitle;
    @NonNull
    public final AppCompatTextView tvFenbi;
    @NonNull
    public final AppCompatTextView tvTotalPrice;
    @NonNull
    public final TextView tvOrderHint;

    /**
     * Assign through setLocalResponse so the subclass can observe it. A direct field write marks
     * nothing dirty and schedules no rebind.
     */
    @Bindable
    public LocalResponse localResponse;
    /**
     * Has no typed setter here, so it arrives through setVariable. The subclass attaches this one
     * listener to every clickable view on the screen.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Also set only through setVariable. The subclass observes it for whole-object changes and for
     * one specific property.
     */
    @Bindable
    public OrderModel order;
    @Bindable
    public MallPayResponse payResponse;

    /**
     * Filled from the same constructor as the other views; the subclass gives it the shared click
     * listener.
     */
    @NonNull
    public final android.widget.TextView btnSubmit;
    /**
     * Views arrive already located by the subclass. _localFieldCount tells the base class how many
     * observable variables may be registered; the payment subclass passes two.
     */
    public ActivityMallPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvPayNow, TextView tvSubmit, CardView cardAddress
        , CardView cardGoods, CardView cardPayment, AppCompatCheckBox cbPermit, RadioButton cbQq
        , RadioButton cbWechat, AppCompatImageView ivLocation, AppCompatImageView ivNext, AppCompatImageView ivArrow
        , LinearLayout layContent, View line, LinearLayout layAddress, NumberPickerView numberPicker
        , AppCompatTextView tvOnPrice, RadioGroup radioGroup, Toolbar toolbar, TextView toolbarTitle
        , AppCompatTextView tvFenbiInfo, AppCompatTextView tvName, TextView tvHint, AppCompatTextView oldPrice
        , AppCompatTextView tvUnit, TextView tvTotal, AppCompatTextView tvGoodsTitle, AppCompatTextView tvFenbi
        , AppCompatTextView tvTotalPrice, TextView tvOrderHint, android.widget.TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPayNow = tvPayNow;
        this.tvSubmit = tvSubmit;
        this.cardAddress = cardAddress;
        this.cardGoods = cardGoods;
        this.cardPayment = cardPayment;
        this.cbPermit = cbPermit;
        this.cbQq = cbQq;
        this.cbWechat = cbWechat;
        this.ivLocation = ivLocation;
        this.line = line;
        this.layAddress = layAddress;
        this.numberPicker = numberPicker;
        this.tvOnPrice = tvOnPrice;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvFenbiInfo = tvFenbiInfo;
        this.tvName = tvName;
        this.oldPrice = oldPrice;
        this.tvUnit = tvUnit;
        this.tvTotal = tvTotal;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvFenbi = tvFenbi;
        this.tvTotalPrice = tvTotalPrice;
        this.tvOrderHint = tvOrderHint;
        this.btnSubmit = btnSubmit;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setLocalResponse(@Nullable LocalResponse localResponse);

    public abstract void setPayResponse(@Nullable MallPayResponse payResponse);

  /**
   * Returns the last value set, or null if none has been set yet.
   */
  @Nullable
  public LocalResponse getLocalResponse() {
    return localResponse;
  }

  @Nullable
  public MallPayResponse getPayResponse() {
    return payResponse;
  }
}
