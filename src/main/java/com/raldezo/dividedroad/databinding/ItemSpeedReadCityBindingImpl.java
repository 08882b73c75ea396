/*
 * Binds a layout that holds only cityText and has no variables or observed fields, so its binding
 * pass does nothing but clear the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemSpeedReadCityBindingImpl extends ItemSpeedReadCityBinding {

    public long mDirtyFlags = -1L;

    public ItemSpeedReadCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a one-slot view array whose index 0 is the TextView; a local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.cityText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial pass does no view work because executeBindings() only resets the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int index, Object variable, int fieldId) {
        // No slot is ever registered, so there is never a field change to handle.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so setting a variable succeeds and
        // changes nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
