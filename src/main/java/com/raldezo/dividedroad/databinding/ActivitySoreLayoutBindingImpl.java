/*
 * Binds a layout with a LinearLayout root and records changes of one observed model object as bits
 * in mDirtyFlags. The constructor maps one view slot, tags the root with this binding and calls
 * invalidateAll(), which sets bit 0x4 and asks for a rebind. A change that the observed object
 * reports at field id 0 adds bit 0x1. executeBindings() writes nothing to the views and only
 * clears the mask, so hasPendingBindings() turns false after each pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.viewmodel.StartTrainModel;

public class ActivitySoreLayoutBindingImpl extends ActivitySoreLayoutBinding  {

    /**
     * Slot 0 of the mapped bindings, which is the layout's root view.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as having pending changes until executeBindings() first
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivitySoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() walks root into a one-slot array, with the root in slot 0; there are no
        // includes and no id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivitySoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, and onFieldChange() receives
        // that field as localFieldId 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings() read to find the root.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                StartTrainModel model = (StartTrainModel) object;
                return onModelChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onModelChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 101 and 35 report success after casting the value to its expected type; any
            // other id returns false.
            if (101 == variableId) {
                View.OnClickListener clickListener = (View.OnClickListener) variable;
            }
            else if (35 == variableId) {
                StartTrainModel model = (StartTrainModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

}
