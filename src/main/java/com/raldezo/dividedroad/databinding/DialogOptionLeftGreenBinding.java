/*
 * Exposes an ImageView plus cancel, content and sure text views for a variant of the option
 * dialog. All four are public final fields, assigned once in the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOptionLeftGreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView sureText;

    /**
     * The subclass fills these from slots 4, 3, 1 and 2, so the parameter order must keep matching
     * that mapping.
     */
    public DialogOptionLeftGreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , android.widget.TextView cancelText
            , android.widget.TextView tvContent
            , android.widget.TextView sureText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cancelText = cancelText;
        this.tvContent = tvContent;
        this.sureText = sureText;
    }
}
