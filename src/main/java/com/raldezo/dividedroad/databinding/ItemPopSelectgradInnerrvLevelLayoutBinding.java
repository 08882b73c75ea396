/*
 * Keeps the FlexboxLayout and the LinearLayout handed to its constructor as final public fields,
 * so holders of the binding can reach both. The binding component, root and local field count go
 * to ViewDataBinding's constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemPopSelectgradInnerrvLevelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final LinearLayout llItemPopSelectedInnerLevelRoot;

    public ItemPopSelectgradInnerrvLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexboxLayout, LinearLayout llItemPopSelectedInnerLevelRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout = flexboxLayout;
        this.llItemPopSelectedInnerLevelRoot = llItemPopSelectedInnerLevelRoot;
    }
}
