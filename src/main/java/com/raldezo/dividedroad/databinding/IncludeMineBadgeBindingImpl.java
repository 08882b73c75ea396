/*
 * Wires a badge-section layout with a LinearLayout root to its abstract binding. Four ids map to
 * slots 1 to 4, and mapBindings fills a 5-slot array. The constructor casts the slots to the
 * parent's parameters, then tags the root and marks the binding dirty. invalidateAll sets the
 * dirty flag and executeBindings clears it, since there is nothing else to bind.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class IncludeMineBadgeBindingImpl extends IncludeMineBadgeBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.cl_title, 1);
        IncludeMineBadgeBindingImpl.sViewsWithIds.put(R.id.view_bg, 2);
        IncludeMineBadgeBindingImpl.sViewsWithIds.put(R.id.tv_more_badge, 3);
        IncludeMineBadgeBindingImpl.sViewsWithIds.put(R.id.rv_badge, 4);
    }
    
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mRootView;
    
    public IncludeMineBadgeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 5 covers the root at slot 0 plus cl_title, view_bg, tv_more_badge and rv_badge at slots
        // 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // p holds the views found by mapBindings, indexed as in sViewsWithIds
    private IncludeMineBadgeBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] p) {
        // The parent takes ConstraintLayout, RecyclerView, TextView and View in that order, so the
        // slots go 1, 4, 3, 2; view_bg in slot 2 ends up as viewBg.
        super(bindingComponent, view, 0, (ConstraintLayout)p[1], (RecyclerView)p[4], (TextView)p[3], (View)p[2]);
        this.mDirtyFlags = -1L;
        (this.mRootView = (LinearLayout)p[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields exist, so false tells the base class that the change needs no rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
