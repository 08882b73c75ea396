/*
 * Abstract binding base for a dialog that shows a back icon, a title, a QR image inside its own
 * container, three icons with matching caption texts, a button container and a hint. It also
 * carries one bindable click listener that the subclass applies to the clickable views.
 * getListener reads that listener back, while setListener is left abstract and must store it and
 * trigger a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class DialogParadiseShareImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ZcoolFontTextView titleText;

  /**
   * This view sits inside layQrcode. Its slot is assigned by id rather than by binding tag.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView shareIconA;

  @NonNull
  public final ImageView shareIconB;

  @NonNull
  public final ImageView shareIconC;

  @NonNull
  public final ConstraintLayout layBtn;

  @NonNull
  public final ConstraintLayout layQrcode;

  @NonNull
  public final ZcoolFontTextView tvHint;

  @NonNull
  public final ZcoolFontTextView actionTextA;

  @NonNull
  public final ZcoolFontTextView actionTextB;

  @NonNull
  public final ZcoolFontTextView actionTextC;

  /**
   * Null when unset. On rebind, the subclass pushes this same value, null included, to every
   * clickable view.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The twelve views arrive in this parameter order, and the subclass's slot casts must follow it
   * exactly.
   */
  public DialogParadiseShareImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, ZcoolFontTextView titleText,
      ImageView ivQrcode, ImageView shareIconA, ImageView shareIconB,
      ImageView shareIconC, ConstraintLayout layBtn, ConstraintLayout layQrcode,
      ZcoolFontTextView tvHint, ZcoolFontTextView actionTextA, ZcoolFontTextView actionTextB,
      ZcoolFontTextView actionTextC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.ivQrcode = ivQrcode;
    this.shareIconA = shareIconA;
    this.shareIconB = shareIconB;
    this.shareIconC = shareIconC;
    this.layBtn = layBtn;
    this.layQrcode = layQrcode;
    this.tvHint = tvHint;
    this.actionTextA = actionTextA;
    this.actionTextB = actionTextB;
    this.actionTextC = actionTextC;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
