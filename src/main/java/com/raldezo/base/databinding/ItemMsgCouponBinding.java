/*
 * Declares the views and bindable variables of a message coupon cell; the generated implementation
 * passes in its mapped views and reads the three variables on each rebind.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.MsgResponse;

public abstract class ItemMsgCouponBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealFrameLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View viewSpline;

  /**
   * These three variables are written by setVariable in the implementation, each write followed by
   * a dirty bit and a rebind request.
   */
  @Bindable
  public MsgResponse mMsgResponse;

  @Bindable
  public Boolean mVisible;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Stores the four views after the base constructor, which receives the count of observed local
   * fields.
   */
  public ItemMsgCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealFrameLayout container, TextView contentText, AppCompatTextView titleText,
      View viewSpline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
    this.titleText = titleText;
    this.viewSpline = viewSpline;
  }
}
