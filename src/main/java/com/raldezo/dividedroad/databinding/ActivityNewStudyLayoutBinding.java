/*
 * Holds the study screen's layout views for callers. The constructor hands the binding component,
 * the root view and the observable-field count to ViewDataBinding, then keeps four of the seven
 * views it receives as public final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewStudyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentEmpty;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvActivationLearnCard;

  @NonNull
  public final AppCompatTextView tvBt;

  public ActivityNewStudyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frag, LinearLayout llBottom, LinearLayout llContentEmpty, Toolbar toolbar,
      TextView toolbarTitle, AppCompatTextView tvActivationLearnCard, AppCompatTextView tvBt) {
    // The super call must come first; _localFieldCount sets how many observable slots the binding
    // can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentEmpty = llContentEmpty;
    this.toolbar = toolbar;
    this.tvActivationLearnCard = tvActivationLearnCard;
    this.tvBt = tvBt;
  }
}
