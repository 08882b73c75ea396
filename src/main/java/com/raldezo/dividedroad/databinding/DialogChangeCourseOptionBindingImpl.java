/*
 * Binds a LinearLayout-rooted layout with two text views. mapBindings fills three slots:
 * tv_cancel, from the imported R class, goes to slot 1 and becomes cancelText, and tv_sure goes to
 * slot 2 and becomes sureText. The constructor keeps slot 0 as rootLayout, tags root with this
 * binding and requests the first rebind. After that, only dirtyFlags changes.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.play.R;

public class DialogChangeCourseOptionBindingImpl extends DialogChangeCourseOptionBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_cancel, 1);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_sure, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogChangeCourseOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private DialogChangeCourseOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, and the cast requires it to be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Called when a rebind runs; with nothing bound, clearing dirtyFlags is all it does.
     */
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false: no observables are registered, so field changes never trigger a rebind.
     */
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
