/*
 * Binds the operating-password layout, which has no variables or binding expressions. The
 * constructor maps thirteen views into slots, hands them to the base class in its parameter order,
 * and registers this binding on the root. The remaining methods only manage a single dirty flag:
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogOperatingPasswordBindingImpl extends DialogOperatingPasswordBinding  {

    /**
     * Twelve id-only views map to slots 1 to 12, with the root in slot 0. The ids come from three
     * different R classes, and mapBindings matches them by integer id, so each view in the layout
     * must carry exactly that id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.et_content1, 4);
        sViewsWithIds.put(R.id.et_content2, 5);
        sViewsWithIds.put(R.id.et_content3, 6);
        sViewsWithIds.put(R.id.et_content4, 7);
        sViewsWithIds.put(R.id.et_content5, 8);
        sViewsWithIds.put(R.id.et_content6, 9);
        sViewsWithIds.put(R.id.tv_no_password, 10);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_ok, 12);
    }

    public long mDirtyFlags = -1;

    public DialogOperatingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogOperatingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is nothing observable to register.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.LinearLayout) bindings[3], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[8], (android.widget.EditText) bindings[9], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[2]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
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
