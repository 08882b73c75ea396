/*
 * Builds the photo confirmation binding from its inflated layout. mapBindings puts the root in
 * slot 0 and seven views found by id in slots 1 to 7, and the private constructor casts them into
 * the base class's parameters. The layout has no variables, so the rebind cycle only tracks a
 * single dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivityConfirmPhotoBindingImpl extends ActivityConfirmPhotoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id is read from the R class imported above, which belongs to another module;
        // every other id is qualified with this app's own R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.layout_preview, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.img_preview, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ic_scanning, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.hint_scanning, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.btn_cancel, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfirmPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityConfirmPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists the two buttons first, so slots 6 and 7 lead and slots 5 down
        // to 1 follow.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // mapBindings places the root in slot 0, and this cast requires that root to be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, although no variable exists to store.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
