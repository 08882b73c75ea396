/*
 * Base binding for a receiver item in a robot phone list. It exposes the icon and a circular
 * reveal root frame, plus three bindable variables: the tab item, a selected state and a click
 * listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;

public abstract class LayoutItemRobotPhoneReceiverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  public RobotCustomerMsgTabResponseItem item;

  /**
   * This is a boxed Boolean, so besides true and false it can also hold null.
   */
  @Bindable
  public Boolean selected;

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final CircularRevealFrameLayout rootFrame;

  public LayoutItemRobotPhoneReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, CircularRevealFrameLayout rootFrame,
      LinearLayout textPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootFrame = rootFrame;
  }
}
