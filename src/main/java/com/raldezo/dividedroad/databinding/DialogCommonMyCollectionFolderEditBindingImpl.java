/*
 * Binds the collection folder-edit dialog layout, which has no data-driven views: the constructor
 * finds eleven views by id, passes them to the base class and keeps the LinearLayout root.
 * mDirtyFlags is its only state; invalidateAll sets it and executeBindings clears it, both under
 * the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;

public class DialogCommonMyCollectionFolderEditBindingImpl extends DialogCommonMyCollectionFolderEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each row layout is followed by its text view in slot order, e.g. ll_subject in slot 2
        // and tv_subject in slot 3; tv_title and tv_cancel come from other modules' R classes.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_subject, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_subject, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_grade, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_grade, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_volume, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_volume, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_type, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_type, 9);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_ok, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogCommonMyCollectionFolderEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogCommonMyCollectionFolderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slots: the four layouts come from slots 4, 2, 8
        // and 6 (grade, subject, type, volume), then the text views from 10, 5, 11, 3, 1, 9 and 7.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root view so it can be looked up from the view.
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
        // Accepts any id and stores nothing; no view reads a variable.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
