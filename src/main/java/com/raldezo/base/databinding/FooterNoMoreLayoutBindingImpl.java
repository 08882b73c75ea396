/*
 * Binding for the footer layout. It maps one slot, the root LinearLayout, without an id table,
 * clears its tag, registers itself on the root and requests a first rebind. setVariable accepts
 * the listener id and a Footer id but sets no dirty bits. executeBindings only clears the dirty
 * word, so the footer's views keep what the layout defines.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.raldezo.base.aac.model.response.empty.Footer;

public class FooterNoMoreLayoutBindingImpl extends FooterNoMoreLayoutBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout layoutRoot;

    public FooterNoMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 and a null id table: only the root is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FooterNoMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);

        // Registers this binding on the root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind mark, cleared by the next executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (101 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        } else if (34 == variableId) {
            Footer footer = (Footer) variable;
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
