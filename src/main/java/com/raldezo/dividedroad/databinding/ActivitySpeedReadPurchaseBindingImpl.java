/*
 * Binds a layout with a ConstraintLayout root and routes one click listener to three image views.
 * mDirtyFlags has two bits: 0x1 when setVariable() stores a listener under id 101, and 0x2 after
 * invalidateAll(). executeBindings() snapshots and clears them and, if either was set, gives the
 * current listener to ivService, ivEnd and ivMiddle. No fields are observed, so onFieldChange()
 * always returns false.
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

public class ActivitySpeedReadPurchaseBindingImpl extends ActivitySpeedReadPurchaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 4 to 6 are found by id; slots 1 to 3, the clickable images, are found through
    // their binding tags.
    sViewsWithIds.put(R.id.rv_content, 4);
    sViewsWithIds.put(R.id.sub_view, 5);
    sViewsWithIds.put(R.id.iv_bottom_bg, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivitySpeedReadPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the images at 1 to 3 and the id-mapped views at 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySpeedReadPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the field order: ivService is 1, ivMiddle is 2 and ivEnd is 3,
        // while slot 6 goes to the unused parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            );
        // Clears the binding tags that mapBindings() read to find these views.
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
        // 0x3 covers both bits. Example: once a pass has cleared the bits, setVariable(101) leaves
        // 0x1, and 0x1 & 0x3 = 1, so all three images get the listener; a null listener is passed
        // on as it is.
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
            // Replaces the bits with 0x2, so the next executeBindings() sets the listeners again.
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
                // Only id 101 is kept, and bit 0x1 marks it for the next pass; other ids return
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
