/*
 * Wires one click listener onto the root LinearLayout of a list item. setVariable stores the
 * listener, sets bit 0x1 and asks for a rebind. executeBindings then takes and clears the flags
 * under the lock. When bit 0x1 or the full-rebind bit is set, it hands the stored listener to the
 * layout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.TestModel;

public class ItemAllUploadScreenshotRecordBindingImpl extends ItemAllUploadScreenshotRecordBinding {

    /**
     * All bits are set until the constructor's invalidateAll() replaces them.
     */
    public long mDirtyFlags = -1;
    public ItemAllUploadScreenshotRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no id table, the mapped array holds just the root, which becomes
        // screenshotLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.screenshotLayout.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; it is outside the listener bit 0x1 but inside
                // the 0x5 mask checked in executeBindings().
                mDirtyFlags = 0x4L;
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
        // Example: setVariable(101, l) ORs in 0x1, so the next pass sees 0x1 & 0x5 != 0 and calls
        // setOnClickListener(l); a value that is not a listener fails the cast.
        if (101 == variableId) {
            this.mOnClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // the item is accepted but not bound to any view
            TestModel item = (TestModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            this.screenshotLayout.setOnClickListener(onClickListener);
        }
    }
}
