/*
 * Builds the binding for a layout whose only bound view is its root ImageView, so it needs no id
 * table. mapBindings fills one slot, and the constructor passes it to the superclass as imageView.
 * The dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemPersonalityIntroductionBindingImpl extends ItemPersonalityIntroductionBinding {

    public ItemPersonalityIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the id table works because the only slot, 0, is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemPersonalityIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        // This file imports the library's R, so R.id.dataBinding here is the data binding key, not
        // an app id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so hasPendingBindings() returns true until executeBindings() clears it.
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
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never reports a change.
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
