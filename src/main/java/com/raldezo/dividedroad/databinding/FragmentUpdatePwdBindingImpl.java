/*
 * Builds FragmentUpdatePwdBinding from an inflated layout and binds no variables. mapBindings puts
 * the root in slot 0 and the seven views listed in sViewsWithIds in slots 1 to 7. The private
 * constructor casts those slots in the base constructor's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings only raise, test and clear one dirty bit, so a rebind
 * changes no view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class FragmentUpdatePwdBindingImpl extends FragmentUpdatePwdBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title's id is read from the imported R class, and the other six ids from the
        // dividedroad R class.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_desc, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_old_pwd, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_eye, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.v_line1, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_forget_pwd, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_note, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is slot 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the slots, checkBox receives the view with id tv_eye (slot 4) and tvNext
        // the view with id tv_note (slot 7). The casts require those views to be a CheckBox and a
        // TextView, or ClassCastException is thrown before any field is set.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Returns true for any id and stores nothing. The dirty bit is left unchanged.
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
