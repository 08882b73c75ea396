/*
 * Ties a friend list row layout to a binding that carries no data. It looks up seven child views
 * by id, stores the root ConstraintLayout and tags the root with itself. Its dirty flag only
 * records that a rebind was requested, and executeBindings() just clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ItemFriendListBindingImpl extends ItemFriendListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array, 1 to 7; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_bg, 1);
        sViewsWithIds.put(R.id.image_two, 2);
        sViewsWithIds.put(R.id.iv_label, 3);
        sViewsWithIds.put(R.id.image_four, 4);
        sViewsWithIds.put(R.id.text_five, 5);
        sViewsWithIds.put(R.id.item_friend_menu, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers the root at slot 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, so onFieldChange() has no slot to report.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[3]
                , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root under the library's dataBinding key, so it can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With only 0x1 possible, executeBindings() simply clears the flag.
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll() replaces it with 0x1, since
     * field initializers run right after super().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
