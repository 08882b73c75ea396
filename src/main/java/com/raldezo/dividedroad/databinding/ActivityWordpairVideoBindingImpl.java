/*
 * Connects an activity layout to typed view references. The public constructor walks the inflated
 * view tree once and collects six views into an array indexed by the sViewsWithIds table. It then
 * hands them to the superclass in a fixed order. The layout has no binding variables, so the dirty
 * flag only records that a rebind was requested, and executeBindings simply clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoLoading;
import com.raldezo.dividedroad.wiget.super_player.CustomSuperPlayerView;

public class ActivityWordpairVideoBindingImpl extends ActivityWordpairVideoBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * ids start at 1, and the largest slot, 5, sets the array size of 6 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.sub_view, 1);
        sViewsWithIds.put(R.id.sp_view, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.level_progress_bar, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityWordpairVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityWordpairVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts pick slots 3, 4, 2, 1 and 5 so
        // that each view lands in the superclass parameter of its type; a wrong index would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ViewVideoLoading) bindings[4]
            , (CustomSuperPlayerView) bindings[2]
            , (View) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag attaches
        // this binding to the root and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Accepts any variableId and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
