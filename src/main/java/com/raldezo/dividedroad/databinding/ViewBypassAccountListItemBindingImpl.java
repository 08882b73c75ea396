/*
 * Binds the account list item layout: mapBindings fills a 5-slot array with the root
 * ConstraintLayout and four id-mapped views, and the private constructor passes them to the
 * superclass. No data is bound; the dirty flag only drives the library's rebind cycle.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ViewBypassAccountListItemBindingImpl extends ViewBypassAccountListItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
        sViewsWithIds.put(R.id.tv_teacher_name, 4);
    }

    public ViewBypassAccountListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewBypassAccountListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the second ConstraintLayout argument, which the
        // superclass keeps as rootLayout. Slot 1 (cl_bg) goes first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (com.raldezo.dividedroad.wiget.CircleImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        // rootLayout already holds the root from the superclass, so the tag is cleared through it
        // and no extra root field exists here.
        this.rootLayout.setTag(null);
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // hasPendingBindings stays false after this until invalidateAll runs.
            this.mDirtyFlags = 0;
        }
    }
}
