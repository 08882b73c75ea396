/*
 * Base for a layout with a FrameLayout container that exposes no view fields; the constructor only
 * forwards the component, root and field count.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFragmentStatusbarBinding extends ViewDataBinding {

    public ActivityFragmentStatusbarBinding(Object _bindingComponent, View _root, int _localFieldCount
, FrameLayout frag) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
