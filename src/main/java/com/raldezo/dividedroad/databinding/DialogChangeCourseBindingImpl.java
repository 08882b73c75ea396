/*
 * Binds a LinearLayout-rooted layout with two text views. A three-slot mapBindings pass puts
 * tv_custom in slot 1 and tv_self_change in slot 2, and these become customText and selfChangeText
 * in the superclass. Slot 0 becomes rootLayout. invalidateAll() at the end of construction leaves
 * one dirty bit set until executeBindings() runs.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class DialogChangeCourseBindingImpl extends DialogChangeCourseBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_custom, 1);
        viewIds.put(R.id.tv_self_change, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogChangeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root slot plus two mapped IDs; adding an ID to viewIds needs a larger
        // size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private DialogChangeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This keyed tag lets code holding only root find this binding again.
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

    /**
     * Any variable ID is accepted and its value ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
