/*
 * Binds the collection edit dialog layout, which has no data-driven views: the constructor finds
 * six views by id, passes them to the base class and keeps the ConstraintLayout root.
 * invalidateAll sets mDirtyFlags and executeBindings clears it, both under the instance lock, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;

public class DialogCommonMyCollectionEditBindingImpl extends DialogCommonMyCollectionEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must match the casts in the private constructor; tv_title and tv_cancel
        // resolve from other modules' R classes.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_edit, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.et_edit, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_clear, 4);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_ok, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogCommonMyCollectionEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogCommonMyCollectionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: et_edit in slot 3 is first, then iv_clear (4),
        // ll_edit (2), tv_cancel (5), tv_ok (6) and tv_title (1).
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found later from its root view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything, since no view reads a variable.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is copied to views; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
