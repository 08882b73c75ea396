/*
 * Binds a layout whose only view is its root ImageView, with no data. The constructor takes slot 0
 * as pageImage, clears its tag, stores itself on it and requests a rebind that only clears the
 * flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ItemGuidePageImageBindingImpl extends ItemGuidePageImageBinding {

    public ItemGuidePageImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 with no id table: the lone slot is the root image itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemGuidePageImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[0]
        );
        // pageImage is also the root, so the plain tag is cleared and then the keyed dataBinding
        // tag is added.
        this.pageImage.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag, which executeBindings() clears without binding anything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
     * All bits are set at first, then replaced by 0x1 in the constructor's invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
