/*
 * Finds the guide page's views through an 11-slot array and gives them to the base class. Slot 0
 * is the root ConstraintLayout and slots 1 to 10 come from the id table. Nothing is bound to data,
 * so the binding methods only set and clear the pending flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewVersionParadiseGuideBindingImpl extends FragmentNewVersionParadiseGuideBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, not the constructor's argument order. For example, the
        // view_girl id fills slot 6 and view_boy fills slot 7, yet the constructor passes slot 7
        // before slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_bg_old_version, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_title_2, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_new_version_title, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_subtitle, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_biankuang, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_girl, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_boy, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_birthday, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_bk_title, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewVersionParadiseGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentNewVersionParadiseGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[9]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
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
        // The only work in a pass is resetting the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
