/*
 * Binds a ConstraintLayout-rooted dialog holding three text views. A four-slot mapBindings pass
 * places tv_title, tv_content and tv_ok in slots 1 to 3, and the private constructor forwards them
 * in content, OK, title order. dirtyFlags, guarded by the instance lock, is the only state and
 * records whether a rebind is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;

public class DialogBindPhoneTipBindingImpl extends DialogBindPhoneTipBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // tv_title resolves through the imported R class from another package and the other two
        // through the app's R. Each must exist under root, or its slot stays null.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_content, 2);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_ok, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBindPhoneTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private DialogBindPhoneTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (title) is passed last because the superclass takes it as its third view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads dirtyFlags under the lock so a concurrent invalidateAll() or executeBindings() is seen
     * consistently.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
