/*
 * Base binding that keeps btnPos and tvTaskComplete as public final fields after forwarding the
 * root and the field count to ViewDataBinding; DialogTaskCompleteBindingImpl passes the views in
 * parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskCompleteBinding extends ViewDataBinding {

    @NonNull
    public final com.raldezo.dividedroad.wiget.ZcoolFontTextView btnPos;

    @NonNull
    public final com.raldezo.dividedroad.wiget.ZcoolFontTextView tvTaskComplete;

    public DialogTaskCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.raldezo.dividedroad.wiget.ZcoolFontTextView btnPos
        , android.widget.ImageView imageView7
        , com.raldezo.dividedroad.wiget.ZcoolFontTextView tvTaskComplete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPos = btnPos;
        this.tvTaskComplete = tvTaskComplete;
    }
}
