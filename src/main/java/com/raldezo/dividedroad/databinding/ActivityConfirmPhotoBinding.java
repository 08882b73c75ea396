/*
 * Abstract binding for the photo confirmation screen. It exposes the cancel and confirm buttons,
 * the scanning hint text and indicator, the preview image and the toolbar.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConfirmPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnConfirm;

  @NonNull
  public final TextView tvHintScanning;

  /**
   * Typed as a plain View, so callers can use only View methods on the scanning indicator unless
   * they cast it.
   */
  @NonNull
  public final View icScanning;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementation finds the view passed as tvHintScanning by the hint_scanning id.
   */
  public ActivityConfirmPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCancel, ImageButton btnConfirm, TextView tvHintScanning, View icScanning,
      ImageView imgPreview, FrameLayout layoutPreview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvHintScanning = tvHintScanning;
    this.icScanning = icScanning;
    this.imgPreview = imgPreview;
    this.toolbar = toolbar;
  }
}
