/*
 * Abstract binding base that declares no view fields or variables and passes its arguments
 * straight to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySoreLayoutBinding extends ViewDataBinding {

    public ActivitySoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
