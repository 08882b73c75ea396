package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDrafLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoPath;

  @NonNull
  public final ImageView ivUndoPath;

  @NonNull
  public final View paletteView;

  @Bindable
  protected View.OnClickListener mListener;

  protected DialogDrafLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoPath,
      ImageView ivUndoPath,
      View paletteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoPath = ivDoPath;
    this.ivUndoPath = ivUndoPath;
    this.paletteView = paletteView;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
