/*
 * Keeps the camera, photo, video and cancel FrameLayouts of a layout plus a bindable click
 * listener that the implementing class attaches to them. The constructor's LinearLayout argument
 * sits between btnVideo and txtCancel and is not kept in a field.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final FrameLayout btnPhoto;

  @NonNull
  public final FrameLayout btnVideo;

  @NonNull
  public final FrameLayout txtCancel;

  @Bindable
  public View.OnClickListener mclickListener;

  public LayoutPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCamera, FrameLayout btnPhoto, FrameLayout btnVideo, LinearLayout layEdit,
      FrameLayout txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnPhoto = btnPhoto;
    this.btnVideo = btnVideo;
    this.txtCancel = txtCancel;
  }
}
