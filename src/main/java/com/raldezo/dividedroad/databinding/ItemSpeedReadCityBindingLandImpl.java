/*
 * Behaves the same as the other cityText implementation: one TextView, no variables, no observed
 * fields, and a binding pass that only clears the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemSpeedReadCityBindingLandImpl extends ItemSpeedReadCityBinding {

    public long mDirtyFlags = -1L;

    public ItemSpeedReadCityBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes the only mapped view, index 0 of a one-slot array, as cityText, with a field count
        // of 0.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.cityText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a pass that only resets mDirtyFlags to 0, so hasPendingBindings() turns false
        // afterwards.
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
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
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
