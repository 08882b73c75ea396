/*
 * Routes one click listener to three image views of a layout with a ConstraintLayout root. Bit 0x1
 * in mDirtyFlags marks a listener stored by setVariable() under id 101, and bit 0x2 marks a full
 * refresh from invalidateAll(). Each executeBindings() takes and clears both bits and, when either
 * was set, assigns the listener to ivService, ivEnd and ivMiddle. onFieldChange() always returns
 * false, since no fields are observed.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ActivitySpeedReadPurchaseBindingLandImpl extends ActivitySpeedReadPurchaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 come from view ids; the images in slots 1 to 3 are located by binding tags
    // instead.
    sViewsWithIds.put(R.id.rv_content, 4);
    sViewsWithIds.put(R.id.sub_view, 5);
    sViewsWithIds.put(R.id.iv_bottom_bg, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivitySpeedReadPurchaseBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 for the root, 1 to 3 for the images and 4 to 6 for the views in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySpeedReadPurchaseBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivService gets slot 1, ivMiddle slot 2 and ivEnd slot 3; slot 6 feeds the parameter that
        // has no field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            );
        // Removes the binding tags through which mapBindings() located the images.
        this.ivService.setTag(null);
        this.ivEnd.setTag(null);
        this.ivMiddle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either bit triggers the same work. Example: after invalidateAll() the bits are 0x2, and
        // 0x2 & 0x3 = 2, so the images get the listener even if setVariable() has not been called
        // since.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivService.setOnClickListener(clickListener);
            this.ivEnd.setOnClickListener(clickListener);
            this.ivMiddle.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with 0x2, which loses nothing because 0x1 and 0x2 lead
            // to the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (101 == variableId) {
                // Id 101 stores the listener and sets 0x1 for the next pass; any other id returns
                // false.
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

}
