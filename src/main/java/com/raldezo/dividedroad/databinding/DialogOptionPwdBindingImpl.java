/*
 * Binds the option-password layout without variables. The constructor maps twelve views, hands
 * eleven to the base class, keeps the root LinearLayout, and registers this binding on the root.
 * The flag methods only track whether a pass is pending, and executeBindings clears the flag
 * without touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class DialogOptionPwdBindingImpl extends DialogOptionPwdBinding  {

    /**
     * This file imports the base module's R, so tv_title is unqualified while the other ids name
     * their module's R class. Slots 1 to 11 hold mapped views, and slot 0 holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_hit, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_pwd1, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_pwd2, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_pwd3, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_pwd4, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_pwd5, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_pwd6, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_setting_option_pwd, 9);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_sure, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1;

    public DialogOptionPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogOptionPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: the six password fields first (slots 3 to 8),
        // then cancel, hint, setting, sure and title.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 0x1, so hasPendingBindings is true until the first pass clears it.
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
}
