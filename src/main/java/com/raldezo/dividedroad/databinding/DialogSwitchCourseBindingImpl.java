/*
 * Wires the dialog's views into DialogSwitchCourseBinding. mapBindings gathers the root plus four
 * id-mapped views into a five-slot array, and the private constructor hands them to the parent in
 * its parameter order. Because executeBindings sets no values, the dirty-flag methods only record
 * that a rebind is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogSwitchCourseBindingImpl extends DialogSwitchCourseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 1);
        // The header at slot 2 is handed to the parent as its ClassicsHeader argument.
        sViewsWithIds.put(R.id.srl_layout_header, 2);
        sViewsWithIds.put(R.id.cv_content, 3);
        sViewsWithIds.put(R.id.v_close, 4);
    }

    public DialogSwitchCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at slot 0 plus slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSwitchCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed up as rootLayout instead of being held in a field of
        // this class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
            , (android.view.View) bindings[4]
            );
        // This works on the parent's rootLayout, already set by super, and clears its plain tag
        // before the binding is stored under the dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags; all bits set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
