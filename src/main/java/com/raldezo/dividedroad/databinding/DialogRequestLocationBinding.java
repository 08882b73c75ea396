/*
 * Base type for a dialog binding that exposes a close ImageView and a TextView named
 * tvPrivacyContent. Both are set once by the subclass constructor, and no bindable variables are
 * declared.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRequestLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPrivacyContent;

  /**
   * The two views are stored in argument order: ivClose first, then tvPrivacyContent.
   */
  protected DialogRequestLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvPrivacyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvPrivacyContent = tvPrivacyContent;
  }
}
