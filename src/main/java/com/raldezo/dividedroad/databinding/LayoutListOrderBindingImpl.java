/*
 * Keeps a RecyclerView in step with a list and a click listener through dirty bits. setVariable
 * stores the value, ORs in its bit and requests a rebind. executeBindings swaps the bits out under
 * the lock and calls BindUtil.bindNormalList when any bit in 0x1c is set. Several setVariable
 * calls made before the rebind runs share one pass, because their bits accumulate until
 * executeBindings clears them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

/**
 * Order-list binding. Its layout matches the local list, but the rebind goes through
 * BindUtil.bindNormalList instead of an inline adapter.
 */
public class LayoutListOrderBindingImpl extends LayoutListOrderBinding {

    /**
     * Maps R.id.lay_refresh to binding slot 2, so mapBindings finds the refresh layout by its id
     * rather than by a tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutListOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutListOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that every view is assigned before the first rebind is requested; it
        // replaces the all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setVariable for id 101 or 35.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            // accepted but not used by this layout
            Boolean flag = (Boolean) variable;
        } else if (151 == variableId) {
            // accepted but not used by this layout
            CharSequence text = (CharSequence) variable;
        } else if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.list = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setVariable that races with
            // this pass sets its bit afresh and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // list
        com.raldezo.base.base.IList List = this.list;

        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes null where the main-list binding passes true; this pass does not touch the
            // refresh layout.
            com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, List, null, clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x4L: clickListener
        0x8L: list
        0x10L: invalidate all
    */
}
