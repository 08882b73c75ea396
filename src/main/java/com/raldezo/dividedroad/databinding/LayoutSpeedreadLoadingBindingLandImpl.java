/*
 * Gives the loading screen's root view and both images a shared click listener, using a mask of
 * two bits. Calling setListener records the listener, ORs in 0x1 and asks for a rebind;
 * invalidateAll, run from the constructor, sets 0x2 so the first pass happens. executeBindings
 * takes and zeroes the mask while holding the lock, then sets the listener if any bit was present.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutSpeedreadLoadingBindingLandImpl extends LayoutSpeedreadLoadingBinding {

    /**
     * Views with ids take slots 3 to 5. The root and the two images take slots 0 to 2 and are
     * located by tag; the constructor clears those tags afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.view_SpeedreadLoadingView, 5);
    }

    public LayoutSpeedreadLoadingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six entries, for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutSpeedreadLoadingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable is watched, which is why onFieldChange returns false for every
        // call.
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
                // Overwrites the mask with 0x2, a bit included in the 0x3 test of executeBindings.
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
        // Id 101 is the only one accepted; delegating to setListener keeps the marking and
        // notification in one method.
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

        // Both the 0x1 of a setListener call and the 0x2 of the first pass satisfy 0x3, so a null
        // listener is applied to the views as well.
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
