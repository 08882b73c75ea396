/*
 * Abstract base for a dialog binding that holds three option text views and an image view, plus
 * one click-listener variable. A subclass passes the views it has already found to the constructor
 * and implements setListener, while getListener just returns whatever mListener currently holds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLearnImgBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvBox;

    @NonNull
    public final AppCompatTextView optionThreeText;

    @NonNull
    public final AppCompatTextView tvGirl;

    @NonNull
    public final AppCompatImageView sexImage;

    /**
     * Bindable listener slot, null until setListener runs; the subclass writes it and getListener
     * reads it back.
     */
    @Bindable
    public android.view.View.OnClickListener mListener;

    /**
     * Of the seven views passed in, the linear layout, the placeholder text and the title text are
     * not kept in fields.
     */
    public DialogLearnImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView sexImage, LinearLayout sexLayout, AppCompatTextView tvBox
        , AppCompatTextView optionOneTextPlaceHolder, AppCompatTextView tvGirl
        , AppCompatTextView optionThreeText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sexImage = sexImage;
        this.tvBox = tvBox;
        this.tvGirl = tvGirl;
        this.optionThreeText = optionThreeText;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }
}
