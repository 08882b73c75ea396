/*
 * Binds an IList and a click listener into the RecyclerView of a list layout. setVariable stores
 * either value, raises its dirty bit, notifies the property and requests a rebind. executeBindings
 * later takes and clears the bits under the lock. If the list, listener or invalidate bit is set,
 * it passes both values to BindUtil.bindNormalList. The two other accepted ids are cast but change
 * nothing.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class LayoutListStatueBindingImpl extends LayoutListStatueBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slots 2 and 3 have id entries here. Slot 0 is the root LinearLayout, and slot 1,
        // the RecyclerView, is located by mapBindings without an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 2);
        sViewsWithIds.put(R.id.lay_refresh, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutListStatueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutListStatueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in refresh, list, sub view order, so refreshLayout gets slot
        // 3 and subView slot 2.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.listNormal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variables this layout does not bind are only type-checked
        if (152 == variableId) {
            java.lang.Boolean canPullUp = (java.lang.Boolean) variable;
        }
        else if (151 == variableId) {
            java.lang.CharSequence orderStatue = (java.lang.CharSequence) variable;
        }
        else if (101 == variableId) {
            this.mclickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x4 marks the listener changed and 0x8 the list; invalidateAll uses 0x10,
                // and executeBindings tests all three through the mask 0x1c.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            this.mlist = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mclickListener;
        com.raldezo.base.base.IList list = mlist;
        // Example: right after construction the flags are 0x10, and 0x10 & 0x1c is nonzero, so the
        // first pass calls bindNormalList even when list and listener are still null.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.raldezo.base.utils.BindUtil.bindNormalList(this.listNormal, list, null, clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
