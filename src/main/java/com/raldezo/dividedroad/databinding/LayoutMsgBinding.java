/*
 * Declares the base binding for a message layout that holds an X5WebView and a bindable
 * MsgResponse field for the implementation to read.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.dividedroad.wiget.X5WebView;

public abstract class LayoutMsgBinding extends ViewDataBinding {
    @NonNull
    public final X5WebView webView;

    @Bindable
    public MsgResponse msg;

    /**
     * The subclass supplies the views; msg stays null until it is set.
     */
    public LayoutMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout linearLayout,
                            X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
