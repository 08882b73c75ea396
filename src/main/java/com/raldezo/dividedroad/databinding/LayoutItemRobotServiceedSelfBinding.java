/*
 * Abstract binding base for the robot serviceed self row, with no view fields; it passes its
 * arguments straight to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemRobotServiceedSelfBinding extends ViewDataBinding {
    public LayoutItemRobotServiceedSelfBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
