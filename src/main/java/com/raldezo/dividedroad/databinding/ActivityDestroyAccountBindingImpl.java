/*
 * Binds the account-removal screen's layout, which has no variables. The static table gives slots
 * 1 to 5 of a six-entry view array to the toolbar, its title, the account-change row and its text,
 * and a frame, and slot 0 holds the root. The constructor builds that array, hands the typed views
 * to the base class, tags the root with this binding and requests a first pass. The dirty-flag
 * methods only set and clear a single pending bit, since nothing is copied into views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivityDestroyAccountBindingImpl extends ActivityDestroyAccountBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar and its title resolve through the imported player module's R class, while
        // slots 3 to 5 use the app's own R ids.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_change_account, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_change_account, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.frag, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDestroyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size, the root at slot 0 plus the five mapped views, and the null
        // argument means no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDestroyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are registered, and each cast index must match the slot given in
        // the static table; for example slot 5 is the frame.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
