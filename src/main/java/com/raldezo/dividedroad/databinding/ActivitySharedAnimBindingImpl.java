/*
 * Concrete binding for the shared-animation layout. A static id table gives each of four views a
 * slot, mapBindings fills a five-slot array from the inflated root, and the private constructor
 * hands slots 1 to 4 to the parent before setting up the root and the dirty flag. invalidateAll
 * marks a pending rebind, and executeBindings clears it without updating any view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivitySharedAnimBindingImpl extends ActivitySharedAnimBinding  {

    // view ids mapped to their binding indexes
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar ids are read from another package's R class and the image and frame ids from
        // the app's own R. The fully qualified names decide which class each id comes from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 1);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_play, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.frag, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySharedAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slot 0 for the root plus the four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySharedAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 4 (frag) comes first
        // and slot 1 (toolbar) comes third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout root must be a ConstraintLayout, since slot 0 is cast to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the constructor calls this, the flag is 1 instead of the initial all-ones
                // value. Both count as pending, because hasPendingBindings only tests for
                // non-zero.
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
}
