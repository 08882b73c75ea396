/*
 * Binds the level-badge layout, which has no variables or expressions, so the class only locates
 * views and keeps the dirty-flag bookkeeping consistent. mapBindings() fills ten slots from the
 * root and the ids in sViewsWithIds, and the constructor hands those slots to the base class.
 * invalidateAll() then marks 0x1 and requests a pass, and that pass's executeBindings() simply
 * clears the flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class LayoutViewLevelBindingImpl extends LayoutViewLevelBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 9; slot 0 holds the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_level_unlock, 1);
        sViewsWithIds.put(R.id.space_level, 2);
        sViewsWithIds.put(R.id.iv_level_ring, 3);
        sViewsWithIds.put(R.id.tv_level_unlock, 4);
        sViewsWithIds.put(R.id.iv_level_indicator, 5);
        sViewsWithIds.put(R.id.space_level2, 6);
        sViewsWithIds.put(R.id.tv_level_grade, 7);
        sViewsWithIds.put(R.id.cl_level_lock, 8);
        sViewsWithIds.put(R.id.tv_level_lock, 9);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public LayoutViewLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutViewLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange()
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (Space) bindings[2]
            , (Space) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 0x1 set here keeps hasPendingBindings() true until the first pass clears it.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so the caller is told each variable was accepted even though
        // nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to redraw; the flags are only cleared so hasPendingBindings() reports no pending
        // changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
