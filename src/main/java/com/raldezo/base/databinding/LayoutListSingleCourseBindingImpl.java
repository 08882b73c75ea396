/*
 * Binds a layout of a LinearLayout, a SmartRefreshLayout and a RecyclerView, but updates none of
 * these views itself. Construction maps the three views, tags the root with this binding and calls
 * invalidateAll, which leaves one dirty bit set. setVariable accepts four variable ids and keeps
 * only the IList under id 35. executeBindings simply clears the bits, so hasPendingBindings
 * reports true from construction until the first pass.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class LayoutListSingleCourseBindingImpl extends LayoutListSingleCourseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are looked up by view id and slot 0 is the root, which is why mapBindings
        // is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 1);
        sViewsWithIds.put(R.id.list_normal, 2);
    }

    public LayoutListSingleCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutListSingleCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mDirtyFlags initializer has already run after the super call, so invalidateAll
        // replaces its all-ones start value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // variables this layout does not bind are only type-checked
        if (152 == variableId) {
            java.lang.Boolean canPullUp = (java.lang.Boolean) variable;
        }
        else if (151 == variableId) {
            java.lang.CharSequence orderStatue = (java.lang.CharSequence) variable;
        }
        else if (101 == variableId) {
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            // The list is stored without setting a dirty bit or calling requestRebind, so storing
            // it alone schedules no rebind.
            this.list = (com.raldezo.base.base.IList) variable;
        }
        else {
            // Any other id returns false and leaves the binding unchanged; a value of the wrong
            // type for an accepted id throws ClassCastException at its cast, while null passes.
            variableSet = false;
        }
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
}
