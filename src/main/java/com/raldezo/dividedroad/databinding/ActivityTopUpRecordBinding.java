package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the close icon and the subView. The other views passed to the constructor are
 * accepted but not kept in fields.
 */
public abstract class ActivityTopUpRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View subView;

  @Bindable
  public View.OnClickListener clickListener;

  public ActivityTopUpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, FrameLayout frag, ImageView closeIcon, View subView,
      TextView tvRecord, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    // The parameter named subView is stored as subView.
    this.subView = subView;
  }
}
