/*
 * Shows a StringModel's toString text in textView and makes the root FrameLayout clickable with a
 * supplied listener, tagging the root with the model. setVariable stores the listener (bit 0x1) or
 * the model (bit 0x2) and requests a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the parts whose bits, or the invalidate-all bit 0x4, are set. The
 * constructor ends with invalidateAll so the first pass binds everything.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.base.StringModel;

public class ItemListHisBindingImpl extends ItemListHisBinding  {

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ItemListHisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: 0 is the root FrameLayout and 1 is the TextView passed to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemListHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 is contained in both masks 0x6 and 0x5, so one invalidate rebinds
                // the text, the tag and the listener.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.model = (StringModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a value set during this pass marks a
            // fresh bit that triggers the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = this.clickListener;
        StringModel model = this.model;
        String modelString = null;

        // Example: after setVariable(35, model) the flags are 0x2. Since 0x2 & 0x6 is not zero,
        // the text and tag update, and since 0x2 & 0x5 is zero, the listener is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            modelString = (model != null) ? model.toString() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is set on rootLayout, which also carries the model as its tag, so the
            // view passed to onClick holds the item it displays.
            this.rootLayout.setTag(model);
            TextViewBindingAdapter.setText(this.textView, modelString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
