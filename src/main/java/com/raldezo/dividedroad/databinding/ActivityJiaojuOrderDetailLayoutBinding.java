/*
 * Collects typed handles to an order detail screen: three text lines, two CardViews, a
 * ConstraintLayout, three image views, a status text, a RelativeLayout container, the toolbar with
 * its title, three action texts and a footer. Alongside these seventeen final views, it declares
 * two @Bindable properties: a click listener and an order entry of type NewOrderResponse.ListBean.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.raldezo.base.wiget.cardviewfix.CardView;
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse;

public abstract class ActivityJiaojuOrderDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * CardView here is the com.raldezo.base.wiget.cardviewfix type, not the androidx one, so calls
   * through cardviewDetail and card resolve against that class.
   */
  @NonNull
  public final CardView cardviewDetail;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView firstActionText;

  @NonNull
  public final AppCompatTextView secondActionText;

  @NonNull
  public final AppCompatTextView thirdActionText;

  @NonNull
  public final TextView footerTextView;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected NewOrderResponse.ListBean mOrderItem;

  /**
   * The seventeen view parameters arrive in a fixed order and are stored one to one. If a subclass
   * swaps two views of the same type, such as the three action texts, the code still compiles but
   * the wrong view is wired.
   */
  protected ActivityJiaojuOrderDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView,
      TextView secondTextView,
      TextView thirdTextView,
      CardView cardviewDetail,
      CardView card,
      ConstraintLayout rootLayout,
      AppCompatImageView imageView,
      AppCompatImageView ivLocation,
      AppCompatImageView ivNext,
      AppCompatTextView statusTextView,
      RelativeLayout listLayout,
      Toolbar toolbar,
      TextView toolbarTitle,
      AppCompatTextView firstActionText,
      AppCompatTextView secondActionText,
      AppCompatTextView thirdActionText,
      TextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.cardviewDetail = cardviewDetail;
    this.card = card;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.ivLocation = ivLocation;
    this.ivNext = ivNext;
    this.statusTextView = statusTextView;
    this.listLayout = listLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
    this.thirdActionText = thirdActionText;
    this.footerTextView = footerTextView;
  }
}
