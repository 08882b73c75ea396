/*
 * Connects the projection-screen layout to a click listener, the only value it pushes into a view:
 * the close button receives it on each bind. No observables are registered, so a rebind comes only
 * from setting the listener through setVariable or from invalidateAll.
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
import com.raldezo.dividedroad.aac.ui.activity.projectionscreen.viewmodel.ProjectionScreenViewModel;

public class ActivityProjectionScreenBindingImpl extends ActivityProjectionScreenBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by id; slot 1 (closeButton) and slot 0 (the root) come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 2);
        sViewsWithIds.put(R.id.tv_base_title, 3);
    }

    /**
     * Bit 0x1 marks a new listener and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityProjectionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityProjectionScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the mask 0x5 in executeBindings, so a full rebind reapplies the
            // listener.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 101: click listener variable, 35: view model variable
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // For example, setting a listener sets 0x1; 0x1 & 0x5 is nonzero, so the next pass
                // calls setOnClickListener.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            // the view model is accepted but not bound to any view
            ProjectionScreenViewModel model = (ProjectionScreenViewModel) variable;
        } else {
            // Returning false tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are registered that could change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a listener set mid-bind for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed through, which removes any earlier listener from the
            // button.
            this.closeButton.setOnClickListener(clickListener);
        }
    }
}
