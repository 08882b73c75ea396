/*
 * Holds the view references and the click-listener variable for the card selection screen. The
 * constructor receives eight views in a fixed order and stores seven of them, dropping llButtons.
 * btnRight and tvUseCard are separate fields, so a caller may pass the same view for both.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectCardBinding extends ViewDataBinding {

  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * android.widget.TextView is the same type as the imported TextView; the full name changes
   * nothing.
   */
  @NonNull
  public final android.widget.TextView tvUseCard;
  public ActivitySelectCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llButtons, RecyclerView recyclerView,
      View subView, TextView toolbarTitle, Toolbar toolbar,
      TextView btnLeft, TextView btnRight, android.widget.TextView tvUseCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.subView = subView;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvUseCard = tvUseCard;
  }
}
