/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView found by id, with no
 * variables and no observed fields. The constructor maps both views, stores the binding on the
 * root and calls invalidateAll to set bit 0x1. executeBindings does no view work and only resets
 * the flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LayoutRecyclerviewRefreshBindingImpl extends LayoutRecyclerviewRefreshBinding  {

    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.recyclerView, 1);
    }

    public long mDirtyFlags = -1;
    public LayoutRecyclerviewRefreshBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // Uses two slots; sViewsWithIds puts recyclerView in slot 1, so only the root is located
        // by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutRecyclerviewRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // The root is itself a mapped view, so its tag is cleared through refreshLayout and no
        // separate root field is kept.
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
