/*
 * Binds a layout whose root is a ConstraintLayout that holds an image view and a text view. The
 * public constructor maps the inflated tree through sViewsWithIds into an array. The private
 * constructor casts each slot for the parent class, tags the root with this binding and marks it
 * dirty. There are no variables or observed fields, so executeBindings only clears mDirtyFlags
 * once the rebind that invalidateAll requested runs.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class HeadWordPairLayoutBindingImpl extends HeadWordPairLayoutBinding  {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
     * root, so ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        HeadWordPairLayoutBindingImpl.sViewsWithIds.put(R.id.iv_head_gradle, 1);
        HeadWordPairLayoutBindingImpl.sViewsWithIds.put(R.id.tv_gradle, 2);
    }
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mRootView;

    public HeadWordPairLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The count 3 covers the root plus the two ids in sViewsWithIds; it must exceed the
        // largest slot used so each mapped view has room.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // p holds the views found by mapBindings, indexed as in sViewsWithIds
    private HeadWordPairLayoutBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] p) {
        // Each cast throws ClassCastException if the layout puts a view of another type under
        // R.id.iv_head_gradle or R.id.tv_gradle.
        super(bindingComponent, view, 0, (AppCompatImageView)p[1], (AppCompatTextView)p[2]);
        this.mDirtyFlags = -1L;
        (this.mRootView = (ConstraintLayout)p[0]).setTag((Object)null);
        // Stores this binding on the root under the library's dataBinding key, which is how
        // DataBindingUtil.getBinding finds it from the view.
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
        // Called after the lock is released; it schedules a later executeBindings rather than
        // binding here.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
