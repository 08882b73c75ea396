/*
 * Abstract binding for a robot customer-message row. It exposes the keyword text view, the
 * bindable item whose keyword it shows, and the bindable click listener, all of which the
 * implementation reads when rebinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgResponseItem;

public abstract class ItemRobotCustomerMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView keywordText;

  @Bindable
  public RobotCustomerMsgResponseItem mItem;

  @Bindable
  public View.OnClickListener mClickListener;

  public ItemRobotCustomerMsgLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView keywordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordText = keywordText;
  }
}
