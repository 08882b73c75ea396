/*
 * Declares the binding for a message row. It exposes two circular-reveal frame layouts and a
 * divider line, plus four @Bindable variables that ItemListSetMsgBindingImpl writes in setVariable
 * and reads in executeBindings. The constructor only forwards the binding component, root and
 * local field count to ViewDataBinding and stores the view references, so the subclass must pass
 * views that mapBindings has already found.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemListSetMsgBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout contentLayout;
    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout contentFrame;
    @NonNull
    public final View tvLine;
    @Bindable
    public Boolean unreadFlag;
    @Bindable
    public android.view.View.OnClickListener clickListener;
    @Bindable
    public Boolean visibleFlag;
    @Bindable
    public com.raldezo.base.aac.model.response.MsgResponse msg;

    public ItemListSetMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView arrowIcon
        , android.widget.LinearLayout layContent
        , com.google.android.material.circularreveal.CircularRevealFrameLayout contentLayout
        , com.google.android.material.circularreveal.CircularRevealFrameLayout contentFrame
        , View tvLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.contentFrame = contentFrame;
        this.tvLine = tvLine;
    }
}
