/*
 * Declares the views and bindable variables of a row holding a list of questions: the root frame
 * and a RecyclerView are kept as final fields, while enabled, item and click handler are public
 * bindable fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;

public abstract class LayoutItemRobotQuestionsBinding extends ViewDataBinding {

  @NonNull
  public final CircularRevealFrameLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @Bindable
  public Boolean enabled;
  @Bindable
  public RobotCustomerMsgTabResponseItem item;
  @Bindable
  public View.OnClickListener clickHandler;

  public LayoutItemRobotQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CircularRevealFrameLayout rootLayout, LinearLayout layoutOther, RecyclerView recyclerView) {
    // _localFieldCount goes straight to the base class, which reserves that many listener slots
    // for observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
