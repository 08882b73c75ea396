/*
 * Base binding for the scale login layout that exposes no views or variables; its constructor only
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityScaleLoginLayoutBinding extends ViewDataBinding {

    public ActivityScaleLoginLayoutBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
