/*
 * Binding for the red-pack invite layout with no bound expressions. It maps two slots, the root
 * and the tv_text view, tags the root with itself and keeps a dirty-flag word only to report
 * pending work. setVariable accepts two variable ids and returns false for all others.
 * executeBindings just clears the flags.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.empty.EmptyResponse;

public class EmptyResponseInviteFirendRedPackBindingImpl extends EmptyResponseInviteFirendRedPackBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_text goes to slot 1; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.tv_text, 1);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout layoutRoot;

    public EmptyResponseInviteFirendRedPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EmptyResponseInviteFirendRedPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );

        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);

        // Lets the binding be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Bit 4 is the full-rebind mark; it keeps hasPendingBindings true until
            // executeBindings zeroes the word.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (101 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        } else if (35 == variableId) {
            EmptyResponse response = (EmptyResponse) variable;
        } else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so every change id
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so binding only resets the dirty word.
            mDirtyFlags = 0L;
        }
    }

}
