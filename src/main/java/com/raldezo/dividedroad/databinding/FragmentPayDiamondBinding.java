/*
 * Exposes the one FrameLayout container of a layout as a typed, non-null field, which the
 * generated subclass fills from the inflated root.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPayDiamondBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    public FragmentPayDiamondBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fl) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = fl;
    }
}
