/*
 * Declares the abstract data-binding base for a payment layout. It keeps final references to the
 * pay button, amount and balance texts, order card, permit checkbox, two radio buttons inside a
 * radio group, toolbar and other views, and holds four @Bindable variables: a detail response, a
 * local response, a click listener and an order model. A concrete subclass passes the views into
 * the constructor and implements the abstract setters; callers reach the views directly through
 * these public fields.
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
import com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;

public abstract class ActivityJiaojuPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView payButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final CardView orderCard;

  @NonNull
  public final AppCompatCheckBox cbPermit;

  @NonNull
  public final RadioButton cbQq;

  @NonNull
  public final RadioButton cbWechat;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout payMethodsLayout;

  @NonNull
  public final RadioGroup payMethodGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final TextView moneyText;

  @Bindable
  public JiaoJuDetailResponse mJiaoJuDetail;

  @Bindable
  public LocalResponse mLocalResponse;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public OrderModel mOrderModel;

  /**
   * The third argument is the number of observed local fields, handed unchanged to
   * ViewDataBinding.
   */
  public ActivityJiaojuPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView payButton, TextView amountText, CardView orderCard,
      AppCompatCheckBox cbPermit, RadioButton cbQq, RadioButton cbWechat,
      AppCompatImageView iconImage, AppCompatImageView imageView, AppCompatImageView imageView2,
      LinearLayout innerLayout, View line, LinearLayout payMethodsLayout,
      RadioGroup payMethodGroup, Toolbar toolbar, TextView toolbarTitle,
      AppCompatTextView balanceText, TextView moneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.amountText = amountText;
    this.orderCard = orderCard;
    this.cbPermit = cbPermit;
    this.cbQq = cbQq;
    this.cbWechat = cbWechat;
    this.iconImage = iconImage;
    this.line = line;
    this.payMethodsLayout = payMethodsLayout;
    this.payMethodGroup = payMethodGroup;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.balanceText = balanceText;
    this.moneyText = moneyText;
  }

  /**
   * Implemented by the concrete subclass; this class itself gives read access only to
   * mLocalResponse.
   */
  public abstract void setDetailResponse(@Nullable JiaoJuDetailResponse detailResponse);

  public abstract void setLocalResponse(@Nullable LocalResponse localResponse);

  /**
   * Returns the field as held, which is null until a local response has been set.
   */
  @Nullable
  public LocalResponse getLocalResponse() {
    return mLocalResponse;
  }
}
