/*
 * Keeps four FrameLayout buttons of a layout and a bindable click listener that the implementing
 * class attaches to them. The constructor also receives a LinearLayout, between btnPhoto and
 * txtCancel, but keeps no field for it.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPhotoSelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final FrameLayout btnInfo;

  @NonNull
  public final FrameLayout btnPhoto;

  @NonNull
  public final FrameLayout txtCancel;

  @Bindable
  public View.OnClickListener mclickListener;

  public LayoutPhotoSelectAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnCamera, FrameLayout btnInfo, FrameLayout btnPhoto,
      LinearLayout layEdit, FrameLayout txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnInfo = btnInfo;
    this.btnPhoto = btnPhoto;
    this.txtCancel = txtCancel;
  }
}
