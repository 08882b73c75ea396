package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout whose root holds a FrameLayout with id frag, kept as the fragment
 * container.
 */
public abstract class ActivityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The _localFieldCount parameter is the number of observable slots the base class tracks.
     * Subclasses pass 0 here because nothing is observed.
     */
    public ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
, FrameLayout frag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = frag;
    }
}
