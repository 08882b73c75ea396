/*
 * Holds final handles to a layout's account panel, toolbar and confirm text view, set once by a
 * subclass constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDestroyAccountBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llChangeAccount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed TextView, so the confirm control is a text view rather than a Button.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The two TextViews are positional: tvTitle comes before btnConfirm.
   */
  public ActivityDestroyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, LinearLayout llChangeAccount, Toolbar toolbar,
      TextView tvTitle, TextView btnConfirm) {
    // flRoot and tvTitle are accepted but kept in no field.
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeAccount = llChangeAccount;
    this.toolbar = toolbar;
    this.btnConfirm = btnConfirm;
  }
}
