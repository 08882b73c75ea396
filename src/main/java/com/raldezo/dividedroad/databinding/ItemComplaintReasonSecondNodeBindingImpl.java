/*
 * Binds the complaint-reason second-node item, whose layout is a single TextView that is also the
 * root. The constructor maps one slot, passes it to the superclass as textView, then marks the
 * binding dirty. The dirty flag is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ItemComplaintReasonSecondNodeBindingImpl extends ItemComplaintReasonSecondNodeBinding  {

    public ItemComplaintReasonSecondNodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The id map is null and the length is 1 because the root is the only bound view, and it
        // sits at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemComplaintReasonSecondNodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // textView is the root itself, so this clears the root's tag before the binding is
        // attached.
        this.textView.setTag(null);
        // R here is the data binding library's R, so dataBinding is the library's key for
        // attaching the binding to its root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the first pass as pending.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
