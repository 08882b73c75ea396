/*
 * Binds a ConstraintLayout-rooted dialog. mapBindings fills five slots, and the private
 * constructor forwards the three text views and the View in slot 2 to
 * DialogCancelOrderLayoutBinding, keeping slot 0 as rootLayout. It then registers itself on root
 * under the dataBinding key and requests a rebind; the only bound state is dirtyFlags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;

public class DialogCancelOrderLayoutBindingImpl extends DialogCancelOrderLayoutBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The IDs come from three different R classes; tv_cancel is resolved through a fully
        // qualified R from another package.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(com.raldezo.dividedroad.R.id.view_line, 2);
        viewIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 3);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_ok, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCancelOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private DialogCancelOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: tvCancel (slot 3), tvOk (slot 4), tvTitle (slot 1),
        // viewLine (slot 2).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with a single bit rather than OR-ing, then asks the framework to
     * rebind.
     */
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
