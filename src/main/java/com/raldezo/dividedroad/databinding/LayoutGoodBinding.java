/*
 * Base binding for a goods detail layout. It holds the cover image, title, integral and stock
 * texts, a web view for the detail and two buttons, plus two bindable variables: a click listener
 * and the goods detail response. The constructor keeps the seven declared views as final fields,
 * and the implementation fills them from its bindings array.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.GoodDetailResponse;
import com.raldezo.dividedroad.wiget.X5WebView;

public abstract class LayoutGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNormalText;

  @NonNull
  public final TextView btnSportText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final X5WebView detailWebView;

  @NonNull
  public final AppCompatTextView integralText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The implementation sets this one listener on both buttons.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public GoodDetailResponse good;

  public LayoutGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNormalText, TextView btnSportText, AppCompatImageView coverImage,
      LinearLayout layBtn, AppCompatTextView integralText, AppCompatTextView stockText,
      AppCompatTextView titleText, X5WebView detailWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNormalText = btnNormalText;
    this.btnSportText = btnSportText;
    this.coverImage = coverImage;
    this.detailWebView = detailWebView;
    this.integralText = integralText;
    this.stockText = stockText;
    this.titleText = titleText;
  }
}
