/*
 * Attaches one click listener to the back and refresh images and the retry text of a
 * network-unavailable screen; the root layout gets none. setListener stores the listener, sets
 * dirty bit 0x1 and requests a rebind, and the constructor's invalidateAll sets 0x2 for the first
 * pass. executeBindings copies and clears the mask under the lock and reapplies the listener when
 * either bit is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutSpeedreadNetWorkUnavailableBindingImpl extends LayoutSpeedreadNetWorkUnavailableBinding {

    /**
     * Slots 4 to 8 belong to views found by id, one of them through another module's R class.
     * Slots 0 to 3 (root, ivBack, ivRefresh, tvRetry) are found by tag, and the constructor clears
     * those tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_net_work_unavailable, 7);
        sViewsWithIds.put(R.id.tv_net_work_unavailable, 8);
    }

    public LayoutSpeedreadNetWorkUnavailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutSpeedreadNetWorkUnavailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the parent's parameter order; 0 local fields means nothing is
        // observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivRefresh.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings accepts.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 101 is handled; any other id returns false.
        if (101 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after setListener the copy is 0x1 and after construction it is 0x2; either
        // matches 0x3, so even a null listener is passed on to the three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(listener);
            this.ivRefresh.setOnClickListener(listener);
            this.tvRetry.setOnClickListener(listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
}
