/*
 * Shows a category name in one TextView and attaches a click listener to the FrameLayout root; the
 * multiLine flag drives the name's line mode. setVariable records which variable changed as bit
 * 0x1 for the listener, 0x2 for multiLine and 0x4 for the response, with 0x8 for a full refresh.
 * executeBindings clears those bits and applies only the matching view updates.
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

import com.raldezo.base.aac.model.response.CatResponse;

public class ItemListCatBindingImpl extends ItemListCatBinding  {

    public ItemListCatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemListCatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0x9, 0xa and 0xc masks, so the first bind sets the listener,
                // tag, text and line mode.
                mDirtyFlags = 0x8L;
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
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (145 == variableId) {
            this.mMultiLine = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(145);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mCatResponse = (CatResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        String catResponseCatName = null;
        View.OnClickListener clickListener = mClickListener;
        Boolean multiLine = mMultiLine;
        boolean safeUnboxMultiLine = false;
        CatResponse catResponse = mCatResponse;

        // Example: multiLine null unboxes to false, so setSingleLine(true) is applied; only
        // Boolean.TRUE leads to setSingleLine(false).
        if ((dirtyFlags & 0xaL) != 0) {
            // single line unless multiLine is true
            safeUnboxMultiLine = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(multiLine));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (catResponse != null) {
                    // read catResponse.catName
                    catResponseCatName = catResponse.getCatName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null response still runs this branch, which clears the tag and sets the text
                // to null.
                this.rootLayout.setTag(catResponse);
                TextViewBindingAdapter.setText(this.nameView, catResponseCatName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.nameView.setSingleLine(safeUnboxMultiLine);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
