/*
 * Level-training binding. It builds a nine-slot view array, fills the base fields and binds one
 * click listener to the button. setVariable with id 101 stores the listener, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings sets the button's
 * listener when either bit is present.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLevelTrainingLayoutBindingImpl extends ActivityLevelTrainingLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the button, is missing because it is found by its tag; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_title, 2);
        // The back_image view at slot 3 is passed as the closeImage argument.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.back_image, 3);
        // This id comes from another package's R class.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_star, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_info, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_bottom, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.recyclerview, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLevelTrainingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root, the tagged button and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityLevelTrainingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Cleared after mapBindings has found the button by its tag.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; it replaces any pending listener bit, which the 0x3 test in
                // executeBindings covers.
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
            // Written to the base field directly; nothing inside the listener is observed.
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else {
            // Other ids are refused and return false with no change of state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a listener set mid-pass triggers another pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, flags of 0x2 after construction give 0x2 & 0x3 = 0x2, so the button gets
        // the current listener, which may still be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }
}
