/*
 * Exposes the cancel, content and sure text views of an option dialog as public final fields,
 * assigned once by the constructor from views the subclass maps.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView sureText;

    /**
     * The subclass passes slots 2, 1 and 3 for cancel, content and sure, so the parameter order is
     * part of that contract.
     */
    public DialogOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelText
        , android.widget.TextView tvContent
        , android.widget.TextView sureText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.tvContent = tvContent;
        this.sureText = sureText;
    }
}
