/*
 * Maps a RelativeLayout root and one TextView for its base class and binds no data into them.
 * Construction tags the root with this binding and calls invalidateAll, setting dirty bit 0x4.
 * setVariable accepts ids 101 and 35, casting them to a click listener and an EmptyResponse
 * without keeping either. executeBindings only clears the bits.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class LayoutSearchEmptyLayoutBindingImpl extends LayoutSearchEmptyLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the tv_text view found by id and slot 0 is the root, so mapBindings gets a
        // count of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutSearchEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutSearchEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variables this layout does not bind are only type-checked
        if (101 == variableId) {
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            // A value of another type throws ClassCastException here even though it is discarded
            // afterwards; null passes the cast.
            com.raldezo.base.aac.model.response.empty.EmptyResponse data = (com.raldezo.base.aac.model.response.empty.EmptyResponse) variable;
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
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
