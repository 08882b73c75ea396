/*
 * Shows the content string of an EmptyResponse in one text view. setVariable with id 35 stores the
 * response, sets bit 0x2 and requests a rebind; executeBindings then copies the content into the
 * view. The response is not registered as an observable, so changes inside it show only after the
 * variable is set again or invalidateAll runs.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.aac.model.response.empty.EmptyResponse;

public class EmptyCouponBindingImpl extends EmptyCouponBinding  {

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public EmptyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are filled by tag alone (no id map): slot 0 is the root and slot 1 is the
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private EmptyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * It starts as -1 until invalidateAll sets 0x4. Bit 0x2 marks a new response.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, covered by mask 0x6 in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 is accepted and returns true, but no flag or field changes.
        if (101 == variableId) {
            // the layout does not use the listener
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            this.mEmptyResponse = (EmptyResponse) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
        // No slots are registered, so every change report is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a response set during the pass
        // triggers another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmptyResponse emptyResponse = this.mEmptyResponse;
        String emptyResponseContent = null;

        // 0x6 matches a new response (0x2) or a full refresh (0x4). A null response leaves the
        // content null and clears the text.
        if ((dirtyFlags & 0x6L) != 0) {


                if (emptyResponse != null) {
                    emptyResponseContent = emptyResponse.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView, emptyResponseContent);
        }
    }
}
