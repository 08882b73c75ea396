/*
 * Binds the grades-failure dialog layout, which has no data-driven views: the constructor maps six
 * ids to slots 1 to 6, hands them to the base class in its parameter order and keeps slot 0 as the
 * root. invalidateAll and executeBindings only set and clear mDirtyFlags under the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;

public class DialogCommitGradesFailureBindingImpl extends DialogCommitGradesFailureBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are drawn from three modules' R classes; each must equal the id used in the inflated
        // layout, or mapBindings leaves its slot null.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_content, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line2, 4);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_ok, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public DialogCommitGradesFailureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogCommitGradesFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parameters, not the slots: slot 5 (tv_cancel) goes first as
        // cancelText, then slot 3 (tv_content), 6 (tv_ok) and 1 (tv_title).
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Returns true for any id without storing it; no view here reads a variable.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a bind does, which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
