/*
 * Abstract binding for a dialog layout that exposes five child views, an EditText, an ImageView, a
 * LinearLayout and two TextViews, as final fields; the constructor first sets up ViewDataBinding,
 * then assigns each field once from its argument of the same name.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCreateCollectOperateBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llEdtBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameter order must match the casts in the implementing constructor, which passes slots 1 to
   * 5 in this order.
   */
  protected DialogCreateCollectOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName,
      ImageView ivClear,
      LinearLayout llEdtBg,
      TextView tvCancel,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.ivClear = ivClear;
    this.llEdtBg = llEdtBg;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }
}
