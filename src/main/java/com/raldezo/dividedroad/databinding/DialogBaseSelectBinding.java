/*
 * Base type for a dialog shell with a title, a close icon and a FrameLayout, contentFrame. Each of
 * the three views is kept in a public final field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseSelectBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogBaseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, AppCompatImageView closeIcon, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        // Receives the iv_closed view from the subclass.
        this.closeIcon = closeIcon;
        this.tvTitle = tvTitle;
    }
}
