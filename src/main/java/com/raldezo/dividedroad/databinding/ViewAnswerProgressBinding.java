/*
 * Abstract binding for the answer progress view that stores the background and progress views as
 * public fields. The text view argument is not kept.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAnswerProgressBinding extends ViewDataBinding {
    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewProgress;

    /**
     * Argument order is textView, viewBg, viewProgress, which matches the implementation's call.
     */
    public ViewAnswerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView, View viewBg, View viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        // viewBg is slot 1 and viewProgress is slot 2 in the implementation.
        this.viewBg = viewBg;
        this.viewProgress = viewProgress;
    }
}
