/*
 * Binds an avatar list item by mapping the root ConstraintLayout and one id-tagged image view. It
 * keeps the root in mboundView0, clears the root's layout tag, registers itself on the root and
 * calls invalidateAll(). No variables are bound, so executeBindings() only clears the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemRecyclerAvatarListBindingImpl extends ItemRecyclerAvatarListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The iv_avatar view takes slot 1 and is passed to the base class as civAvatar. The app's
        // R is written out in full because the imported R is the data binding library's.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_avatar, 1);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRecyclerAvatarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root at 0 and iv_avatar at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemRecyclerAvatarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        // This is the only view field in either class, since the base class stores none.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 replaces the initial -1, and requestRebind() then leads to
            // executeBindings().
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
