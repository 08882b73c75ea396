/*
 * Wires one click listener onto four FrameLayouts. setVariable accepts only id 101: it stores the
 * listener, sets dirty bit 0x1, notifies the property and requests a rebind. executeBindings takes
 * and clears the bits, and when 0x1 or the invalidate bit 0x2 is set it gives the same listener to
 * camera, info, photo and cancel. Setting null clears the listener on all four at the next pass.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class LayoutPhotoSelectAvatarBindingImpl extends LayoutPhotoSelectAvatarBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots in all. Slot 0 is the root LinearLayout, 1 to 4 are the buttons found without
        // an id entry, and only lay_edit is looked up by id into slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_edit, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutPhotoSelectAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutPhotoSelectAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is 3 camera, 4 info, 2 photo, 5 lay_edit and 1 cancel.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.btnCamera.setTag(null);
        this.btnInfo.setTag(null);
        this.btnPhoto.setTag(null);
        this.txtCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            this.mclickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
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
        android.view.View.OnClickListener clickListener = mclickListener;
        // The mask 0x3 covers both the listener bit and the invalidate bit. The first pass after
        // construction (flags 0x2) therefore already applies the listener, or null if none was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCamera.setOnClickListener(clickListener);
            this.btnInfo.setOnClickListener(clickListener);
            this.btnPhoto.setOnClickListener(clickListener);
            this.txtCancel.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
