/*
 * Attaches one click listener to the loading screen's root and its two images, driven by a two-bit
 * dirty mask. setListener stores the listener, sets 0x1 and requests a rebind, while the
 * constructor's invalidateAll sets 0x2 for the first pass. executeBindings copies and clears the
 * mask under the lock and reapplies the listener when either bit is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutSpeedreadLoadingBindingImpl extends LayoutSpeedreadLoadingBinding {

    /**
     * Slots 3 to 5 belong to views found by id; slots 0 to 2 (the root and the two images) are
     * found by their tags, which the constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.view_SpeedreadLoadingView, 5);
    }

    public LayoutSpeedreadLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutSpeedreadLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: nothing is observed here, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.raldezo.dividedroad.mvvm.widget.SpeedreadLoadingView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // accepts.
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
        // Only id 101 is handled, and it goes through setListener so the dirty bit and the
        // notification stay in one place.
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

        // Example: a setListener call leaves 0x1 and the first pass leaves 0x2; both match 0x3, so
        // even a null listener is passed on to the three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(listener);
            this.ivLeft.setOnClickListener(listener);
            this.ivRight.setOnClickListener(listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
}
