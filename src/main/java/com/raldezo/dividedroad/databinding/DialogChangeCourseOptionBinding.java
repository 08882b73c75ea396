/*
 * Abstract binding that forwards the component, root and local field count to ViewDataBinding and
 * exposes two text views, cancelText and sureText, as final non-null fields.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChangeCourseOptionBinding extends ViewDataBinding {
    public DialogChangeCourseOptionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView cancelText, android.widget.TextView sureText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.sureText = sureText;
    }
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView sureText;
}
