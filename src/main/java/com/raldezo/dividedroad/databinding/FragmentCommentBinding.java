/*
 * Abstract holder for a comment layout that holds a single list.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCommentBinding extends ViewDataBinding {
    /**
     * Passes only the binding component, root and observable count on to the base class.
     */
    public FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
