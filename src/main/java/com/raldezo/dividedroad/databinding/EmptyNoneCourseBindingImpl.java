/*
 * Finds the content LinearLayout and two text views of a layout rooted in a ConstraintLayout, and
 * tracks only a dirty flag. The public constructor has mapBindings fill four slots, with
 * ll_content at 1 and the two text ids at 2 and 3. The private one passes those in the same order
 * and keeps slot 0 as the root. invalidateAll at the end marks the binding pending until
 * executeBindings clears the flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class EmptyNoneCourseBindingImpl extends EmptyNoneCourseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_empty_text_1, 2);
        sViewsWithIds.put(R.id.tv_empty_text_2, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public EmptyNoneCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EmptyNoneCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after it has been located, so getTag() on it returns null.
        this.mboundView0.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the field initializer of mDirtyFlags, so its value 1 replaces the all-ones
        // start value, and requestRebind schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
