/*
 * Binds a dialog layout whose root is a LinearLayout. mapBindings fills a ten-slot array, and
 * viewIds routes nine IDs, including a RecyclerView and two ConstraintLayout groups, into slots 1
 * to 9. The private constructor hands those views to the superclass before storing slot 0 as
 * rootLayout. After tagging root with this binding, it calls invalidateAll() so a first rebind is
 * requested.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;

public class DialogBypassAccountListBindingImpl extends DialogBypassAccountListBinding  {

    /**
     * Slot numbers run 1 to 9 in the order entries are added. tv_title comes from the imported R
     * class and the rest from the app's R class.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(com.raldezo.dividedroad.R.id.iv_cancel, 2);
        viewIds.put(com.raldezo.dividedroad.R.id.rv_content, 3);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_desc, 4);
        viewIds.put(com.raldezo.dividedroad.R.id.cl_btn, 5);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_add_account, 6);
        viewIds.put(com.raldezo.dividedroad.R.id.tv_sure_distribution, 7);
        viewIds.put(com.raldezo.dividedroad.R.id.cl_no_data, 8);
        viewIds.put(com.raldezo.dividedroad.R.id.iv_add_account, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogBypassAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private DialogBypassAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 5 (cl_btn) first and slot 1
        // (tv_title) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No views are updated here; it only clears dirtyFlags so hasPendingBindings() turns false.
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
