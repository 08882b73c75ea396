/*
 * Abstract holder for a classroom video list layout made of a refresh container around a list.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentClassroomVideoListBinding extends ViewDataBinding {
    /**
     * Forwards the binding component, root and observable count to the base class.
     */
    public FragmentClassroomVideoListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout slRecyclerView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
