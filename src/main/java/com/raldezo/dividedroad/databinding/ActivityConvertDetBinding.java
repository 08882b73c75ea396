/*
 * Abstract binding for an exchanged good's order detail screen. It holds the views that the
 * implementation fills from a MyGoodDetailResponse (image, title, order, express and address
 * texts), along with the back button and the bindable mGoodDetail field that setVariable writes.
 * Activity code reads these public final views, while the implementation's executeBindings writes
 * text and visibility to them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.MyGoodDetailResponse;

public abstract class ActivityConvertDetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGoodImage;

  /**
   * A container whose visibility the implementation ties to the detail's getSport value.
   */
  @NonNull
  public final RelativeLayout layExpress;

  /**
   * Public and non-final. Set it through setVariable so that the dirty flag is raised and a rebind
   * is scheduled; writing the field directly does not by itself update any view.
   */
  @Bindable
  public MyGoodDetailResponse mGoodDetail;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCorporateName;

  @NonNull
  public final AppCompatTextView tvExchangeTime;

  /**
   * Shown or hidden together with layExpress, by the same getSport value.
   */
  @NonNull
  public final AppCompatTextView tvExpirateTime;

  @NonNull
  public final AppCompatTextView tvExpressNo;

  @NonNull
  public final AppCompatTextView tvFullAddress;

  @NonNull
  public final AppCompatTextView tvGoodsTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPayTime;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Views arrive in the exact order in which the implementation casts its slots; for example,
   * tvGoodsTitle is slot 2 and tvCorporateName is slot 13. Reordering the parameters therefore
   * means reordering those casts.
   */
  public ActivityConvertDetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslConvertBay, ConstraintLayout cslConvertGood,
      ConstraintLayout cslConvertSign, ConstraintLayout cslConvertTitle, AppCompatImageView ivBack,
      AppCompatImageView ivGoodImage, ConstraintLayout layTitle, RelativeLayout layExpress,
      AppCompatTextView tvBaseTitle, AppCompatTextView tvExchangeTime,
      AppCompatTextView tvGoodsTitle, AppCompatTextView tvCorporateName,
      AppCompatTextView tvExpressNo, AppCompatTextView tvGoodsDet, AppCompatTextView tvOrderTime,
      AppCompatTextView tvOrderDetails, AppCompatTextView tvOrderCode,
      AppCompatTextView tvPayTime, AppCompatTextView tvOrderPayWay, AppCompatTextView tvSign,
      AppCompatTextView tvAddress, AppCompatTextView tvFullAddress, AppCompatTextView tvName,
      AppCompatTextView tvPhone, AppCompatTextView tvExpirateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGoodImage = ivGoodImage;
    this.layExpress = layExpress;
    this.tvExchangeTime = tvExchangeTime;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvCorporateName = tvCorporateName;
    this.tvExpressNo = tvExpressNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderCode = tvOrderCode;
    this.tvPayTime = tvPayTime;
    this.tvAddress = tvAddress;
    this.tvFullAddress = tvFullAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvExpirateTime = tvExpirateTime;
  }
}
