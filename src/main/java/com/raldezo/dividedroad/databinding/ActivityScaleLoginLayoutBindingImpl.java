/*
 * Binds a layout that has no variables or expressions, so the binding only holds its root
 * ConstraintLayout and tracks whether a rebind is pending. The constructor maps the views, tags
 * the root with this binding and calls invalidateAll, which sets one dirty bit and schedules a
 * pass. executeBindings then only clears that bit, because nothing is written to any view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ActivityScaleLoginLayoutBindingImpl extends ActivityScaleLoginLayoutBinding {


    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootView;

    public ActivityScaleLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot and no include or id tables, so the array holds only the root
        // in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityScaleLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        // Storing the binding under the dataBinding tag lets library lookups on the root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }


            return false;

        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;

        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Accepts any variable id and reports it as set without storing anything, since the layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
