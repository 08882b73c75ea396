/*
 * Declares the binding for the main message row. It exposes the content frame and divider line
 * views, plus the click listener and MsgResponse variables that ItemListSetMsgMainBindingImpl
 * fills in setVariable and reads in executeBindings. The constructor forwards to ViewDataBinding
 * and keeps the two view references.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemListSetMsgMainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout contentLayout;
    @NonNull
    public final View tvLine;
    @Bindable
    public android.view.View.OnClickListener clickListener;
    @Bindable
    public com.raldezo.base.aac.model.response.MsgResponse msg;

    public ItemListSetMsgMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layContent
        , com.google.android.material.circularreveal.CircularRevealFrameLayout contentLayout
        , View tvLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.tvLine = tvLine;
    }
}
