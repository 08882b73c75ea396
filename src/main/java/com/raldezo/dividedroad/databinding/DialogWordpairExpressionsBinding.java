/*
 * Exposes six views of an expressions dialog as public fields: its spacer, icon, RecyclerView, two
 * level texts and trainNowButton. Before storing them it passes the binding component, root view
 * and observed-field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogWordpairExpressionsBinding extends ViewDataBinding {
  @NonNull
  public final View spacerView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView rvExpression;

  @NonNull
  public final AppCompatTextView tvLevelSubtitle;

  @NonNull
  public final AppCompatTextView tvLevelTitle;

  @NonNull
  public final AppCompatTextView trainNowButton;

  /**
   * The eight views arrive in this order, which DialogWordpairExpressionsBindingImpl matches by
   * casting each slot to the type expected here, for example bindings[7] to FrameLayout for
   * buttonContainer.
   */
  public DialogWordpairExpressionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spacerView, FrameLayout buttonContainer,
      AppCompatImageView icon, RecyclerView rvExpression, Space titleSpace,
      AppCompatTextView tvLevelSubtitle, AppCompatTextView tvLevelTitle,
      AppCompatTextView trainNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerView = spacerView;
    this.icon = icon;
    this.rvExpression = rvExpression;
    this.tvLevelSubtitle = tvLevelSubtitle;
    this.tvLevelTitle = tvLevelTitle;
    this.trainNowButton = trainNowButton;
  }
}
