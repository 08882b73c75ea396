/*
 * Abstract binding that exposes seven child views of a dialog layout, among them a PaletteView and
 * undo, redo, clear and close views, plus one bindable click listener. The constructor only stores
 * the views; the listener is read through getListener and written by the subclass's setListener,
 * which also schedules the rebind that attaches it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.PaletteView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDrafLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View clear;

  @NonNull
  public final View closePopParent;

  @NonNull
  public final ImageView ivDoPath;

  @NonNull
  public final ImageView ivUndoPath;

  @NonNull
  public final PaletteView paletteView;

  @NonNull
  public final View redo;

  @NonNull
  public final View undo;

  /**
   * Null until a setListener call stores one.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogDrafLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clear,
      View closePopParent,
      ImageView ivDoPath,
      ImageView ivUndoPath,
      PaletteView paletteView,
      View redo,
      View undo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.closePopParent = closePopParent;
    this.ivDoPath = ivDoPath;
    this.ivUndoPath = ivUndoPath;
    this.paletteView = paletteView;
    this.redo = redo;
    this.undo = undo;
  }

  /**
   * Implemented by the subclass, which also marks the listener dirty so the next rebind reattaches
   * it to the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
