/*
 * Binding for a footer layout made of a root LinearLayout alone. There are no variables or
 * observables; a pass only clears the flag that invalidateAll sets, which is what
 * hasPendingBindings reports.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class EmptyFooterViewBindingImpl extends EmptyFooterViewBinding  {

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public EmptyFooterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, holding the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private EmptyFooterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be recovered from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it stays set until the next
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags ends the pending state; no view is touched.
        synchronized(this) {
            this.dirtyFlags = 0x0;
        }
    }
}
