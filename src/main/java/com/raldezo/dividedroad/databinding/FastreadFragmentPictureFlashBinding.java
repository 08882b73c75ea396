/*
 * Keeps final references to five views of one layout so that code can use them directly instead of
 * looking them up by id. An implementing subclass finds the views and passes them once through the
 * protected constructor. The fields never change after that.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentPictureFlashBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOptions;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOption;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTargetImg;
  @NonNull
  public final android.widget.TextView tvAgain;
  @NonNull
  public final android.widget.TextView tvNext;
  /**
   * Each view argument is stored in the field of the same name. Callers must keep this parameter
   * order, because both RecyclerViews and both TextViews share a type and a swap would still
   * compile.
   */
  protected FastreadFragmentPictureFlashBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clOptions, androidx.recyclerview.widget.RecyclerView rvOption, androidx.recyclerview.widget.RecyclerView rvTargetImg, android.widget.TextView tvAgain, android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOptions = clOptions;
    this.rvOption = rvOption;
    this.rvTargetImg = rvTargetImg;
    this.tvAgain = tvAgain;
    this.tvNext = tvNext;
  }
}
