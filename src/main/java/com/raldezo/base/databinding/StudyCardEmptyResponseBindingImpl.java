/*
 * Shows an EmptyResponse's content text in a single TextView. The response is a plain variable,
 * not an observed field: nothing is registered for it. Only a setVariable call with id 35 marks it
 * dirty, so changes inside the same response object are not picked up.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class StudyCardEmptyResponseBindingImpl extends StudyCardEmptyResponseBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public StudyCardEmptyResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private StudyCardEmptyResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full bind and 0x2 marks a new response; no other bit is used.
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
        if (101 == variableId) {
            // this layout does not use the click listener; only its type is checked
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            // Unlike the model layouts, there is no updateRegistration call here, so the response
            // is not watched for changes.
            this.response = (com.raldezo.base.aac.model.response.empty.EmptyResponse) variable;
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
        java.lang.String responseContent = null;
        com.raldezo.base.aac.model.response.empty.EmptyResponse response = this.response;

        // Either bit, 0x2 or 0x4, triggers the read. A null response leaves the content null, and
        // that null is then passed to setText for the content view.
        if ((dirtyFlags & 0x6L) != 0) {


            if (response != null) {
                    // read response.content
                    responseContent = response.getContent();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, responseContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
