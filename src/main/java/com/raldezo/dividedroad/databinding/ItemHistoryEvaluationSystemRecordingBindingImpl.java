/*
 * Attaches a binding with no data to a layout whose root is a LinearLayout. The constructor keeps
 * the root from slot 0, clears its tag, stores itself on it and requests a rebind. Each pass only
 * clears the one dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ItemHistoryEvaluationSystemRecordingBindingImpl extends ItemHistoryEvaluationSystemRecordingBinding {

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemHistoryEvaluationSystemRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemHistoryEvaluationSystemRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Neither views nor observed fields go to the base class, so 0 local fields are reserved.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this one flag is used, and executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true after construction until the first executeBindings() clears 0x1.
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
    /**
     * The initial all-ones value is overwritten by invalidateAll() in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
