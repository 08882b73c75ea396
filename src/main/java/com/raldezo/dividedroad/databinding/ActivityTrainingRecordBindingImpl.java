/*
 * Connects one layout's views to ActivityTrainingRecordBinding and attaches a click-handler
 * variable to the ivBack view, which only this subclass keeps. mapBindings fills a five-slot
 * array: slot 0 is the root, slots 1 to 3 are found by id for the superclass, and slot 4 is
 * ivBack. setVariable stores the handler and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings attaches the stored handler whenever either bit is set, and all three methods
 * share the lock-guarded mDirtyFlags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTrainingRecordBindingImpl extends ActivityTrainingRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_content, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.refresh_layout, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // the bar's back icon (tag binding_4), given the screen's tap handler (variable 101)
    @NonNull
    private final android.widget.ImageView ivBack;
    /**
     * Holds the last handler passed to setVariable. It is read in executeBindings, so a new value
     * reaches the view only on the next pass.
     */
    @Nullable
    private View.OnClickListener mListener;

    public ActivityTrainingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, from 0 to 4, which is one more than the Land variant needs because of
        // ivBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. A mismatched view type in slots 1 to 3 throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[4];
        // Clears ivBack's tag once it has been picked out, the same way as for the root.
        this.ivBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit here because 0x1 belongs to the listener. After
                // construction the flags are exactly 0x2, so the first pass attaches whatever
                // mListener holds, which is null at that point.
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
        // For any other id, returns false so the caller learns this layout has no such variable,
        // and stores nothing.
        if (com.raldezo.dividedroad.BR.listener != variableId) return false;
        // The cast throws ClassCastException for an object that is not an OnClickListener. Null is
        // accepted and clears the handler on the next pass.
        this.mListener = (View.OnClickListener) variable;
        synchronized(this) {
            // ORed in, so a 0x2 still pending from invalidateAll is kept alongside the new bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that listener changed. requestRebind then schedules the
        // pass that applies it.
        notifyPropertyChanged(com.raldezo.dividedroad.BR.listener);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable arriving during the pass
            // sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2. After
        // setVariable they are 0x1, which gives 1. Either way the handler is reapplied, and a
        // result of 0 leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(mListener);
        }
    }

    /**
     * Overwritten to 0x2 by the constructor's invalidateAll, which runs after this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
