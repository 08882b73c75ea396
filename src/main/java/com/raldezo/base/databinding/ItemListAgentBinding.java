/*
 * Declares the bindable click listener and MsgAgentResponse item for an agent list row. The root,
 * top and bottom layouts are kept as final fields after the binding component, the root view and
 * the observable-field count go to ViewDataBinding.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.MsgAgentResponse;

public abstract class ItemListAgentBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public MsgAgentResponse mAgentResponse;
    /**
     * The row's root is a Material CircularRevealFrameLayout.
     */
    @NonNull
    public final CircularRevealFrameLayout rootLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    public ItemListAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularRevealFrameLayout rootLayout,
            LinearLayout topLayout, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
