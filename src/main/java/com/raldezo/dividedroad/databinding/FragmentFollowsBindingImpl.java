/*
 * Binds a layout with no variables or expressions. It finds the root and the tv_hint view, then
 * only tracks whether a rebind is pending. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings just clears that bit, since nothing is pushed to any view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class FragmentFollowsBindingImpl extends FragmentFollowsBinding   {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final ConstraintLayout mRootView;

    public long mDirtyFlags = -1;

    static {
        // tv_hint takes slot 1, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.tv_hint, 1);
    }

    public FragmentFollowsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 is tv_hint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentFollowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (AppCompatTextView) bindings[1]
              );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // The tag makes the binding retrievable from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
