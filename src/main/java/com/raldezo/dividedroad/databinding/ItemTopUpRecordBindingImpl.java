/*
 * Maps the views of a top-up record item into ItemTopUpRecordBinding when the binding is built.
 * The layout has no variables, so setVariable accepts any id without storing anything, and each
 * binding pass only clears the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.base.R;

public class ItemTopUpRecordBindingImpl extends ItemTopUpRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_title comes from the base module's R class, while the other three ids come from this
        // module's R. Slot 2, with id tv_giving_time_hint, holds the view passed as tvOther.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_giving_time_hint, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_info, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_price, 4);
    }

    public ItemTopUpRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTopUpRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the root's layout tag once mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings true until the
                // next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the flags, since no view is bound to a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
