/*
 * Binds a title-and-message dialog layout. A static table maps six view ids to slots 1 to 6, and
 * slot 0 is the root ConstraintLayout. The private constructor casts the slots in the order the
 * superclass constructor expects. The layout has no variables or observed fields, so the flag
 * methods only track whether a rebind is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class DialogTitleMsgBindingImpl extends DialogTitleMsgBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // tv_dialog_title in slot 1 becomes the textTitle argument and tv_dialog_content in slot 2
        // becomes textContent. The casts in the constructor follow these slot numbers, not the
        // table order.
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_content, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.button_1, 4);
        sViewsWithIds.put(R.id.button_2, 5);
        sViewsWithIds.put(R.id.guideline8, 6);
    }

    public DialogTitleMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (IncludedLayouts)null, sViewsWithIds));
    }

    private DialogTitleMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier)bindings[3], (AppCompatButton)bindings[4], (AppCompatButton)bindings[5], (Guideline)bindings[6], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change is ever acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
