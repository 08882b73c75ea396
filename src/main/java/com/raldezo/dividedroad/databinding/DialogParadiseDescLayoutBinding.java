/*
 * Abstract binding base for a dialog layout with two text views and one bindable click listener.
 * The subclass implements setListener to store the listener and schedule a rebind, and getListener
 * reads the stored field back.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogParadiseDescLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Read by the subclass's executeBindings. A null value is passed on as is, which removes the
   * click handlers from the views.
   */
  @Bindable
  public View.OnClickListener mListener;

  public DialogParadiseDescLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView leftText, AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.tvDesc = tvDesc;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
