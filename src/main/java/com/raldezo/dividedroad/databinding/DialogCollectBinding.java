package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

/**
 * Binding for the collect dialog; it holds only the views it exposes and has no data variables.
 */
public abstract class DialogCollectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final ShadowLayout shadowBottom;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView sureText;

  /**
   * llBottom is taken but not kept, so the bottom container cannot be reached from this binding.
   */
  public DialogCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout llBottom, RecyclerView recyclerContent,
      ShadowLayout shadowBottom, TextView addText, TextView sureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerContent = recyclerContent;
    this.shadowBottom = shadowBottom;
    this.addText = addText;
    this.sureText = sureText;
  }

}
