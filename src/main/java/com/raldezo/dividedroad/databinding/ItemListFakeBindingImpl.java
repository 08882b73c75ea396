/*
 * Binds a placeholder row that carries no data. Only the root view is captured, the one variable
 * it accepts is dropped, and executeBindings() only clears the dirty flags, so a rebind does no
 * view work.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemListFakeBindingImpl extends ItemListFakeBinding  {

    @NonNull
    public final android.widget.LinearLayout root;

    public ItemListFakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, index 0, holds the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemListFakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange() never receives change events.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit; executeBindings() only clears it, because there is nothing to apply.
                mDirtyFlags = 0x2L;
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

    /**
     * Id 101 returns true without storing the value or marking a bit, so no rebind follows; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (101 == variableId) {
            // the click listener is accepted but not bound to any view
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always false, because with no observed slots there is nothing to mark dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass; hasPendingBindings() returns false afterwards until
     * invalidateAll() sets 0x2 again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
