/*
 * Abstract binding that exposes one view, the container FrameLayout, as a public final field set
 * by its constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShopCatActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ShopCatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
