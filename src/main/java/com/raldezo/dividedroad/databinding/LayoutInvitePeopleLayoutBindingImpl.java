/*
 * Binds a layout that has only its root LinearLayout and no variables, so a binding pass only
 * clears the pending flag. The constructor finds the root through mapBindings with one slot and no
 * id map, registers this binding on the root view and starts one pending pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LayoutInvitePeopleLayoutBindingImpl extends LayoutInvitePeopleLayoutBinding  {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutInvitePeopleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingcomponent, @NonNull View root) {
        this(bindingcomponent, root, ViewDataBinding.mapBindings(bindingcomponent, root, 1, null, null));
    }
    private LayoutInvitePeopleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until executeBindings zeroes the flag,
                // which is all that method does.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so there is nothing to observe and no change can
        // request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
