/*
 * Binds the free-video drag guide dialog, which has no variables. mapBindings fills four slots:
 * the root at 0 and the background, image and description at 1 to 3. A single dirty bit, set in
 * the constructor, is cleared by executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class DialogFreeVideoDragGuideBindingImpl extends DialogFreeVideoDragGuideBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor, which passes ll_bg (slot
        // 1) third and iv_gesture (slot 2) second.
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.iv_gesture, 2);
        sViewsWithIds.put(R.id.tv_gesture_des, 3);
    }

    /**
     * Starts with every bit set, then invalidateAll in the constructor replaces it with 0x1L. Any
     * nonzero value means a pass is still pending.
     */
    public long mDirtyFlags = -1L;

    public DialogFreeVideoDragGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogFreeVideoDragGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first executeBindings through requestRebind; that pass only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every id as set without storing anything, since no expression reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
