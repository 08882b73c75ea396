/*
 * Abstract ViewDataBinding that keeps one view reference, tvHint, handed in by the subclass
 * constructor along with the component, root and local field count.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFollowsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvHint;

    public FragmentFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHint = tvHint;
    }
}
