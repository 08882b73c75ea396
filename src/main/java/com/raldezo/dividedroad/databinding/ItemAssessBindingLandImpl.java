/*
 * Binds the same one-TextView shape as ItemAssessBindingImpl through the shared ItemAssessBinding
 * base, with identical steps. It maps the root as assessText, registers on it and invalidates,
 * then clears the flag on each pass since nothing is bound. Callers holding an ItemAssessBinding
 * see no difference between the two.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemAssessBindingLandImpl extends ItemAssessBinding {

    public long mDirtyFlags = -1;
    public ItemAssessBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the one-slot array is the root TextView itself.
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.assessText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, and the value is not kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
