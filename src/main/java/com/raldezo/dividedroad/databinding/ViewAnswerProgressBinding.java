package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the background and progress views. The text view is accepted but not stored.
 */
public abstract class ViewAnswerProgressBinding extends ViewDataBinding {
    @NonNull
    public final View bgView;

    @NonNull
    public final View progressView;

    public ViewAnswerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView, View bgView, View progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        // bgView is slot 1 and progressView is slot 2 in the implementation.
        this.bgView = bgView;
        this.progressView = progressView;
    }
}
