/*
 * Keeps this dialog's three text options as fields, along with one bindable click listener that
 * the generated subclass sets on all three texts when it binds. The views are supplied once,
 * through the constructor, in first, second, third order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetUserHeadBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @Bindable
    public View.OnClickListener listener;

    public DialogSetUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
