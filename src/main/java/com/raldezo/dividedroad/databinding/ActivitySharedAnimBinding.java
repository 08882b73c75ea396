/*
 * Abstract binding for the shared-animation layout that keeps only the toolbar as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 动画共享
 */
public abstract class ActivitySharedAnimBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivitySharedAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout frag, androidx.appcompat.widget.AppCompatImageView ivPlay,
        androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the four views passed in, only toolbar is stored; frag, ivPlay and toolbarTitle are
        // accepted and dropped.
        this.toolbar = toolbar;
    }
}
