/*
 * Declares a dialog binding with a divider line, two buttons and one bindable click listener. The
 * subclass must implement setListener, which stores the listener and schedules the buttons to be
 * rebound. getListener reads the stored listener back.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogGoParadiseLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonTwo;
    // variables
    @Bindable
    public View.OnClickListener mListener;

    public DialogGoParadiseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , androidx.appcompat.widget.AppCompatTextView buttonOne
        , androidx.appcompat.widget.AppCompatTextView tvMsg
        , androidx.appcompat.widget.AppCompatTextView buttonTwo
        , androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }
}
