/*
 * Holds non-null references to a layout's root ConstraintLayout and its two AppCompatTextViews so
 * code can set their text directly. The constructor passes the component, root and observed-field
 * count to ViewDataBinding, then stores the three views in the order received.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogErrorMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvEnglish;

  @NonNull
  public final AppCompatTextView tvChinase;

  public DialogErrorMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView tvEnglish,
      AppCompatTextView tvChinase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvEnglish = tvEnglish;
    this.tvChinase = tvChinase;
  }
}
