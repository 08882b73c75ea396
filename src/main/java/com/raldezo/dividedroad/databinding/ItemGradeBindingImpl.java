/*
 * Binds the grade item layout without data. The constructor finds tv_grade at slot 1, keeps the
 * root LinearLayout from slot 0, tags the root with itself and requests a rebind. Every later pass
 * only clears the one dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ItemGradeBindingImpl extends ItemGradeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.tv_grade goes to slot 1, matching the bindings[1] cast passed as grade.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_grade, 1);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 holds the root at slot 0 and tv_grade at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before the binding is stored on it under a separate key.
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag is cleared by executeBindings() without binding anything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings(), since invalidateAll() leaves
        // 0x1 set.
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
