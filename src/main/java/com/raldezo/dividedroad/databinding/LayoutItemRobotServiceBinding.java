/*
 * Abstract binding base for the robot service row layout; it holds no view fields and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemRobotServiceBinding extends ViewDataBinding {
    public LayoutItemRobotServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
