/*
 * Exposes only the root ConstraintLayout as a field, although the subclass also passes two
 * AppCompatTextViews and a TextView. The constructor hands the component, root and observed-field
 * count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEqualDistributionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogEqualDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView cancelText,
      AppCompatTextView confirmText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
