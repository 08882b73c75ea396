/*
 * Shows an EmptyResponse's content text in contentView. setVariable stores the response, sets bit
 * 0x2 and requests a rebind. executeBindings copies and clears the dirty bits under the lock, and
 * it sets the text only when the response bit or the invalidate-all bit is set. The constructor
 * maps the root FrameLayout and the text view, stores this binding on the root, and calls
 * invalidateAll to force the first pass.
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

import com.raldezo.base.aac.model.response.empty.EmptyResponse;

public class ItemListEmptyBindingImpl extends ItemListEmptyBinding  {

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ItemListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root FrameLayout and 1 is the TextView handed to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks everything stale, and it lies inside the 0x6 mask that
                // executeBindings tests.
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
        // Id 101 still returns true and so counts as accepted, even though no dirty bit is set and
        // no rebind is requested.
        if (101 == variableId) {
            // the layout does not use the click listener; only its type is checked
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            this.response = (EmptyResponse) variable;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EmptyResponse response = this.response;
        String responseContent = null;

        // Mask 0x6 covers the response bit 0x2 and invalidate-all 0x4. A null response leaves
        // responseContent null, and that null is passed on to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            responseContent = (response != null) ? response.getContent() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only this one view depends on the response, and bit 0x1 is never set anywhere in
            // this class.
            TextViewBindingAdapter.setText(this.contentView, responseContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): response
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
